/*
 * Adds a throwd flag to the target class and checks it at the head of every tick. When the flag is
 * set and the world query over the entity's box, grown by 0.1 times its base scale per axis,
 * returns any result, explode is called through CreeperEntityInvoker. For example, at scale 2 the
 * box grows by 0.2 on each axis.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.CreeperExt;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin implements CreeperEntityInvoker, CreeperExt {
    /**
     * Set through CreeperExt by other code and never cleared here, so once true the explode call
     * repeats on every tick in which the query finds something.
     */
    private boolean throwd;

    @Override
    public void setThrowd(boolean throwd) {
        this.throwd = throwd;
    }

    @Override
    public boolean getThrowd() {
        return throwd;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        class_1548 creeper = (class_1548) (Object) this;
        float scales = ScaleTypes.BASE.getScaleData(creeper).getScale();
        if (creeper.field_6002.method_20812(creeper, creeper.method_5829().method_1009(0.1 * scales, 0.1 * scales, 0.1 * scales)).iterator().hasNext()) {
            if (throwd) {
                ((CreeperEntityInvoker) creeper).InvokeExplode();
            }
        }
    }
}
