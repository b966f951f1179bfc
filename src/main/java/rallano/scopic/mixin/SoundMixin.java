/*
 * Replaces step sounds for any entity whose Pehkui scale is not 1. The ModifyArgs handler mutes
 * the original playSound call, and the HEAD injection plays its own sound every few steps, with
 * the volume multiplied and the pitch divided by the scale.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1297.class)
public class SoundMixin {


    private int stepsSinceSound = 0;

    @ModifyArgs(
            method = "playStepSound",
            at = @At(
                    value = "INVOKE",
                    target = "net/minecraft/entity/Entity.playSound (Lnet/minecraft/sound/SoundEvent;FF)V"

            )
    )
    private void playStepSound(Args args) {

        float volume = (float) (args.get(1));
        float pitch = (float) (args.get(2));
        class_1297 entity = (class_1297) (Object) this;
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        // Argument 0 is the SoundEvent, so 1 and 2 are volume and pitch. Zeroing them silences
        // only scaled entities.
        if (scale != 1.0f) {
            args.set(1, 0f);
            args.set(2, 0f);
        } else {
            args.set(1, volume);
            args.set(2, pitch);
        }
    }

    @Inject(
            method = "playStepSound",
            at = @At(
                    value = "HEAD"
            )
    )
    protected void playStepSound(class_2338 pos, class_2680 state, CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;

        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        if (scale == 1.0F) return;

        // The counter runs up to the scale, so a scale-4 entity sounds every 4th step at 4x volume
        // and 1/4 pitch. Any scale below 1 sounds every step, e.g. 0.5 plays at half volume and
        // double pitch.
        if (stepsSinceSound < scale) stepsSinceSound++;

        if (stepsSinceSound >= scale) {
            class_2680 blockState = entity.field_6002.method_8320(pos.method_10084());
            // Takes the block above pos when it carries the class_3481.field_28040 tag, and
            // otherwise the stepped-on state.
            class_2498 blockSoundGroup = blockState.method_26164(class_3481.field_28040) ? blockState.method_26231() : state.method_26231();
            entity.field_6002.method_8396((class_1657) null, entity.method_24515(), blockSoundGroup.method_10594(),
                    class_3419.field_15245, blockSoundGroup.method_10597() * scale, blockSoundGroup.method_10599() / scale);

            stepsSinceSound = 0;
        }
    }


}
