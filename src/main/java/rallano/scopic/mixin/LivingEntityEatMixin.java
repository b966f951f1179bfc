/*
 * While food is eaten, this swaps the stack decrement. If the stack from method_5998 for hand
 * field_5808 is DELICIOUSSANDWICH, the amount becomes the method_7947 count of the stack from
 * method_6047; otherwise the original amount passes through.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import rallano.scopic.items.RegisterItems;

@Mixin(class_1309.class)
public class LivingEntityEatMixin
{
	@ModifyArg(method = "eatFood", at = @At(value = "INVOKE", target = "net/minecraft/item/ItemStack.decrement (I)V"))
	private int adjustDecrement(int amount)
	{
		class_1309 entity = (class_1309) (Object) this;
        if (entity.method_5998(class_1268.field_5808).method_31574(RegisterItems.DELICIOUSSANDWICH)) {
			return entity.method_6047().method_7947();
		}
        return amount;
    }
}
