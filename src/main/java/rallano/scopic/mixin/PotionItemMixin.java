/*
 * When a class_1812 item finishes being used, rescales the user by the float stored under
 * "SpikedMultiplier" in the stack's compound.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1812.class)
public class PotionItemMixin {
    @Inject(at = @At("HEAD"), method = {"finishUsing"})
    public void rescale( class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {

        // Both checks are needed: a stack with no compound, or one without the key, leaves the
        // scale alone.
        if (stack.method_7985() && stack.method_7969().method_10545("SpikedMultiplier")) {

            float mult = stack.method_7969().method_10583("SpikedMultiplier");
            // The target is the current scale times mult, so a scale of 2 with mult 0.5 targets 1.
            // Running at HEAD reads the stack before finishUsing proceeds.
            ScaleTypes.BASE.getScaleData(user).setTargetScale( ScaleTypes.BASE.getScaleData(user).getScale() *mult);

        }
    }


}
