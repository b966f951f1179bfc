/*
 * Shakes the camera in a short burst after each update when the focused entity passes
 * method_31747, has its FeatureExt shake flag set, and the client config allows shaking. Two
 * counters on the camera instance drive it: duration counts calls through the burst and shakeStep
 * picks the sign of each offset; once duration reaches 20, both reset and the entity's shake flag
 * is cleared, ending the burst.
 */
package rallano.scopic.mixin.client;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.FeatureExt;
import rallano.scopic.config.ScopicConfig;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    private int shakeStep = 0;
    private int duration = 0;

    @Shadow class_1297 field_18711;

    @Shadow protected abstract void method_19322(class_243 offset);

    @Shadow public abstract class_243 method_19326();

    @Shadow float field_18717;
    @Shadow float field_18718;
    @Shadow public abstract float method_19329();
    @Shadow public abstract float method_19330();

    @Shadow public abstract class_2338 method_19328();

    @Inject(method = "update", at = @At( value = "TAIL"))
    public void update(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        if (focusedEntity.method_31747() && ScopicConfig.CLIENT.enableShaking.get()) {
            boolean on = ((FeatureExt)focusedEntity).getShake();
            if (on) {
                // Shake for 20 frames, alternating the offset direction each frame
                if (duration < 20) {
                    // shakeStep runs 0 to 9, then one call resets it without moving, so 20 calls
                    // give 19 shaken frames with a still frame at duration 10.
                    if (shakeStep < 10) {
                        float scale = ScaleTypes.BASE.getScaleData(focusedEntity).getScale();
                        // Even steps give +1 and odd steps -1: at scale 1 the position moves by
                        // ±0.125 on the first and third axes and ±0.25 on the second, growing with
                        // the entity's base scale.
                        method_19322(this.method_19326().method_1031((float) Math.pow(-1, shakeStep) / 4 * 0.5f * scale, 2 * ((float) Math.pow(-1, shakeStep) / 4) * 0.5f * scale, (float) Math.pow(-1, shakeStep) / 4 * 0.5f * scale));
                        // Because this runs at TAIL, the offset and the ±1 change to both angle
                        // fields apply on top of what update already set for this frame.
                        field_18717 = method_19329() + (float) Math.pow(-1, shakeStep);
                        field_18718 = method_19330() + (float) Math.pow(-1, shakeStep);
                        shakeStep++;
                    } else {
                        shakeStep = 0;
                    }
                    duration++;
                } else {
                    duration = 0;
                    shakeStep = 0;
                    ((FeatureExt)focusedEntity).setShake(false);
                }
            }
        }
    }
}
