/*
 * Takes over the AI tick of class_1308 mobs while a player rides them. For a class_1628 with
 * method_5782 set and a method_31483 entity that passes method_31747, the tick is cancelled. When
 * that rider is at most a quarter of the mob's base scale, the mob is steered instead: the server
 * side builds a velocity from the rider's sideways and forward input turned by its yaw and keeps
 * it in vec, and both sides copy the rider's facing onto the mob and apply vec. Types listed in
 * rideableEntities are cancelled under the same rider check but get no steering.
 */
package rallano.scopic.mixin;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1160;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1308.class)
public abstract class MobEntityMixin {
    /**
     * Types whose AI tick is cancelled at the end of cancelTick while the rider check holds; a
     * type added here stops ticking while so ridden and is never steered.
     */
    private static final List<class_1299<?>> rideableEntities = Arrays.asList(
            class_1299.field_6055
    );
    /**
     * Kept across ticks on each mob instance; only the server branch rewrites it, so the other
     * side keeps applying whatever value this instance last held.
     */
    private class_243 vec = new class_243(class_1160.field_29501);

    @Inject(method = "tickNewAi", at = @At("HEAD"), cancellable = true)
    public void cancelTick(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        if(mob instanceof class_1628) {
            if (mob.method_5782() && (mob.method_31483()).method_31747()) {
                ci.cancel();
                class_1657 player = (class_1657) mob.method_31483();
                // Steering needs a size ratio of at least 4 to 1, for example a player at 0.25 on
                // a mob at 1.0; a larger rider still has the tick cancelled, but the mob gets no
                // steering that tick.
                if (ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(mob).getScale() / 4.0F) {
                    // The cast to class_3222 and the reads of its input fields happen only inside
                    // this check.
                    if (!player.field_6002.field_9236) {
                        class_3222 serverPlayer = ((class_3222) player);
                        class_241 input = new class_241(serverPlayer.field_6212, serverPlayer.field_6250);
                        double up = mob.method_18798().field_1351;
                        float sidewaysSpeed = 1f * input.field_1343;
                        float forwardSpeed = 1f * input.field_1342;
                        // The factor 0.017453292 converts the yaw from degrees to radians; f3 and
                        // f4 weight the sideways and forward inputs into the X and Z parts of vec.
                        float f3 = class_3532.method_15374(serverPlayer.method_36454() * 0.017453292F);
                        float f4 = class_3532.method_15362(serverPlayer.method_36454() * 0.017453292F);
                        // Y reuses the field_1351 part of the mob's current method_18798 value
                        // unchanged, so only X and Z come from input.
                        vec = new class_243((sidewaysSpeed * f4 - forwardSpeed * f3), up, (forwardSpeed * f4 + sidewaysSpeed * f3));
                    }
                    mob.method_5636(player.method_5791());
                    mob.method_5847(player.method_5791());
                    mob.field_6259 = player.method_5791();
                    mob.field_6220 = player.method_5791();
                    mob.method_36457(player.method_36455());
                    mob.method_36456(player.method_5791());
                    // X and Z of vec are halved while Y passes through; full forward input of 1.0
                    // becomes 0.5.
                    mob.method_18799(vec.method_18805(0.5, 1, 0.5));
                    // With field_5976 set and movement input present, X and Z are clamped to ±0.15
                    // and Y is raised to at least 0.3; for example (0.4, 0.0, -0.2) becomes (0.15,
                    // 0.3, -0.15).
                    if (mob.field_5976) {
                        double clampedX = class_3532.method_15350(mob.method_18798().field_1352, -0.15000000596046448, 0.15000000596046448);
                        double clampedZ = class_3532.method_15350(mob.method_18798().field_1350, -0.15000000596046448, 0.15000000596046448);
                        double boostedY = Math.max(mob.method_18798().field_1351, 0.3000000596046448);
                        if (player.field_6250 != 0.0F || player.field_6212 != 0.0F) {
                            mob.method_18800(clampedX, boostedY, clampedZ);
                        }
                    }
                }
            }
        }
        // This check is independent of the steering branch above: listed types are only cancelled,
        // never steered.
        if (rideableEntities.contains(mob.method_5864()) && mob.method_5782() && (mob.method_31483()).method_31747()) {
            ci.cancel();
        }
    }
}
