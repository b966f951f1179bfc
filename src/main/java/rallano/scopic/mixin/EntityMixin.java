/*
 * Extends the entity tick with scale-driven behaviour from Pehkui. A thrown entity damages
 * non-player entities it passes at speed. A player beside an entity at base scale 4 or more,
 * holding a particular item, can stand on its top or be pushed to its side and climb it. The
 * thrown flag clears on landing or flying. The mixin also lets small players mount much larger
 * entities, shrinks entities struck by lightning, tells all clients when a player leaves a player
 * vehicle, turns riders with their player vehicle, keeps only vertical movement while a
 * PlayerEntityExt flag is set, and changes push checks between entities of different sizes.
 * Outside code sets throwd and shouldReset through CreeperExt, and the next tick reads them back.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.CreeperExt;
import rallano.scopic.FeatureExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.ScopicClient;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.interfaces.BoxMaker;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * Mixed into the base entity class, so these fields exist on every entity and other code reaches
 * the accessors by casting an entity to CreeperExt.
 */
@Mixin(class_1297.class)
public abstract class EntityMixin implements CreeperExt {
    @Shadow boolean field_5952;

    /**
     * While true, the tick hook below deals contact damage; the reset checks at the end of each
     * tick clear it.
     */
    private boolean throwd;
    /**
     * True if a player was on the top face at the previous check; while true, the stored offset
     * vec is reused instead of being recomputed.
     */
    private boolean onTop = false;
    private boolean onSide = false;
    /**
     * Once set, it waits until the base scale reaches its target, then sets a 20-tick scale delay
     * and clears itself.
     */
    private boolean shouldReset = false;
    /**
     * Player position minus the box centre. Adding its x and z to the entity's position carries
     * the standing player along as the entity moves.
     */
    private class_243 vec;
    private class_243 sideVec;
    private class_1297 mount = null;
    private boolean fellOff;

    @Override
    public void setThrowd(boolean t) {
        throwd = t;
    }

    @Override
    public boolean getThrowd() {
        return throwd;
    }

    @Override
    public void setShouldReset(boolean shouldReset) {
        this.shouldReset = shouldReset;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void sandOnCollision(CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        // sqrt(pow(v, 2)) is just |v|, so this is the sum of the absolute velocity components, not
        // the vector length: velocity (0.2, -0.1, 0.05) gives 0.35.
        double totalVelocity = Math.sqrt(Math.pow(entity.method_18798().method_10216(), 2)) + Math.sqrt(Math.pow(entity.method_18798().method_10214(), 2))
                + Math.sqrt(Math.pow(entity.method_18798().method_10215(), 2));

        if(throwd && totalVelocity > 0.3) {
            // Each side of the search box grows by a tenth of that speed, multiplied by the scale
            // only for entities larger than 1: speed 0.35 at scale 4 adds 0.14.
            List<class_1297> nearbyEntities = entity.field_6002.method_8335(entity, entity.method_5829().method_1014((totalVelocity / 10) * (scale > 1 ? scale : 1)));
            if(nearbyEntities.size() > 0){
                for(int j = 0; j < nearbyEntities.size(); j++) {
                    class_1297 nearby = nearbyEntities.get(j);

                    // Players are never damaged here; every other entity in range takes the speed
                    // value as damage.
                    if(!nearby.method_31747()) {
                        nearby.method_5643(class_1282.field_5869, (float) totalVelocity);
                    }
                }
            }
        } 
        
        // Midpoint of the bounding box on each axis, computed as min plus half the extent.
        class_243 centre = new class_243(entity.method_5829().method_1001(class_2350.class_2351.field_11048) + (entity.method_5829().method_990(class_2350.class_2351.field_11048) - entity.method_5829().method_1001(class_2350.class_2351.field_11048)) / 2, 
        entity.method_5829().method_1001(class_2350.class_2351.field_11052) + (entity.method_5829().method_990(class_2350.class_2351.field_11052) - entity.method_5829().method_1001(class_2350.class_2351.field_11052)) / 2, 
        entity.method_5829().method_1001(class_2350.class_2351.field_11051) + (entity.method_5829().method_990(class_2350.class_2351.field_11051) - entity.method_5829().method_1001(class_2350.class_2351.field_11051)) / 2);
        // Same centre with one block of margin on every side, since each extent grows by 2; this
        // box bounds both the top-standing check and the side-pushing check.
        class_238 box = class_238.method_30048(centre, entity.method_5829().method_990(class_2350.class_2351.field_11048) - entity.method_5829().method_1001(class_2350.class_2351.field_11048) + 2, entity.method_5829().method_990(class_2350.class_2351.field_11052) - entity.method_5829().method_1001(class_2350.class_2351.field_11052) + 2, entity.method_5829().method_990(class_2350.class_2351.field_11051) - entity.method_5829().method_1001(class_2350.class_2351.field_11051) + 2);
        List<class_1297> entities = entity.field_6002.method_8335(entity, box);
        for (int i = 0; i < entities.size(); i++) {
            class_1297 other = entities.get(i);

            if(other.method_31747()) {
                class_1657 player = (class_1657) other;
                float playerScale = ScaleTypes.BASE.getScaleData(player).getScale();
                float entScale = ScaleTypes.BASE.getScaleData(entity).getScale();
    
                // bolX and bolZ need the player's feet inside the entity's horizontal footprint.
                // bolY needs them in a band under the top face that is 0.1 times the entity scale
                // deep, so 0.4 at scale 4.
                boolean bolX = player.method_19538().method_10216() <= entity.method_5829().method_990(class_2350.class_2351.field_11048) && player.method_19538().method_10216() >= entity.method_5829().method_1001(class_2350.class_2351.field_11048);
                boolean bolY = player.method_19538().method_10214() <= entity.method_5829().method_990(class_2350.class_2351.field_11052) && player.method_19538().method_10214() >= entity.method_5829().method_990(class_2350.class_2351.field_11052) - (0.1 * entScale);
                boolean bolZ = player.method_19538().method_10215() <= entity.method_5829().method_990(class_2350.class_2351.field_11051) && player.method_19538().method_10215() >= entity.method_5829().method_1001(class_2350.class_2351.field_11051);
                
                // The platform behaviour needs base scale 4 or more, the player holding that item,
                // method_5709 true, and BoxMaker reporting no box.
                if(scale >= 4 && player.method_24518(class_1802.field_8777) && entity.method_5709() && !((BoxMaker)entity).getBox()){
                    if(bolX && bolY && bolZ) {
                        // The offset is captured only on the first tick on top, so a player who
                        // stays put keeps the same spot relative to the entity.
                        if(!onTop) vec = centre.method_1035(player.method_19538());

                        // With no movement input, the player is pinned to the stored offset at the
                        // top-face height. Otherwise the player's velocity, times the player's
                        // scale, is added and the offset is recaptured, so walking moves the
                        // anchor.
                        if(player.field_6250 == 0 && player.field_6212 == 0) player.method_5814(entity.method_19538().method_1031(vec.method_10216(), 0, 0).method_10216(), entity.method_5829().method_990(class_2350.class_2351.field_11052), entity.method_19538().method_1031(0, 0, vec.method_10215()).method_10215());
                        else {
                            player.method_5814(entity.method_19538().method_1031(vec.method_10216(), 0, 0).method_10216() + player.method_18798().method_10216() * playerScale, entity.method_5829().method_990(class_2350.class_2351.field_11052), entity.method_19538().method_1031(0, 0, vec.method_10215()).method_10215() + player.method_18798().method_10215() * playerScale);
                            vec = centre.method_1035(player.method_19538());
                        }

                        // Downward velocity is zeroed and the player is marked on ground, so
                        // gravity does not sink them through the top on later ticks.
                        player.method_18800(player.method_18798().method_10216(), player.method_18798().method_10214() <= 0 ? 0 : player.method_18798().method_10214(), player.method_18798().method_10215());
                        player.method_24830(true);
                        onTop = true;
                
                    } else onTop = false;
                
                    // Side case: the player overlaps the enlarged box but their feet are below the
                    // top band.
                    if(box.method_994(player.method_5829()) && player.method_19538().method_10214() < entity.method_5829().method_990(class_2350.class_2351.field_11052) - (0.1 * entScale)) {
                        class_243 distance = centre.method_1035(player.method_19538());
                
                        // The axis with the larger offset from the centre picks the face. The
                        // player is placed half its own width outside that face, on the side it is
                        // already on. With equal offsets, neither branch runs and the player is
                        // not moved.
                        if(Math.abs(distance.method_10216()) > Math.abs(distance.method_10215())) {
                            double x = player.method_19538().method_10216() > centre.method_10216() ?
                                entity.method_5829().method_990(class_2350.class_2351.field_11048) + ((player.method_5829().method_990(class_2350.class_2351.field_11048) - player.method_5829().method_1001(class_2350.class_2351.field_11048)) / 2) : 
                                entity.method_5829().method_1001(class_2350.class_2351.field_11048) - ((player.method_5829().method_990(class_2350.class_2351.field_11048) - player.method_5829().method_1001(class_2350.class_2351.field_11048)) / 2);
            
                            player.method_5814(x, player.method_19538().method_10214(), player.method_19538().method_10215());
                        } else if(Math.abs(distance.method_10216()) < Math.abs(distance.method_10215())) {
            
                            double z = player.method_19538().method_10215() > centre.method_10215() ?
                                entity.method_5829().method_990(class_2350.class_2351.field_11051) + ((player.method_5829().method_990(class_2350.class_2351.field_11051) - player.method_5829().method_1001(class_2350.class_2351.field_11051)) / 2) :
                                entity.method_5829().method_1001(class_2350.class_2351.field_11051) - ((player.method_5829().method_990(class_2350.class_2351.field_11051) - player.method_5829().method_1001(class_2350.class_2351.field_11051)) / 2);
            
                            player.method_5814(player.method_19538().method_10216(), player.method_19538().method_10214(), z);
                        }
            
                        // Horizontal velocity is clamped to plus or minus 0.15 and vertical is
                        // raised to at least 0.3, so pressing a movement key against the side
                        // climbs it. Sneaking keeps the clamped horizontal speed but zeroes the
                        // vertical.
                        double dx = class_3532.method_15350(player.method_18798().field_1352, -0.15000000596046448D, 0.15000000596046448D);
                        double dz = class_3532.method_15350(player.method_18798().field_1350, -0.15000000596046448D, 0.15000000596046448D);
            
                        double dy = Math.max(player.method_18798().field_1351, 0.3000000596046448D);
            
                        if(player.field_6250 != 0F || player.field_6212 != 0F) player.method_18800(dx, dy, dz);
            
                        if(player.method_5715())  player.method_18800(dx, 0D, dz);
            
                    }
                } 
            }
        }

        
        // Clears the thrown state when the entity is on ground (falling blocks excluded), is one
        // of the listed entity types, has method_5869 true, or occupies that block.
        if((!(entity instanceof class_1540) && entity.method_24828()) || entity.method_5864() == class_1299.field_20346 
            || entity.method_5864() == class_1299.field_6099 || entity.method_5864() == class_1299.field_6108 || entity.method_5864() == class_1299.field_6107
            || entity.method_5864() == class_1299.field_6059 || entity.method_5864() == class_1299.field_6078 || entity.method_5869() || entity.field_6002.method_8320(entity.method_24515()).method_27852(class_2246.field_10164)) throwd = false;
        
        if(entity.method_31747()) {
            class_1657 player = (class_1657) entity;
            // Players also stop counting as thrown while gliding or while the flying ability is
            // on.
            if(player.method_6128() || player.method_31549().field_7479) throwd = false;
        }
        // Waits for the current scale transition to finish before setting the tick delay used by
        // later scale changes.
        if(shouldReset && ScaleTypes.BASE.getScaleData(entity).getScale() == ScaleTypes.BASE.getScaleData(entity).getTargetScale()) {
            ScaleTypes.BASE.getScaleData(entity).setScaleTickDelay(20);

            shouldReset = false;
        }
    }

    @Inject(method = "interact", at = @At("HEAD"))
    public void interactplayer(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1297 entity = (class_1297) (Object) this;

        // Mounting needs the player's base scale at most a quarter of the target's, for example
        // 0.5 against 2, plus that item in hand. Nothing is cancelled, so the normal interaction
        // still runs.
        if(ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(entity).getScale() / 4 && player.method_24518(class_1802.field_8276)){
            player.method_5804(entity);
        }
    }

    @Inject(method = "onStruckByLightning", at = @At("TAIL"))
    public void struck(class_3218 world, class_1538 lightning, CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;
        // Each strike multiplies the base scale by 0.8, clamped to the server config range, so 1.0
        // becomes 0.8 unless minScale is higher.
        ScaleTypes.BASE.getScaleData(entity).setScale(class_3532.method_15363(ScaleTypes.BASE.getScaleData(entity).getScale() * (float) 0.8,ScopicConfig.SERVER.minScale.get().floatValue(),ScopicConfig.SERVER.maxScale.get().floatValue()));
    }
    @Inject(method = "dismountVehicle", at = @At("HEAD"))
    public void syncit(CallbackInfo ci) {
        class_1297 ent = (class_1297) (Object) this;
        // Only a player riding another player triggers this. It runs at HEAD, while the vehicle
        // link still exists, so both checks still see it.
        if(ent.method_31747() && ent.method_5765() && ent.method_5854().method_31747()){
            class_1657 player = (class_1657) ent;

            // Only the server sends this. The buffer holds just the rider's UUID and goes to every
            // online player, the rider included.
            if(!player.field_6002.field_9236 ) {
                class_2540 buf = PacketByteBufs.create();
                buf.method_10797(ent.method_5667());
                for (class_3222 play : PlayerLookup.all(player.method_5682())) {
                    ServerPlayNetworking.send(play, ScopicClient.DISMOUNT_PACKET, buf);
                }
            }
        }
    }
    @Inject(method = "tickRiding", at = @At("TAIL"))
    public void syncRotation(CallbackInfo ci) {
        class_1297 ent = (class_1297) (Object) this;
        class_1297 vehicle = ent.method_5854();
        // The rider's yaw turns by the vehicle player's body-yaw change since the last tick: a
        // body yaw moving from 10 to 25 adds 15. Player riders follow only when their FeatureExt
        // flag allows it; other riders always follow.
        if(vehicle == null) return;
        if(vehicle.method_31747()){
            class_1657 veh = (class_1657) vehicle;
            if(ent.method_31747()) {       // If the entity is also a player rider.
                class_1657 player = (class_1657) ent;
                if(((FeatureExt) player).shouldSyncRotation()) {
                    if(veh.field_6283 != veh.field_6220)
                        player.method_36456(ent.method_36454() + (veh.field_6283 - veh.field_6220));
                }
            } else {                // If the entity is NOT a player rider
                if(veh.field_6283 != veh.field_6220)
                    ent.method_36456(ent.method_36454() + (veh.field_6283 - veh.field_6220));
            }
        }
    }
    /**
     * Multiplying the collision-adjusted movement by (0, 1, 0) drops x and z, so while
     * safe-destruct is set a player can only move up or down.
     */
    @Inject(method = "adjustMovementForCollisions(Lnet/minecraft/util/math/Vec3d;)Lnet/minecraft/util/math/Vec3d;", at = @At("RETURN"), cancellable = true)
    public void keepOnlyVerticalMovement(class_243 movement, CallbackInfoReturnable<class_243> cir) {
        class_1297 ent = (class_1297) (Object) this;
        if(ent.method_31747()){
            class_1657 player = (class_1657) ent;
            ((PlayerEntityExt)player).getSafeDestruct();
            if(((PlayerEntityExt)player).getSafeDestruct()){
                cir.setReturnValue(cir.getReturnValue().method_18805(0, 1, 0));
            }
        }
    }

    /**
    * Targets the 1st hasPassengers() in the pushAwayFrom method.
    * This is to allow a certain push and fix the weird itch
    * from pushing entities with actual passengers
    * @param instance the entity hasPassengers() is called on
    * @return true if the scales differ and this entity has no passengers
    */
   @Redirect(method = "pushAwayFrom", at= @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;hasPassengers()Z", ordinal = 0))
   private boolean nanananaboobooyoucantpushme(class_1297 instance){
       class_1297 own = (class_1297)(Object)this;
       float ownScale = ScaleTypes.BASE.getScaleData(own).getScale();
       float otherScale = ScaleTypes.BASE.getScaleData(instance).getScale();
       // The result stands in for the hasPassengers() call, so true makes pushAwayFrom treat the
       // entity as carrying passengers. Equal scales, or passengers on this entity, give false.
       return ownScale != otherScale && !own.method_5782();
   }
    /**
    * Targets the 2nd hasPassengers() in the pushAwayFrom method.
    * This is to allow a certain push and fix the weird itch
    * from pushing entities with actual passengers
    * @param instance the "other" entity
    * @return true if the scales differ and this entity has no passengers
    */
   @Redirect(method = "pushAwayFrom", at= @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;hasPassengers()Z", ordinal = 1))
   private boolean nanananaboobooyoucantpushotherme(class_1297 instance){
       class_1297 own = (class_1297)(Object)this;
       float ownScale = ScaleTypes.BASE.getScaleData(own).getScale();
       float otherScale = ScaleTypes.BASE.getScaleData(instance).getScale();
       // Compares this entity's scale with the other entity's: 1.0 against 2.0 gives true unless
       // this entity carries passengers.
       return ownScale != otherScale && !own.method_5782();
   }
}
