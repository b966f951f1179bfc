/*
 * Blocks pushAway when the other entity is much taller in model-height scale than this one.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1309.class)
public class PushAwayMixin {
    @Inject(method = "pushAway", at = @At("HEAD"), cancellable = true)
    protected void pushAway(class_1297 entity,CallbackInfo ci) {
        class_1297 living = (class_1297) (Object) this;
if(ScaleUtils.getModelHeightScale(entity)>=ScaleUtils.getModelHeightScale(living)*4){
    ci.cancel();
}
    }
}
