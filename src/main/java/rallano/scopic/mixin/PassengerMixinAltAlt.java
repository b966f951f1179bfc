/*
 * Moves and hides passengers that ride an Entity, with the main focus on players carrying other
 * entities. The ModifyArgs hook rewrites the x, y and z passed to the position updater on every
 * passenger position update. For player vehicles, one of three poses is picked from the
 * PlayerEntityExt carry flags, and each pose only applies when the vehicle's model height scale is
 * at least four times the passenger's. Per-entity distance, rotation, height and invisibility
 * settings come in through CustomCarryOffsetSetter, are saved and loaded with the entity's NBT,
 * and are read back when placing and showing the passenger.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import rallano.scopic.PlayerEntityExt;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1297.class)
public class PassengerMixinAltAlt  implements CustomCarryOffsetSetter {
    /**
     * Chest-carry settings from the setters. Distance and height are multiplied by the vehicle's
     * scale, and rotation is applied as degrees.
     */
    private float offsetDistance = 0F;
    private float offsetRotation = 0F;
    private float offsetHeight = 0F;
    /**
     * Wall-clock millis from setLastExecuteTime. It is held in memory only and is not written to
     * NBT.
     */
    private long lastExecuteTime;
    private boolean invisPassenger = false;
    final float konverter = 360f / (2f * (float) Math.PI); // degrees per radian

    @ModifyArgs(method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity$PositionUpdater;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity$PositionUpdater;accept(Lnet/minecraft/entity/Entity;DDD)V"))
    private void updatePassengerPositionMod(Args args) {

        class_1297 vehicle = (class_1297) (Object) this;

        class_1297 passenger = vehicle.method_31483();
        double scale = ScaleUtils.getModelHeightScale(vehicle);
        double scalePass = ScaleUtils.getModelHeightScale(passenger);
        // Example: a vehicle scale of 8 and a passenger scale of 1 give diff 8, so log10 is 0.903
        // and sizeoffset is about 0.0226. A diff below 1 makes sizeoffset negative, and the 0.08
        // cap is reached near diff 1585.
        double diff = scale / scalePass;  //find difference in vehicle height/passenger height
        float sizeoffset = (float) (0.25 * Math.log10(diff)) / 10F; // offset it based on that difference
        sizeoffset = Math.min(sizeoffset, 0.08F); // but with a limit.




        // The cast to class_1657 below depends on this check.
        if (vehicle.method_31747()) {

            class_1657 player = (class_1657) vehicle;
            float offsetArmor = 0F;
            // only a real chestplate (not an elytra) lifts the passenger
            if (!player.method_31548().method_7372(2).method_7960() && !player.method_31548().method_7372(2).method_31574(class_1802.field_8833)) {
                // In the side pose the formula subtracts 0.01 again. With armor the height factor
                // gains only sizeoffset, so standing at scale 1 gives 1.8 × (0.8 + sizeoffset) +
                // sizeoffset.
                offsetArmor = 0.01F + sizeoffset;
            }
            PlayerEntityExt playerExt = (PlayerEntityExt) player;
            if (vehicle.method_31747() && playerExt.isCarrying() && !playerExt.isChestCarrying()) { //Arms on player head
                // Every pose change is gated on diff ≥ 4. Closer sizes keep the vanilla position,
                // apart from the entity-type offsets further down.
                if (diff >= 4) {

                    // Dividing field_6283 by konverter turns it into radians. The -0.55 rad shift
                    // and the sin/cos sum place the passenger 0.45 × scale off the vehicle's
                    // centre.
                    args.set(1, vehicle.method_23317() - (Math.sin((player.field_6283 / konverter) - 0.55) + Math.cos((player.field_6283 / konverter) - 0.55)) *0.45 * scale);
                    if (player.method_5715()) {
                        // The height is a fraction of 1.8 × height scale: 0.39 when method_5715
                        // holds and 0.69 otherwise. For example, at scale 2 the standing lift is
                        // 2.484.
                        args.set(2, vehicle.method_23318() + 1.8F * (ScaleUtils.getModelHeightScale(player)) * 0.39000002F + sizeoffset);
                    } else {
                        args.set(2,vehicle.method_23318() + 1.8F * (ScaleUtils.getModelHeightScale(player)) * 0.69F + sizeoffset); //align
                    }
                    args.set(3,vehicle.method_23321() + (Math.cos((player.field_6283 / konverter) - 0.55) - Math.sin((player.field_6283 / konverter) - 0.55)) *0.45 * scale);

                }
            } else if (vehicle.method_31747() && !playerExt.isCarrying()) {//arms on side
                if (diff >= 4) {

                    // The side pose offsets x by cos and z by sin of the angle, times 0.36 × width
                    // scale.
                    args.set(1, player.method_23317() + (Math.cos((player.field_6283 / konverter)) * (0.3F * ScaleUtils.getModelWidthScale(player))) * 1.2);

                    // decide offset based on crouching and armor offsets, which I knowwwww look horrendous
                    if (player.method_5715()) {
                        // Without armor at scale 1, the lift is 1.8 × 0.62 = 1.116 when
                        // method_5715 holds and 1.8 × 0.79 = 1.422 otherwise, plus sizeoffset in
                        // both cases.
                        args.set(2,player.method_23318() + 1.8F * (ScaleUtils.getModelHeightScale(player)) * (0.63f + offsetArmor - 0.01F) + sizeoffset);
                    } else {

                        args.set(2,player.method_23318() + 1.8F * (ScaleUtils.getModelHeightScale(player)) * (0.8F + offsetArmor - 0.01F) + sizeoffset);
                    }
                    args.set(3,player.method_23321() + (Math.sin((player.field_6283 / konverter)) * (0.3F * ScaleUtils.getModelWidthScale(player))) * 1.2);
                }
            }
            // This is a plain if rather than an else-if. Its flags exclude both earlier branches,
            // so at most one pose is applied.
            if (vehicle.method_31747() && playerExt.isCarrying() && playerExt.isChestCarrying()) {// Chest carry

                if (diff >= 4) {

                    // The offsetRotation factor is close to π/180, which turns the stored degrees
                    // into radians before it is subtracted from the vehicle angle.
                    args.set(1, vehicle.method_23317() - Math.sin((player.field_6283 / konverter) - (0.017452055555555557 * offsetRotation)) * (offsetDistance) * scale);
                    // offsetHeight is scaled like the distance, then the whole height is
                    // multiplied by 0.39.
                    args.set(2, vehicle.method_23318() + ((1.8F * ScaleUtils.getModelHeightScale(player) + offsetHeight * scale) * 0.39F));
                    args.set(3, vehicle.method_23321() + Math.cos((player.field_6283 / konverter) - (0.017452055555555557 * offsetRotation)) * (offsetDistance) * scale);

                }

            }
        }


        // do all individual entity offsets here:
        if (vehicle.method_5864().equals(class_1299.field_6079)) {
            // These run for any vehicle, players included. They add to whatever y index 2 holds at
            // this point, so a type matching more than one check would be raised by each.
            args.set(2, (double) args.get(2) + 0.3);
        }
        if (vehicle.method_5864().equals(class_1299.field_6084)) {
            args.set(2, (double) args.get(2) + 0.25);
        }
        if (vehicle.method_5864().equals(class_1299.field_6055)) {
            class_1493 wolf = (class_1493) vehicle;
            // d is 0.25 unless method_24345 holds, in which case it is 0.15.
            double d = !wolf.method_24345() ? 0.25 : 0.15;
            args.set(2, (double) args.get(2) + d + sizeoffset);
        }
        if (vehicle.method_5864().equals(class_1299.field_6108)) {
            args.set(2, (double) args.get(2) + 0.05 + sizeoffset);
        }
        if (vehicle.method_5864().equals(class_1299.field_6104)) {
            args.set(2, (double) args.get(2) + 0.05 + sizeoffset);
        }


    }




    /**
     * This runs after the position update. While chest carrying it sets the passenger's
     * invisibility from invisPassenger. Otherwise it makes the passenger visible, unless
     * field_5905 is active on it or method_7325 holds.
     */
    @Inject(method = "updatePassengerPosition(Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity$PositionUpdater;)V", at = @At("TAIL"))
    public void setInvis(class_1297 passenger, class_1297.class_4738 positionUpdater, CallbackInfo ci) {
        class_1297 vehicle = (class_1297) (Object) this;
        if (vehicle.method_31747()) {
            class_1657 player = (class_1657) vehicle;
            if (passenger.method_5709() && ((PlayerEntityExt) player).isCarrying() && ((PlayerEntityExt) player).isChestCarrying()) {
                passenger.method_5648(invisPassenger);
            }
            if (!((PlayerEntityExt) player).isChestCarrying()) {
                // The passenger is cast to class_1309 whenever method_5709 holds. When method_5709
                // is false, the && stops before the cast.
                if (passenger.method_5709() && !((class_1309) passenger).method_6059(class_1294.field_5905)
                        && !passenger.method_7325()) {
                    passenger.method_5648(false);
                }
            }
        }
    }

    /**
     * The four settings are saved under fixed keys. readNewNbt must read back the same names.
     */
    @Inject(method = "writeNbt", at = @At("TAIL"))
    public void newNbt(class_2487 nbt, CallbackInfoReturnable<class_2487> cir) {
        nbt.method_10548("offsetDistance", offsetDistance);
        nbt.method_10548("offsetRotation", offsetRotation);
        nbt.method_10548("offsetHeight", offsetHeight);
        nbt.method_10556("invisPassenger", invisPassenger);
    }

    @Inject(method = "readNbt", at = @At("TAIL"))
    public void readNewNbt(class_2487 nbt, CallbackInfo ci) {
        offsetDistance = nbt.method_10583("offsetDistance");
        offsetRotation = nbt.method_10583("offsetRotation");
        offsetHeight = nbt.method_10583("offsetHeight");
        invisPassenger = nbt.method_10577("invisPassenger");
    }


    /**
     * Once this entity stops riding, it is made visible again under the same field_5905 and
     * method_7325 exceptions as setInvis.
     */
    @Inject(method = "stopRiding", at = @At("TAIL"))
    public void setVisible(CallbackInfo ci) {
        class_1297 ent = (class_1297) (Object) this;
        if (ent.method_5709() && !((class_1309) ent).method_6059(class_1294.field_5905)
                && !ent.method_7325()) {
            ent.method_5648(false);
        }
    }


    /**
     * Callers reach these accessors by casting an entity to CustomCarryOffsetSetter. The values
     * are used on the next passenger update.
     */
    @Override
    public void setOffsetDistance(float offsetDistance) {
        this.offsetDistance = offsetDistance;
    }

    @Override
    public void setRotationOffset(float rotationOffset) {
        this.offsetRotation = rotationOffset;
    }

    @Override
    public void setHeightOffset(float heightOffset) {
        this.offsetHeight = heightOffset;
    }

    @Override
    public void setPassengerInvis(boolean invisible) {
        this.invisPassenger = invisible;
    }

    @Override
    public void setLastExecuteTime() {
        this.lastExecuteTime = System.currentTimeMillis();
    }

    @Override
    public long getLastExecuteTime() {
        return this.lastExecuteTime;
    }

    @Override
    public float getOffsetDistance() {
        return offsetDistance;
    }

    @Override
    public float getRotationOffset() {
        return offsetRotation;
    }

    @Override
    public float getHeightOffset() {
        return offsetHeight;
    }

    @Override
    public boolean getPassengerInvis() {
        return this.invisPassenger;
    }

}
