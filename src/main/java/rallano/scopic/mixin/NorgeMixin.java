/*
 * Hooks block callbacks on class_4970 to add size-based interactions. onUse checks, in order:
 * placing a carried passenger at the clicked spot, lifting the clicked block above a large player
 * as a class_1540, flagging pickup near class_1299.field_6052 entities, and putting a player of
 * scale 4 to 128 to sleep on a wide enough patch of field_15481-tagged blocks. onBlockBreakStart
 * lets a sneaking player of scale 8 or more set off a configurable explosion that flings blocks
 * and pushes nearby entities. onEntityCollision helps small players climb and slows tiny entities
 * inside one block, and scheduledTick resets an empty hamster wheel.
 */
package rallano.scopic.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2708;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.FeatureExt;
import rallano.scopic.LivingEntityExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.Scopic;
import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.blocks.HamsterWheelBlock;
import rallano.scopic.config.ScopicConfig;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_4970.class)
public class NorgeMixin {
    /**
     * Holds the state last lifted in onUse; it is reassigned before every read, so no value from
     * an earlier call is reused.
     */
    public class_2680 liftedState;

    @Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
    public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // Ride mode start
        if (player.method_5782() && world.method_8320(hit.method_17777().method_10084()).method_26215() && ((PlayerEntityExt) player).isCarrying() && !((PlayerEntityExt) player).isChestCarrying()) {
            class_1297 passenger = player.method_31483();
            // A class_3222 passenger is moved by sending a class_2708 to its own connection, while
            // other passengers are moved directly with method_5814; sneaking skips both.
            if (passenger != null && passenger instanceof class_3222 && !player.method_5715()) {
                if (!player.field_6002.field_9236) {
                    class_3222 serverPlayer = ((class_3222) passenger);
                    serverPlayer.method_5848();
                    // The target takes X and Z from the hit point and Y from the block above the
                    // hit block, and keeps the passenger's own yaw and pitch.
                    serverPlayer.field_13987.method_14364(new class_2708(hit.method_17784().method_10216(), hit.method_17777().method_10084().method_10264(), hit.method_17784().method_10215(), serverPlayer.method_36454(), serverPlayer.method_36455(), Collections.emptySet(), 0, true));
                }
            } else {
                if (passenger != null && !player.method_5715()) {
                    passenger.method_5848();
                    passenger.method_5814(hit.method_17784().method_10216(), hit.method_17777().method_10084().method_10264(), hit.method_17784().method_10215());
                }
            }
        }
        // Ride mode end
           
        // Block Smashing start
        else if (ScaleTypes.BASE.getScaleData(player).getScale() >= 4.0f && player.method_6047().method_7960() && player.method_5715() && !((PlayerEntityExt) player).hasEntityInHand() && state.method_26214(world, pos) >= 0 && !player.field_6002.field_9236) {
            // Smashing requires a base scale of at least 4, an empty method_6047 stack,
            // method_5715, no entity in hand, a method_26214 value of at least 0, and field_9236
            // false; the class_3222 cast relies on that last check.
            class_3222 serv = (class_3222) player;
            class_3218 serverWorld = serv.method_14220();
            // The Flan claim check for PermissionRegistry.BREAK gates the whole lift, so without
            // that permission the world is left untouched.
            if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(pos).canInteract(serv, PermissionRegistry.BREAK, pos)) {
                liftedState = state;
                // If the state has class_2741.field_12508 set to true, the lifted copy gets it set
                // to false.
                if (liftedState.method_28498(class_2741.field_12508) && liftedState.method_11654(class_2741.field_12508)) {
                    liftedState = liftedState.method_11657(class_2741.field_12508, false);
                }
                // The steps run in order: the state is placed above the player's block position, a
                // class_1540 with the same state is spawned at that spot with the player passed to
                // method_5804, and the clicked block is removed last with method_8650.
                world.method_8501(player.method_24515().method_10084(), liftedState);
                class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(world, player.method_24515().method_10263(), player.method_24515().method_10084().method_10264(), player.method_24515().method_10260(), liftedState);
                fallingBlock.method_5804(player);
                world.method_8649(fallingBlock);
                world.method_8650(hit.method_17777(), false);
            }
        }
        // Block Smashing end

        // Glow insects start
        if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8.0f && !player.method_5782()) {
            // The emptiness test grows the box by the scale clamped to 0–64, but the list below
            // uses the raw scale; at scale 100 the test uses 64 and the list uses 100.
            if (!world.method_8335(player, player.method_5829().method_1014((class_3532.method_15363(ScaleTypes.BASE.getScaleData(player).getScale(), 0, 64)))).isEmpty()) {
                if (player.method_5998(hand).method_7960()) {
                    List<class_1297> entities = world.method_8335(player, player.method_5829().method_1014((ScaleTypes.BASE.getScaleData(player).getScale())));

                    for (int index = 0; index < entities.size(); ++index) {
                        class_1297 each = entities.get(index);
                        // setPickup(true) is set once any entity in the list is a
                        // class_1299.field_6052; nothing here sets it back to false.
                        if (each.method_5864() == class_1299.field_6052) {
                            ((PlayerEntityExt) player).setPickup(true);
                        }
                    }
                }
            }
        }
        // Glow insects end

        // Sleeping start
        if (state.method_26164(class_3481.field_15481)) {
            // Sleeping is tried only for base scales from 4 to 128, and only when method_23886
            // holds on the player's world.
            if (ScaleTypes.BASE.getScaleData(player).getScale() >= 4 && ScaleTypes.BASE.getScaleData(player).getScale() <= 128 && player.method_37908().method_23886()) {
                // The requirement is twice the truncated scale, checked over a square of side
                // equal to the scale; at scale 4, 16 positions are checked and 8 matches are
                // needed.
                int woolRequired = ((int) ScaleTypes.BASE.getScaleData(player).getScale()) * 2;
                int woolCount = 0;
                for (int x = 0; x < ScaleTypes.BASE.getScaleData(player).getScale(); x++) {
                    for (int z = 0; z < ScaleTypes.BASE.getScaleData(player).getScale(); z++) {
                        // At scale 4 the offsets run from -2 to 1 on both axes, so the square sits
                        // one block off-centre from pos; swapping x and z between the axes does
                        // not change which positions are covered.
                        class_2338 newPos = pos.method_10080(z - (ScaleTypes.BASE.getScaleData(player).getScale() / 2), 0, x - (ScaleTypes.BASE.getScaleData(player).getScale() / 2));
                        if (player.field_6002.method_8320(newPos).method_26164((class_3481.field_15481))) {
                            woolCount++;
                        }
                    }
                }
                // On success the player is flagged asleep through LivingEntityExt, field_6283 is
                // zeroed, and method_18403 receives the block above pos.
                if (woolCount >= woolRequired) {
                    ((LivingEntityExt) player).setAsleep(true);
                    player.field_6283 = 0;
                    player.method_18403(pos.method_10084());
                }
            }
        }
        // Sleeping end
    }

    @Inject(method = "onBlockBreakStart", at = @At("HEAD"))
    public void onBlockBreakStart(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, CallbackInfo ci) {
        // Power, the permission flag and the spawn percentage come from the player's FeatureExt
        // state; percent becomes a 0–1 chance capped by the config, so a stored 80 with
        // maxFlyingBlockSpawnChance 50 gives 0.5.
        float explosionpower = ((FeatureExt)player).getPower();
        boolean canexplode = ((FeatureExt)player).getcan();
        float percent = class_3532.method_15363(((FeatureExt)player).getPercent()/100f, 0, ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100f);
        float scaled = ScaleTypes.EXPLOSIONS.getScaleData(player).getScale();
        // The effect needs a base scale of at least 8, method_5715, the FeatureExt flag, both
        // ScopicConfig destruction settings, and field_6252 false.
        if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8.0f && player.method_5715() && canexplode && ScopicConfig.COMMON.enableDestruction.get() && ScopicConfig.SERVER.allowPunchDestruction.get() && !player.field_6252) {
            // The particle runs on both sides; the explosion and the block changes run only where
            // field_9236 is false.
            player.field_6002.method_8406(class_2398.field_11221, pos.method_10263(), pos.method_10264(), pos.method_10260(), 1D,1D,1D);
            if (!world.field_9236) {
                class_3222 serv = (class_3222) player;
                class_3218 serverWorld = serv.method_14220();
                assert serverWorld != null;
                // With Pehkui's scaledExplosions on, power is capped at maxScaledExplosionSize
                // divided by the explosion scale, so power times scale stays within the maximum: a
                // maximum of 40 at scale 4 caps power at 10.
                class_1927 explosion = new class_1927(world, player, Scopic.SMASHING(player), null, pos.method_10263(), pos.method_10264(), pos.method_10260(), PehkuiConfig.COMMON.scaledExplosions.get() ? class_3532.method_15363(explosionpower, 0f, ScopicConfig.SERVER.maxScaledExplosionSize.get().floatValue()/scaled) :explosionpower, false, class_1927.class_4179.field_18686);
                // Only method_8348 is called on the explosion; each position returned by
                // method_8346 is then handled by the loop below.
                explosion.method_8348();
                List<class_2338> list2 = explosion.method_8346();
                for (int i = 0; i < list2.size(); i++) {
                    class_2338 newpos = list2.get(i);
                    // A position is handled only if the claim allows breaking, its state is not
                    // method_26215, its block's method_36555 is above 0, and its fluid state
                    // passes method_15769.
                    if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newpos).canInteract(serv, PermissionRegistry.BREAK, newpos) && (!world.method_8320(newpos).method_26215() && world.method_8320(newpos).method_26204().method_36555() > 0 && player.field_6002.method_8320(newpos).method_26227().method_15769())) {
                        class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(world, newpos.method_10263(), newpos.method_10264(), newpos.method_10260(), world.method_8320(newpos));
                        fallingBlock.method_5684(true);
                        fallingBlock.field_7193 = false;
                        // The random velocity has X and Z in [-0.5, 0.5) and Y in [0, 2).
                        fallingBlock.method_18800(Math.random() - 0.5, 2 * Math.random(), Math.random() - 0.5);
                        // Every handled block is removed; with probability percent a flung
                        // class_1540 is also spawned, so at 0.5 roughly half become entities.
                        if (Math.random() <= percent) {
                            world.method_8650(newpos, false);
                            world.method_8649(fallingBlock);
                        } else {
                            world.method_8650(newpos, false);
                        }
                    }
                }
            }
            // Entity pushback runs on both sides: box spans power×scale+1 on every axis, and box2
            // spans power×scale×4 on X and Z; power 2 at scale 1 gives 3 and 8.
            class_243 vec = new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260());
            class_238 box = class_238.method_30048(vec, explosionpower * scaled + 1.0F, explosionpower * scaled + 1.0F, explosionpower * scaled + 1.0F);
            class_238 box2 = class_238.method_30048(vec, explosionpower * scaled * 4.0F, explosionpower * scaled + 1.0F, explosionpower * scaled * 4.0F);
            List<class_1297> list = player.field_6002.method_8335(player, box);
            List<class_1297> list2 = player.field_6002.method_8335(player, box2);
            for (int x = 0; x < list2.size(); x++) {
                class_1297 each = list2.get(x);
                // Entities inside both boxes that pass method_5709 get a velocity of
                // vec.method_1035 of their position times 1.5; every other entity in box2 gains
                // half its own base scale on Y, for example +0.5 at scale 1.
                if (each.method_5709() && list.contains(each)) {
                    each.method_18799(vec.method_1035(each.method_19538()).method_1021(1.5D));
                } else {
                    each.method_18799(each.method_18798().method_1031(0D, ScaleTypes.BASE.getScaleData(each).getScale() / 2, 0D));
                }
                // Each class_1657 in box2, whether thrown or lifted, gets its FeatureExt shake
                // flag set.
                if (each.method_31747()) {
                    class_1657 otherPlayer = (class_1657) each;
                    ((FeatureExt) otherPlayer).setShake(true);
                }
            }

            // Volume equals the player's base scale; the pitch is 0.7 times a random value between
            // 0.8 and 1.2, so it lies between 0.56 and 0.84.
            player.field_6002.method_8465(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15245, ScaleTypes.BASE.getScaleData(player).getScale(), (1.0F + (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.2F) * 0.7F);
        }
    }

    @Inject(method = "onEntityCollision", at = @At(value = "HEAD"))
    public void playerCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        if (entity.method_31747()){
            class_1657 player = (class_1657) entity;
            float scales = ScaleTypes.BASE.getScaleData(player).getScale();
            // Only players at base scale 0.5 or less are checked, and only when pos is not
            // method_10074 of their block position.
            if (scales <= 0.5){
                if (!pos.equals(entity.method_24515().method_10074())){
                    class_2680 closestState = getClosestState(world, state, pos, entity);
                    // Climbing is allowed if method_24518 holds for either item, if the nearer
                    // state carries either tag, or if one of the three blocks matches; the
                    // field_10029 test reads state, while the others read closestState.
                    if ((player.method_24518(class_1802.field_8777) || player.method_24518(class_1802.field_8828) || (closestState.method_26164(class_3481.field_33716)) || (closestState.method_26164(class_3481.field_15503))) || (state.method_27852(class_2246.field_10029)) || (closestState.method_27852(class_2246.field_10030)) || (closestState.method_27852(class_2246.field_21211))){
                        // With field_5976 set, field_6017 is reset; with movement input, X and Z
                        // are clamped to ±0.15 and Y is raised to at least 0.3, so (0.2, -0.1, 0)
                        // becomes (0.15, 0.3, 0).
                        if (player.field_5976){
                            player.field_6017 = 0;
                            double clampedX = class_3532.method_15350(player.method_18798().field_1352, -0.15000000596046448, 0.15000000596046448);
                            double clampedZ = class_3532.method_15350(player.method_18798().field_1350, -0.15000000596046448, 0.15000000596046448);
                            double boostedY = Math.max(player.method_18798().field_1351, 0.3000000596046448);
                            if (player.field_6250 != 0.0F || player.field_6212 != 0.0F) {
                                player.method_18800(clampedX,boostedY,clampedZ);
                            }
                        }
                    }
                }
            }
        }
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        // Any entity at base scale 0.25 or less whose Y is no more than 0.125 above the block's
        // base is passed to method_5844 with 0.75 on every axis when the block is
        // class_2246.field_10477.
        if (state.method_27852(class_2246.field_10477) && scale <= 0.25 && entity.method_19538().method_10214() <= pos.method_10264() + 0.125){
            entity.method_5844(state, new class_243(0.75D,0.75D,0.75D));
            if (entity.method_31747()){
                class_1657 player = (class_1657) entity;
            }
        }
    }

    // hampster wheel

    @Inject(method = "scheduledTick", at = @At(value = "HEAD"))
    public void hamster(class_2680 state, class_3218 world, class_2338 pos, Random random, CallbackInfo ci) {
        // On each scheduled tick, a CustomBlocks.HAMPSTER_WHEEL whose
        // HamsterWheelBlock.getEntity(pos) is null gets both field_12528 and field_12484 set to
        // false.
        if (state.method_27852(CustomBlocks.HAMPSTER_WHEEL)) {
            if (((HamsterWheelBlock) state.method_26204()).getEntity(pos) == null) {
                world.method_8501(pos, state.method_11657(class_2741.field_12528, false).method_11657(class_2741.field_12484, false));
            }
        }
    }

    /**
     * Chooses a neighbour of pos from the entity's fractional position within its own block: X at
     * or above 0.84 picks +X and at or below 0.16 picks −X, then Z is tested the same way, so X
     * wins at corners. An offset of (0.9, 0.5) returns the state at pos +1 on X, while non-players
     * and central positions get state back unchanged.
     */
    private static class_2680 getClosestState(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity){
        class_243 entityPos = entity.method_19538().method_1023(entity.method_24515().method_10263(), entity.method_24515().method_10264(),entity.method_24515().method_10260());
        class_2338 newPos = pos;
        class_2680 newState = state;
        if (entity.method_31747()){
            class_1657 playerEntity = (class_1657) entity;
            if(entityPos.method_10216()>=0.84){
                newPos = pos.method_10069(1,0,0);
                newState = world.method_8320(newPos);
            }
            else if (entityPos.method_10216()<=0.16){
                newPos = pos.method_10069(-1,0,0);
                newState = world.method_8320(newPos);
            }
            else if(entityPos.method_10215()>=0.84){
                newPos = pos.method_10069(0,0,1);
                newState = world.method_8320(newPos);
            }
            else if (entityPos.method_10215()<=0.16){
                newPos = pos.method_10069(0,0,-1);
                newState = world.method_8320(newPos);
            }
        }
        return newState;
    }
}
