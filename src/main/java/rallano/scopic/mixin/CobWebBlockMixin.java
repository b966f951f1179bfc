/*
 * Changes how the target block reacts at the head of onEntityCollision, based on the entity's
 * Pehkui base scale. Above 128 the vanilla handling is always cancelled. From 8 to 128 it counts
 * matching blocks in a square around the entity, scale positions wide, and cancels unless that
 * count exceeds the scale. Below 8 the vanilla code runs unchanged.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2560;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2560.class)
public class CobWebBlockMixin {
    @Inject(method = "onEntityCollision", at = @At("HEAD"), cancellable = true)
    public void scaledcollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        int cobwebCount = 0;
        // Truncated scale, e.g. 12.7 becomes 12; the count must be strictly greater than this for
        // the vanilla effect to run.
        int requiredCobWeb = (int) scale;
        if (scale >= 8 && scale <= 128) {
            // large entities are only slowed when more cobwebs than their scale lie around them
            for (int x = 0; x < scale; x++) {
                for (int z = 0; z < scale; z++) {
                    // Each offset runs from -scale/2 up to scale/2 - 1 in whole steps, e.g. -4 to
                    // 3 at scale 8, giving 64 positions with no vertical offset, so only the
                    // entity's own level is counted.
                    class_2338 newPos = entity.method_24515().method_10080(z - ScaleTypes.BASE.getScaleData(entity).getScale() / 2, 0, x - ScaleTypes.BASE.getScaleData(entity).getScale() / 2);
                    // Only block states matching class_2246.field_10343 add to the count; any
                    // other block is ignored.
                    if (entity.field_6002.method_8320(newPos).method_27852(class_2246.field_10343)) {
                        cobwebCount++;
                    }
                }
            }
            // At scale 8, a count of seven or eight still cancels, and nine or more lets the
            // vanilla effect run.
            if (cobwebCount <= requiredCobWeb) {
                ci.cancel();
            }
        } else if (scale > 128) {
            ci.cancel();
        }
    }
}
