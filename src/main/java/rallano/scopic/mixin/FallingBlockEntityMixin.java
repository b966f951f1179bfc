/*
 * Gives thrown falling blocks, flagged through CreeperExt, a destructive flight. Each tick they
 * damage nearby non-player entities by their speed, and on the server they explode when moving
 * faster than 8 into a block collision. A block at least 120 ticks old that has nearly stopped
 * horizontally and is not riding is killed. A riding block skips its discard and restarts its fall
 * timer. FallingBlockHelper lets other code replace the carried block state.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1927;
import net.minecraft.class_2680;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.CreeperExt;
import rallano.scopic.FallingBlockHelper;

@Mixin(class_1540.class)
public class FallingBlockEntityMixin implements CreeperExt, FallingBlockHelper {
    /**
     * Set through CreeperExt; while true, the tick hook applies contact damage and can explode.
     */
    private boolean throwd;
    @Shadow private class_2680 field_7188;
    @Shadow public int field_7192;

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
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void onCollisionTick(CallbackInfo ci) {
        class_1540 entity = (class_1540) (Object) this;
        if(throwd) {
            // Sum of absolute velocity components, as in the entity hook. Each side of the search
            // box grows by half of it, so speed 4 adds 2 blocks.
            double totalVelocity2 = Math.sqrt(Math.pow(entity.method_18798().method_10216(), 2)) + Math.sqrt(Math.pow(entity.method_18798().method_10214(), 2))
                + Math.sqrt(Math.pow(entity.method_18798().method_10215(), 2));
            List<class_1297> nearbyEntities = entity.field_6002.method_8335(entity, entity.method_5829().method_1014(totalVelocity2 / 2));
            if(nearbyEntities.size() > 0){
                for(int j = 0; j < nearbyEntities.size(); j++) {
                    class_1297 nearby = nearbyEntities.get(j);
                   
                    if(!nearby.method_31747()) {
                        nearby.method_5643(class_1282.field_5869, (float) totalVelocity2);
                    }
                }
            }

            if(!entity.field_6002.field_9236) {
                double totalVelocity = Math.sqrt(Math.pow(entity.method_18798().method_10216(), 2)) + Math.sqrt(Math.pow(entity.method_18798().method_10214(), 2))
                    + Math.sqrt(Math.pow(entity.method_18798().method_10215(), 2));
                
                // Needs both a block collision in the box widened horizontally by 1 plus a tenth
                // of the speed, and a speed above 8. Power is speed / 5 clamped to 1..10, so speed
                // 20 gives 4 and speed 60 gives 10. Velocity is then cut to 90%.
                if(entity.field_6002.method_20812(entity, entity.method_5829().method_1009(1 +totalVelocity / 10, 1, 1 + totalVelocity / 10)).iterator().hasNext() && totalVelocity> 8) {
                    entity.field_6002.method_8537(entity, entity.method_19538().method_10216(), entity.method_19538().method_10214(), entity.method_19538().method_10215(), class_3532.method_15363(((float) totalVelocity) / 5, 1.0f, 10.0f), false, class_1927.class_4179.field_18686);
                    entity.method_18799(entity.method_18798().method_1021(0.9));
                }
            }
        }

        // Age at least 120 ticks, each horizontal component under 0.05, and not riding: the block
        // is killed instead of lingering.
        if(entity.field_6012 >= 120 && Math.abs(entity.method_18798().method_10216()) < 0.05 && Math.abs(entity.method_18798().method_10215()) < 0.05 && !entity.method_5765())
            entity.method_5768();
    }
    /**
     * Hooks just before the second discard() call in tick. Cancelling there returns from tick, so
     * a riding block is kept and its fall time resets to 0 every time.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/FallingBlockEntity;discard()V", ordinal = 1), cancellable = true)
    public void dontremove(CallbackInfo ci) {
        class_1540 entity = (class_1540) (Object) this;
        if(entity.method_5765()) {
            this.field_7192 = 0;
            ci.cancel();

        }
    }
    @Override
    public void setBlockState(class_2680 state){
        // Replaces the block state this entity carries.
        this.field_7188 = state;
    }
    @Override
    public void setTimeFalling(int time){
    }
}
