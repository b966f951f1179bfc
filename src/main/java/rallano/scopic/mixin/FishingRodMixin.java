/*
 * Mixin on class_1787 whose use hook acts for users at Pehkui scale 0.125 or less whose field_7513
 * passes method_24828. It sets the user's velocity toward that field_7513, and only every eleventh
 * such use applies damage. The HEAD hook sets isSmall and used before the first damage call in
 * use, which the ModifyArg reads.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1787.class)
public class FishingRodMixin {


    /**
     * Both fields live on the class_1787 instance, so every user of that instance shares the
     * counter.
     */
    private int used=0;
    private  boolean isSmall;
    @Inject(at = @At("HEAD"), method = "use")//HEAD
    public void use(class_1937 world, class_1657 user, class_1268 hand,CallbackInfoReturnable ci) {
        this.isSmall=false;
        if (user.field_7513!=null && ScaleTypes.BASE.getScaleData(user).getScale()<=0.125f&&user.field_7513.method_24828() ){
            // Each horizontal component is the offset to field_7513 divided by scale and by 8, and
            // y is the offset plus 1 divided by scale and by 16: scale 0.125 with an x offset of 2
            // gives 2.
            user.method_18800((user.field_7513.method_23317()-user.method_23317())/ScaleTypes.BASE.getScaleData(user).getScale()/8, (user.field_7513.method_23318()-user.method_23318()+1)/ScaleTypes.BASE.getScaleData(user).getScale()/16, (user.field_7513.method_23321()-user.method_23321())/ScaleTypes.BASE.getScaleData(user).getScale()/8);
            if( ScaleTypes.BASE.getScaleData(user).getScale()<=0.125){
                this.isSmall=true;
                // used climbs from 1 to 10, and the next small use resets it to 0, so from a fresh
                // count damage lands on the 10th, 21st and 32nd calls.
                if (used<10){
                    used+=1;
                } else {used=0;}

            } else {this.isSmall=false;}

            }
    }
    @ModifyArg(method = "use", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V",ordinal = 0),index = 0)
    private int damage(int value) {
        return isSmall?(used>=10?value:0):value;
    }

}
