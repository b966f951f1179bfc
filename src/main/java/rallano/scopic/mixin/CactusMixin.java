/*
 * Cancels class_2266's onEntityCollision for entities whose base scale is 0.125 or less, or 4 or
 * more.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2266.class)
public class CactusMixin {

    @Inject(at = {@At(value = "HEAD")}, method = {"onEntityCollision"},cancellable = true)
    public void damageCancel(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo info) {
        // Sizes strictly between the bounds, such as 1 or 3.9, keep the original collision
        // behavior.
        if ((ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.125D || ScaleTypes.BASE.getScaleData(entity).getScale() >= 4.0F)) {
            info.cancel();
        }
    }
}
