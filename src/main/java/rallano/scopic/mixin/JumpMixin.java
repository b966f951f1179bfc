/*
 * Adjusts the getJumpVelocity result of class_1309 while method_5715 holds. At Pehkui scale 4 or
 * more it multiplies by 1.5 and calls highJump(true). For scales above 0.25 up to 0.75 it divides
 * by scale raised to 0.62.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.LivingEntityExt;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1309.class)
public class JumpMixin {

    @Inject(at = @At("RETURN"), method = "getJumpVelocity", cancellable = true)
    protected void getJumpVelocity(CallbackInfoReturnable cir) {

        class_1309 entity=(class_1309)(Object)this;
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();

        if (scale>=4 && entity.method_5715()){
            ((LivingEntityExt)entity).highJump(true);
            cir.setReturnValue(cir.getReturnValueF()*1.5f);
        } else if (scale<=0.75f&&scale>0.25&& entity.method_5715()){
            // Scale 0.5 gives 0.5^0.62 of about 0.65, so the jump is about 1.54 times the
            // original, while 0.25 and below fall through unchanged.
            cir.setReturnValue(cir.getReturnValueF()/(float)Math.pow(scale,0.62));
        }
    }




}
