/*
 * Adds alternative sleeping to class_1309. isSleepingInBed also reports true for entities holding
 * the sleeping bag or flagged asleep through LivingEntityExt. Each server tick counts how long a
 * player has been in the method_6113 state. After 100 ticks, and if both sleepManager checks pass
 * for the gamerule value, it sets the world time to the start of the next 24000-tick cycle.
 * getSleepingDirection returns field_11039 whenever the block at the entity's position is not
 * class_2244. SleepManagerGetter provides the world's sleepManager.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_2244;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.LivingEntityExt;
import rallano.scopic.items.RegisterItems;

@Mixin(class_1309.class)
public abstract class SleepInBedMixin {
/**
 * A per-instance counter that defaults to 0; only server-side player ticks change it.
 */
int sleepTime;
    @Inject(method = "isSleepingInBed", at = @At(value = "RETURN"),cancellable = true)
    private void isSleepingInBed(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        boolean hasSleepingBag=entity.method_24518(RegisterItems.SLEEPINGBAG);
        boolean asleep = (((LivingEntityExt) entity).isAsleep());
        // ORs onto the original result, so this can only turn false into true, never the reverse.
        cir.setReturnValue(cir.getReturnValue()||hasSleepingBag|| asleep);
    }



    @Inject(method = {"tick"}, at = {@At("HEAD")})
    public void tick(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity.method_31747()) {
            class_1657 player = (class_1657) entity;
            if(!player.field_6002.field_9236) {
                class_3222 serv= (class_3222) player;
                class_3218 serverWorld=serv.method_14220();
                if (serv.method_6113()) {
                    serverWorld.method_8448();
                    // Past 100 the count keeps rising, and the checks below repeat every tick
                    // until they pass or the player stops being in the method_6113 state.
                    sleepTime++;


                    // After enough sleeping ticks, skip the night if enough players are asleep
                    if (sleepTime >= 100) {
                        // The gamerule value from field_28357 is passed to both sleepManager
                        // checks.
                        int i = serverWorld.method_8450().method_8356(class_1928.field_28357);
                        if (((SleepManagerGetter) serverWorld).sleepManager().method_33812(i)) {
                            if (((SleepManagerGetter) serverWorld).sleepManager().method_33813(i, serverWorld.method_18456())) {
                                serv.method_18400();
                                // Adding 24000 and then rounding down moves to the next full
                                // multiple. At time 30000, l is 54000 and 54000 % 24000 is 6000,
                                // so the time becomes 48000; exactly 24000 becomes 48000.
                                long l = serverWorld.method_8401().method_217() + 24000L;
                                serverWorld.method_29199(l - l % 24000L);
                                sleepTime = 0;

                                if ((((LivingEntityExt) serv).isAsleep())) {
                                    // Only players flagged through LivingEntityExt get this call,
                                    // and the flag is cleared right after so it runs once.
                                    serv.method_26284(serverWorld.method_27983(), serv.method_24515(),serv.method_30631() ,true, false);
                                    ((LivingEntityExt) serv).setAsleep(false);
                                }

                            }
                        }
                    }
                } else if (sleepTime != 0) {
                    // Any tick outside the method_6113 state restarts the 100-tick count.
                    sleepTime = 0;
                }
            }
        }
    }
    @Shadow
    public abstract void method_6000();
    @Inject(method = "getSleepingDirection", at = @At("RETURN"),cancellable = true)
    public void setSleepDirection(CallbackInfoReturnable<class_2350>cir){
        class_1309 ent= (class_1309) (Object) this;
        // Reads the block at method_24515 on every call; any block other than class_2244 overrides
        // the returned direction.
        if(!(ent.field_6002.method_8320(ent.method_24515()).method_26204() instanceof class_2244)){
            cir.setReturnValue(class_2350.field_11039);
        }
    }

}
