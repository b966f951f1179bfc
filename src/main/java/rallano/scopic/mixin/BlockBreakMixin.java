/*
 * Runs at the head of onBreak for class_2248 and adds three independent effects to a player's
 * block break. The first applies when a player with base scale of at least 8 has method_5715 true
 * and the FeatureExt flag set, and destruction is enabled in ScopicConfig. It then fires a custom
 * explosion, removes the blocks it reports and throws some of them as falling blocks. It also
 * pushes nearby entities and plays a sound. Second, tiny players breaking field_15503 blocks can
 * drop LEAF. Last, the Events and EventNumbers state on the player can change the player's target
 * base scale.
 */
package rallano.scopic.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.EventNumbers;
import rallano.scopic.Events;
import rallano.scopic.FeatureExt;
import rallano.scopic.Scopic;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2248.class)
public abstract class BlockBreakMixin {
        @Inject(method = "onBreak", at = @At(value = "HEAD"))
        public void onBreak(class_1937 world, class_2338 pos, class_2680 state, class_1657 player, CallbackInfo cb) {
                // The casts to FeatureExt, Events and EventNumbers run on every break and throw
                // ClassCastException if the player does not implement them.
                float explosionpower = ((FeatureExt) player).getPower();
                boolean canexplode = ((FeatureExt) player).getcan();
                // percent comes from getPercent over 100, passed to method_15363 with 0 and
                // maxFlyingBlockSpawnChance over 100.
                float percent = class_3532.method_15363(((FeatureExt) player).getPercent() / 100.f, 0.f,
                                ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100.f);
                // scaled is the Pehkui explosion scale. It divides the power limit below and sizes
                // both entity push boxes.
                float scaled = ScaleTypes.EXPLOSIONS.getScaleData(player).getScale();
                // The particle, entity push and sound inside this block sit outside the
                // server-side check, so they run on both sides. The explosion and block edits run
                // on the server only.
                if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8.0F && player.method_5715() && canexplode
                        && ScopicConfig.COMMON.enableDestruction.get() && ScopicConfig.SERVER.allowPunchDestruction.get() && !player.field_6252) {
                    player.field_6002.method_8406(class_2398.field_11221, pos.method_10263(), pos.method_10264(), pos.method_10260(), 1, 1, 1);
                    if (!world.field_9236) {
                                class_3222 serv = (class_3222) player;

                                class_3218 serverWorld = serv.method_14220();
                                assert serverWorld != null;
                        // With scaledExplosions on, the power goes to method_15363 with 0 and
                        // maxScaledExplosionSize divided by scaled. A max of 10 at explosion scale
                        // 2 gives a bound of 5. A scaled of 0 makes the bound infinite under float
                        // division rather than throwing.
                        class_1927 explosion = new class_1927(world, player,
                                Scopic.SMASHING(player), null, pos.method_10263(), pos.method_10264(), pos.method_10260(), PehkuiConfig.COMMON.scaledExplosions.get() ? class_3532.method_15363(explosionpower,0.f,ScopicConfig.SERVER.maxScaledExplosionSize.get().floatValue()/scaled) : explosionpower, false, class_1927.class_4179.field_18686);
                        explosion.method_8348();
                        List<class_2338> list = explosion.method_8346();
                        for(int i = 0; i < list.size(); ++i) {
                                class_2338 newpos = list.get(i);
                                // A position is handled only if Flan's claim there lets this
                                // player BREAK and its state passes the method_26215 and hardness
                                // test. Positions failing either check stay as they are.
                                if(ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newpos).canInteract(serv, PermissionRegistry.BREAK, newpos)
                                        && (!world.method_8320(newpos).method_26215() || world.method_8320(newpos).method_26204().method_36555() > 0.0F && player.field_6002.method_8320(newpos).method_26227().method_15769())) {
                        // only a share of the broken blocks is thrown around as falling blocks
                        class_1540 sand = FallingBlockInvoker.invokeConstructor(world, newpos.method_10263(), newpos.method_10264(), newpos.method_10260(), world.method_8320(newpos));
                        // A falling block is built for every handled position but spawned only
                        // when the roll passes. Its first and third velocity parts fall in -0.5 to
                        // 0.5, and its second part in 0 to 2.
                        sand.method_5684(true);
                        sand.field_7193 = false;
                        sand.method_18800((Math.random() - 0.5),2*Math.random(), (Math.random() - 0.5));
                        // Both branches remove the block. With percent at 0.3, about three in ten
                        // removed blocks also appear as falling blocks.
                        if (Math.random() <= percent) {
                        world.method_8650(newpos, false);
                        world.method_8649(sand);
                        } else {
                        world.method_8650(newpos, false);
                        } }
                }}
                class_243 vec=new class_243(pos.method_10263(),pos.method_10264(),pos.method_10260());
                // box is explosionpower*scaled+1 on every axis. box2 uses four times
                // explosionpower*scaled on the first and third axes. For power 2 at scale 1, that
                // is 3,3,3 against 8,3,8.
                class_238 box= class_238.method_30048(vec, explosionpower*scaled + 1.0f, explosionpower*scaled+1.0f, explosionpower*scaled+1.0f);
                class_238 box2= class_238.method_30048(vec, explosionpower*scaled*4.0f, explosionpower*scaled+1.0f, explosionpower*scaled*4.0f);
                List<class_1297> list=player.field_6002.method_8335(player,box);
                List<class_1297> list2=player.field_6002.method_8335(player,box2);
                for(int x=0;x<list2.size();x++){
                    class_1297 entity=list2.get(x);
                // Entities found in box2 that pass method_5709 and are also in box get
                // vec.method_1035 of their position times 1.5 as their new velocity. Every other
                // entity keeps its velocity, with half its own base scale added on the second
                // axis, so a scale 2 entity gains 1.0.
                if(entity.method_5709() && list.contains(entity)){
                entity.method_18799(vec.method_1035(entity.method_19538()).method_1021(1.5d));
                } else {
                entity.method_18799(entity.method_18798().method_1031(0,ScaleTypes.BASE.getScaleData(entity).getScale()/2.0f,0));
                }
                // Players in box2 get the FeatureExt shake flag, whichever push they received.
                if(entity.method_31747()){
                        class_1657 p = (class_1657) entity;
                        ((FeatureExt)p).setShake(true);
                }}
                // The first float is the breaker's base scale, so a scale 8 player gives 8. The
                // second is 0.7 times a value between 0.8 and 1.2.
                player.field_6002.method_8465((class_1657) null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15245,1*ScaleTypes.BASE.getScaleData(player).getScale(), (1.0F + (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.2F) * 0.7F);
        }
                // Independent of the explosion: a player at base scale 0.25 or less breaking a
                // field_15503 block other than field_9988 can drop LEAF, unless method_7337 or
                // method_7325 is true.
                if (ScaleTypes.BASE.getScaleData(player).getScale() <= 0.25 && state.method_26164(class_3481.field_15503) && !state.method_27852(class_2246.field_9988)){
                        if(!player.method_7337() && !player.method_7325()) {
                                class_1799 item = player.method_5998(class_1268.field_5808);
                                // silkTouch is true only when the field_9099 level on the
                                // field_5808 stack is exactly 1. Any other level, including 0,
                                // allows the drop.
                                boolean silkTouch = class_1890.method_8225(class_1893.field_9099,item) == 1;
                                if (!silkTouch) {
                                        // Math.random()*3.5 lies between 0 and just under 3.5. It
                                        // is passed to method_15350 with bounds 1 and 3, then
                                        // truncated by the int cast.
                                        class_1799 stack = new class_1799(RegisterItems.LEAF, (int) class_3532.method_15350(Math.random() * 3.5, 1, 3));
                                        class_2248.method_9577(world, pos, stack);
                                }
                        }
                }
                // Per-block scaling needs getBlockBreak on and getAllBlockBreak off. A block
                // missing from GetBlockArray changes nothing, and for a repeated block indexOf
                // picks the first entry's value.
                if (((Events)player).getBlockBreak() && !((Events)player).getAllBlockBreak()) {
                        class_2248 block = state.method_26204();
                if (((EventNumbers)player).GetBlockArray().contains(block)) {
                        float fl = ((EventNumbers)player).getBlockFloatValue(((EventNumbers)player).GetBlockArray().indexOf(block));
                // Operation 1.0 adds the value to the current base scale; any other operation
                // multiplies. At scale 1 with value 0.5, adding targets 1.5 and multiplying
                // targets 0.5.
                if (((EventNumbers)player).getOperation() == 1.0F) {
                        ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + fl);
                } else {
                        ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * fl);
                }
                }
                } else if (((Events)player).getAllBlockBreak()) {
                        // With getAllBlockBreak on, every broken block uses the index 0 value
                        // under the same add-or-multiply rule, whatever getBlockBreak says.
                        float f = ((EventNumbers)player).getBlockFloatValue(0);
                        if (((EventNumbers)player).getOperation() == 1.0F) {
                        ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + f);
                        } else {
                        ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * f);
                }
                }
                }

        }
