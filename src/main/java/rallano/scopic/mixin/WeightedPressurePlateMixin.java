/*
 * Replaces the Math.min call in class_2557's getRedstoneOutput with a scale-weighted count of the
 * entities on the plate.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2557;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(value = {class_2557.class})
public class WeightedPressurePlateMixin {

    // Block-local box, shifted to pos by method_996 on each call.
    private static final class_238 BOX = new class_238(0.125, 0.0, 0.125, 0.875, 0.25, 0.875);

    // the plate's weight is the sum of the entities' scales instead of their count
    @Redirect(method = "getRedstoneOutput(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;)I", at = @At(value = "INVOKE", target = "Ljava/lang/Math;min(II)I"))
    private int injected(int first, int second, class_1937 world, class_2338 pos) {
        List<class_1297> ents = world.method_18467(class_1297.class, BOX.method_996(pos));
        float weight = 0f;
        for (class_1297 scaled : ents) {
            float scale = ScaleTypes.BASE.getScaleData(scaled).getScale();
            weight += scale;
        }
        // Ignores first and recomputes. Math.round rounds halves up, e.g. scales 1, 1 and 0.5 sum
        // to 2.5 and give 3, while an empty box gives min(second, 0).
        return Math.min(second, Math.round(weight));
    }

}
