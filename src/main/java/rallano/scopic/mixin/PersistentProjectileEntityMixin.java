/*
 * Carves blocks out of the world around scaled-up arrows when they hit a block or an entity, and
 * changes how large arrows lodge and how projectiles change a target's scale. onBlockHit and
 * onEntityHit share one carve routine. Both run only for arrows of at least scale 8 that still
 * have a block-pierce count left. The routine scans a cube around the arrow and removes or
 * launches blocks there, subject to a Flan BREAK permission check. The other injections all share
 * one rule: an arrow at least four times the target's scale counts as oversized. Oversized arrows
 * stay stuck in the target, skip the stuck-arrow count update and ignore player pickup collisions.
 * potency and shrinking are set through PotionsEffectSetter and are read when an entity is hit.
 */
package rallano.scopic.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_243;
import net.minecraft.class_2506;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.ArrowHelper;
import rallano.scopic.FeatureExt;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.interfaces.ArrowStuckHelper;
import rallano.scopic.interfaces.PotionsEffectSetter;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin implements PotionsEffectSetter {
    @Shadow
    private @Nullable IntOpenHashSet field_7590;
    /**
     * Zero turns off the scale change in onEntityHit, and that check also stops the shrink branch
     * from dividing by zero.
     */
    private int potency = 0;
    /**
     * True selects division of the target's scale and false selects addition; setEffectType sets
     * it.
     */
    private boolean shrinking = false;

    /**
     * Runs at the head of onBlockHit, before the normal block-hit handling, and only for the
     * class_1299.field_6122 entity type.
     */
    @Inject(method = "onBlockHit", at = @At("HEAD"))
    protected void onBlockHit(class_3965 blockHitResult, CallbackInfo ci) {

        if (((class_1665) (Object) this).method_5864() == class_1299.field_6122) {
            class_1667 arrow = (class_1667) (Object) this;
            class_1297 ent = arrow.method_24921();

            // scaled is twice the arrow's scale, and scale casts scaled to int before halving it.
            // At scale 8, scaled is 16 and scale is 8, so the horizontal offsets run from -8 to 8.
            float scaled = ScaleTypes.BASE.getScaleData(arrow).getScale()*2;
            int scale = (int) scaled/2;
            int blockPierce = ((ArrowHelper) arrow).getBlockPierce();
            // blockPierce is read once here. Arrows below scale 8 skip the carve completely.
            if(blockPierce > 0 && ScaleTypes.BASE.getScaleData(arrow).getScale()>= 8f) {
                // At scale 8, y runs 0..16 and z and x each run 0..16, which scans 17×17×17
                // positions around the arrow's block position.
                for (int y = 0; y < ScaleTypes.BASE.getScaleData(arrow).getScale() * 2 + 1; y++)
                    for (int z = 0; z < scaled + 1; z++)
                        for (int x = 0; x < scaled + 1; x++) {

                            // z and x are shifted by -scale to centre the cube. y is shifted down
                            // by class_3532.method_15342 of the int value of scaled.
                            class_2338 newPos1 = arrow.method_24515().method_10069(z - scale, (y - class_3532.method_15342((int) scaled)), x - scale);
                            // A block is only considered if its method_36555 value is above 0.2,
                            // it is not class_2246.field_10382, and method_26215 is false for its
                            // state.
                            if (arrow.field_6002.method_8320(newPos1).method_26204().method_36555() > 0.2 && !arrow.field_6002.method_8320(newPos1).method_27852(class_2246.field_10382) && !arrow.field_6002.method_8320(newPos1).method_26215()) {

                                // Destruction only happens off the client side, and only when the
                                // owner exists and passes method_31747, because the code then
                                // casts the owner to class_3222.
                                if (!arrow.field_6002.field_9236 && ent != null && ent.method_31747()) {

                                    class_3222 serv = (class_3222) ent;
                                    class_3218 serverWorld = serv.method_14220();
                                    boolean shoot = ((FeatureExt) serv).getShoot();
                                    // The owner's shoot chance is a percentage, clamped to the
                                    // server's maximum. A chance of 50 with a maximum of 30 gives
                                    // 0.3.
                                    float shootChance = class_3532.method_15363(((FeatureExt) serv).getShootChance() / 100f, 0, ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100f);

                                    assert serverWorld != null;
                                    // The Flan claim at newPos1 must allow this player to BREAK
                                    // there. If it does not, the block is left untouched.
                                    if(ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK,newPos1)) {

                                        // Scales above 32 skip destruction, and so does a disabled
                                        // enableDestruction or a false shoot flag from the owner.
                                        if (shoot && ScopicConfig.COMMON.enableDestruction.get() && ScaleTypes.BASE.getScaleData(arrow).getScale() <= 32f) {
                                            // The block turns into a launched class_1540 only if
                                            // it is none of the three excluded block classes, is
                                            // not in tag field_15479, is not
                                            // class_2246.field_10477, and passes the random roll
                                            // against shootChance.
                                            if (!(arrow.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !(arrow.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !(arrow.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !arrow.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !arrow.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && Math.random() <= shootChance) {
                                                class_1540 sand = FallingBlockInvoker.invokeConstructor(arrow.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), arrow.field_6002.method_8320(newPos1));
                                                sand.field_7193 = false;
                                                class_243 vec = new class_243(newPos1.method_10263(), arrow.method_19538().method_10214() + 1, newPos1.method_10260());
                                                // The direction comes from method_1035 between the
                                                // arrow's position and vec. The x and z factors fall
                                                // in [0.1, 0.2) and the y factor falls in [0.1,
                                                // 2.1), so blocks fly mostly upward.
                                                sand.method_18799(arrow.method_19538().method_1035(vec).method_18805(0.1 + Math.random()/10f, 0.1 + 2 * Math.random(), 0.1 + Math.random()/10f));
                                                // The position is cleared before the new entity is
                                                // spawned, so the block is not left in place
                                                // alongside the entity built from it.
                                                arrow.field_6002.method_8650(newPos1, false);
                                                arrow.field_6002.method_8649(sand);
                                            } else {
                                                // A block that fails any exclusion or the random
                                                // roll is still cleared, just without spawning
                                                // anything.
                                                arrow.field_6002.method_8650(newPos1, false);
                                            }

                                        }
                                    }

                                }

                                ((ArrowHelper) arrow).setBlockPiercer(blockPierce - 1);
                            }

                        }

            }

        }

    }

    /**
     * Runs at the head of onEntityHit for the class_1299.field_6122 type. It repeats the block
     * carve, then handles lodging and the potency scale change.
     */
    @Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
    protected void onEntityHit(class_3966 entityHitResult, CallbackInfo ci) {

        if (((class_1665) (Object) this).method_5864() == class_1299.field_6122) {
            class_1667 arrow = (class_1667) (Object) this;

            class_1297 ent = arrow.method_24921();

            float scaled = ScaleTypes.BASE.getScaleData(arrow).getScale()*2;
            int scale = (int) scaled/2;
            int blockPierce = ((ArrowHelper) arrow).getBlockPierce();
            // The carve uses the same cube and gates as onBlockHit.
            if(blockPierce > 0 && ScaleTypes.BASE.getScaleData(arrow).getScale() >= 8f) {
                for (int y = 0; y < ScaleTypes.BASE.getScaleData(arrow).getScale()*2 + 1; y++)
                    for (int z = 0; z < scaled + 1; z++)
                        for (int x = 0; x < scaled + 1; x++) {

                            class_2338 newPos1 = arrow.method_24515().method_10069(z - scale, (y - class_3532.method_15342((int) scaled)), x - scale);
                            // Unlike onBlockHit, any block with a method_36555 value of 0 or more
                            // qualifies, so blocks between 0 and 0.2 are also cleared here.
                            if (arrow.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && !arrow.field_6002.method_8320(newPos1).method_27852(class_2246.field_10382) && !arrow.field_6002.method_8320(newPos1).method_26215()) {

                                if (!arrow.field_6002.field_9236 && ent != null && ent.method_31747()) {

                                    class_3222 serv = (class_3222) ent;
                                    class_3218 serverWorld = serv.method_14220();
                                    boolean shoot = ((FeatureExt) serv).getShoot();
                                    float shootChance = class_3532.method_15363(((FeatureExt) serv).getShootChance() / 100f, 0, ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100f);

                                    assert serverWorld != null;

                                    if(ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK,newPos1)) {
                                        if (shoot && ScopicConfig.COMMON.enableDestruction.get() && ScaleTypes.BASE.getScaleData(arrow).getScale() <= 32f) {
                                            if (!(arrow.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !(arrow.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !(arrow.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !arrow.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !arrow.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && Math.random()<= shootChance) {
                                                class_1540 sand = FallingBlockInvoker.invokeConstructor(arrow.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), arrow.field_6002.method_8320(newPos1));
                                                sand.field_7193 = false;
                                                class_243 vec = new class_243(newPos1.method_10263(), arrow.method_19538().method_10214() + 1, newPos1.method_10260());
                                                sand.method_18799(arrow.method_19538().method_1035(vec).method_18805(0.1 + Math.random()/10f, 0.1 + 2 * Math.random(), 0.1 + Math.random()/10f));
                                                arrow.field_6002.method_8650(newPos1, false);
                                                arrow.field_6002.method_8649(sand);
                                            } else {
                                                arrow.field_6002.method_8650(newPos1, false);
                                            }

                                        }
                                    }

                                }
                                ((ArrowHelper) arrow).setBlockPiercer(blockPierce - 1);
                            }

                        }

            }

            // The hit entity's scale is compared with the arrow's to decide lodging.
            class_1297 entity = entityHitResult.method_17782();
            float arrowScale = ScaleTypes.BASE.getScaleData(arrow).getScale();
            float entScale = ScaleTypes.BASE.getScaleData(entity).getScale();

            // Arrows at least four times the target's scale stay lodged in it
            if (entity.method_5709() && arrowScale >= entScale * 4) {
                class_1309 living = ((class_1309) entity);
                ((ArrowStuckHelper) living).setStuckArrow(arrow);

            }

        }

        // The scale change applies to class_1299.field_6122 and class_1299.field_6068. It runs
        // after the carve and lodging code above.
        if (((class_1665) (Object) this).method_5864() == class_1299.field_6122 || ((class_1665) (Object) this).method_5864() == class_1299.field_6068) {

            if (potency != 0) {
                if (shrinking) {
                    // With potency 2 and a target scale of 1, shrinking sets a target scale of
                    // 0.25 and growing sets 5.
                    ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).setTargetScale(ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).getScale() / (2 * potency));
                } else if (!shrinking) {
                    ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).setTargetScale(ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).getScale() + (2 * potency));
                }
            }

        }
    }

    /**
     * Runs just before the discard call in onEntityHit. Cancelling here ends onEntityHit early, so
     * an oversized arrow is not discarded and stays attached to the hit entity.
     */
    @Inject(method = "onEntityHit", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/projectile/PersistentProjectileEntity;discard()V"), cancellable = true)
    public void keepLodgedArrow(class_3966 entityHitResult, CallbackInfo ci) {
        class_1297 ent = entityHitResult.method_17782();
        if (((class_1665) (Object) this).method_5864() == class_1299.field_6122) {
            class_1667 arrow = (class_1667) (Object) this;

            float arrowScale = ScaleTypes.BASE.getScaleData(arrow).getScale();
            float entScale = ScaleTypes.BASE.getScaleData(ent).getScale();

            if (ent.method_5709() && arrowScale >= entScale * 4) {
                class_1309 living = ((class_1309) ent);
                ((ArrowStuckHelper) living).setStuckArrow(arrow);
                // Cancelling skips the discard and everything after it in onEntityHit.
                ci.cancel();

            }
        }
    }

    /**
     * Runs just before setStuckArrowCount inside onEntityHit. Cancelling here skips that call and
     * the rest of onEntityHit.
     */
    @Inject(method = "onEntityHit", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;setStuckArrowCount(I)V"), cancellable = true)
    public void newArrowCount(class_3966 entityHitResult, CallbackInfo ci) {
        class_1297 ent = entityHitResult.method_17782();
        if (((class_1665) (Object) this).method_5864() == class_1299.field_6122) {
            class_1667 arrow = (class_1667) (Object) this;

            float arrowScale = ScaleTypes.BASE.getScaleData(arrow).getScale();
            float entScale = ScaleTypes.BASE.getScaleData(ent).getScale();

            // Unlike keepLodgedArrow, there is no method_5709 check here, so any hit entity with a
            // quarter or less of the arrow's scale triggers the cancel.
            if (arrowScale >= entScale * 4) {
                ci.cancel();
            }
        }
    }

    /**
     * Cancels onPlayerCollision at its head when the arrow is at least four times the player's
     * scale.
     */
    @Inject(method = "onPlayerCollision", at = @At("HEAD"), cancellable = true)
    public void stopThat(class_1657 player, CallbackInfo ci) {
        if (((class_1665) (Object) this).method_5864() == class_1299.field_6122) {
            class_1667 arrow = (class_1667) (Object) this;
            float arrowScale = ScaleTypes.BASE.getScaleData(arrow).getScale();
            float entScale = ScaleTypes.BASE.getScaleData(player).getScale();

            if (arrowScale >= entScale * 4) {
                ci.cancel();
            }
        }
    }

    @Override
    public int getPotency() {
        return potency;
    }

    @Override
    public void setPotency(int potency) {
        this.potency = potency;
    }

    @Override
    public void setEffectType(boolean shrink) {
        this.shrinking = shrink;
    }
}
