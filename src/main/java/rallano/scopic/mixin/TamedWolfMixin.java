/*
 * Lets the rider that equals method_6177 steer a tamed class_1493 while the rider's scale is at
 * most a quarter of the class_1493's. Each tick the rider's movement input is rotated by its
 * method_36454 angle and passed to method_5784, and the class_1493's rotation fields are copied
 * from the rider. newSit inverts the isSitting check in interactMob while the player holds
 * class_1802.field_8276.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(value = {class_1493.class})
public class TamedWolfMixin {


    private class_243 vec = new class_243(class_1160.field_29501);
    private int cd = 0;

    @Inject(at = {@At(value = "HEAD")}, method = {"tick"}, cancellable = true)
    public void tick(CallbackInfo ci) {
        class_1493 wolf = (class_1493) (Object) this;
        float scale = ScaleTypes.BASE.getScaleData(wolf).getScale();
        if (wolf.method_31483() != null) {
            if (wolf.method_6181()) {
                class_1309 livingEntity = (class_1309) wolf.method_31483();
                assert livingEntity != null;
                // the owner rides the wolf and steers it while small enough
                if (wolf.method_31483().equals(wolf.method_6177()) && !wolf.method_24345()) {
                    // e.g. a scale-1 wolf accepts riders up to scale 0.25; a larger rider gets no
                    // control.
                    if (ScaleTypes.BASE.getScaleData(livingEntity).getScale() <= (ScaleTypes.BASE.getScaleData(wolf).getScale() / 4)) {
                        if (!livingEntity.field_6002.field_9236) {
                            // Input is halved while method_24828 is false.
                            float inAir = wolf.method_24828() ? 1f : 0.5f;
                            class_3222 serverPlayer = (class_3222) livingEntity;
                            class_241 vec2f = new class_241(serverPlayer.field_6212, serverPlayer.field_6250);
                            double up = wolf.method_18798().field_1351;
                            float strafe = 1.0f * vec2f.field_1343 * inAir;
                            float forward = 1.0f * vec2f.field_1342 * inAir;
                            // 0.017453292 is pi/180, which turns the degree angle into radians.
                            float sin = class_3532.method_15374(serverPlayer.method_36454() * 0.017453292f);
                            float cos = class_3532.method_15362(serverPlayer.method_36454() * 0.017453292f);
                            // Rotates (strafe, forward) by the angle and halves it. For example
                            // forward 1, strafe 0 and angle 0 give x 0 and z 0.5 on the ground, or
                            // 0.25 off it. The vertical part is field_6227 capped at 0.4.
                            class_243 vel = new class_243((strafe * cos - forward * sin) * 0.5, Math.min(serverPlayer.field_6227, 0.4), (forward * cos + strafe * sin) * 0.5);
                            wolf.method_5784(class_1313.field_6305, vel);
                        }
                        // Rotation is copied outside the side check, so both sides keep the wolf
                        // facing where the rider faces.
                        wolf.method_5847(livingEntity.method_5791());
                        wolf.field_6259 = livingEntity.method_5791();
                        wolf.field_6220 = livingEntity.method_5791();
                        wolf.method_36457(livingEntity.method_36455());
                        wolf.method_36456(livingEntity.method_5791());
                        // Caps upward velocity at 0.5 and keeps the horizontal parts.
                        if (wolf.method_18798().method_10214() > 0.5) wolf.method_18800(wolf.method_18798().method_10216(), 0.5, wolf.method_18798().method_10215());

                        if (cd > 0) {
                            cd--;
                        }
                    }
                }
            }

        }
    }

    // The extra parameters capture interactMob's player and hand arguments, and only the
    // method_24345 call is replaced.
    @Redirect(method = "interactMob", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/passive/WolfEntity;isSitting()Z"))
    private boolean newSit(class_1493 instance, class_1657 player, class_1268 hand) {
        if (!player.method_5998(hand).method_31574(class_1802.field_8276)) return instance.method_24345();
        else return !instance.method_24345();
    }
}
