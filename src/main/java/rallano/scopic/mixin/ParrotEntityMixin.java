/*
 * Lets a player at most a quarter of a class_1453's base scale steer it. At the head of
 * tickMovement, when method_5782 holds and the method_31483 entity passes method_31747, the server
 * side builds a velocity from the rider's sideways and forward input turned by its yaw, adds a
 * vertical part from pitch while moving forward, and stores it in vec. Both sides then copy the
 * rider's head yaw and pitch onto the parrot and apply vec scaled by 0.3. The vanilla tick itself
 * is never cancelled.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1453;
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

@Mixin(class_1453.class)
public class ParrotEntityMixin {
    /**
     * Kept per parrot across ticks; only the server branch rewrites it, so the other side
     * reapplies the last value held.
     */
    private class_243 vec = new class_243(class_1160.field_29501);

    @Inject(method = "tickMovement", at = @At("HEAD"), cancellable = true)
    public void rideTickMovement(CallbackInfo ci){
        class_1453 parrot = (class_1453)(Object)this;

        if (parrot.method_5782()){
            class_1297 passenger = parrot.method_31483();
            assert passenger != null;
            if (passenger.method_31747()){
                class_1657 player = (class_1657)passenger;
                if (ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(parrot).getScale() / 4){
                    if (!player.field_6002.field_9236){
                        class_3222 serverPlayer = ((class_3222)player);
                        class_241 input = new class_241(serverPlayer.field_6212, serverPlayer.field_6250);
                        // The vertical part comes from pitch only while forward input is non-zero;
                        // the factor -0.017453292 converts degrees to radians and flips the sign.
                        double up = serverPlayer.field_6250 != 0.0f? class_3532.method_15374(serverPlayer.method_36455() * -0.017453292F) : 0;
                        float sidewaysSpeed = 1F * input.field_1343;
                        float forwardSpeed = 1F * input.field_1342;
                        float f3 = class_3532.method_15374(serverPlayer.method_36454() * 0.017453292F);
                        float f4 = class_3532.method_15362(serverPlayer.method_36454() * 0.017453292F);
                        vec = new class_243((sidewaysSpeed * f4 - forwardSpeed * f3),up,(forwardSpeed * f4 + sidewaysSpeed * f3));
                    }
                    // The rider's method_5791 value is written into four yaw setters and fields,
                    // so every one of them matches the rider.
                    parrot.method_5636(player.method_5791());
                    parrot.method_5847(player.method_5791());
                    parrot.field_6259 = player.method_5791();
                    parrot.field_6220 = player.method_5791();
                    parrot.method_36457(player.method_36455());
                    parrot.method_36456(player.method_5791());
                    // All three components are scaled by 0.3, the vertical one included, unlike
                    // MobEntityMixin, which halves only X and Z.
                    parrot.method_18799(vec.method_1021(0.3));
                }
            }
        }
    }
}
