/*
 * Scales the result of the targeted getBlockBreakingSpeed by the player's Pehkui base scale, so
 * breaking speed follows size, with a fixed factor of 0.1 used for scales below 0.1.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1657.class)
public class MiningSpeedMixin {
    /**
     * Injecting at RETURN runs after the targeted method has computed its speed, so
     * getReturnValueF reads that finished value before it is replaced.
     */
    @Inject(method = "getBlockBreakingSpeed", at = @At(value = "RETURN"), cancellable = true)
    public void getBlockBreakingSpeed(class_2680 block, CallbackInfoReturnable cir) {
        class_1657 player = (class_1657)(Object)this;
        float scale = ScaleTypes.BASE.getScaleData(player).getScale();
        // Worked example: scale 0.5 turns a speed of 4 into 2, and scale 2 turns it into 8; a
        // scale of exactly 0.1 matches neither branch and leaves the value as returned.
        if(ScaleTypes.BASE.getScaleData(player).getScale() != 1.0F && ScaleTypes.BASE.getScaleData(player).getScale() > 0.1){
            cir.setReturnValue(cir.getReturnValueF() * scale);
        }
        else if(ScaleTypes.BASE.getScaleData(player).getScale() < 0.1){
            cir.setReturnValue(cir.getReturnValueF() * 0.1F);
        }
    }
}
