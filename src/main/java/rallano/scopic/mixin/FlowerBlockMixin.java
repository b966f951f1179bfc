/*
 * Overrides the results of getEffectInStew and getEffectInStewDuration on class_2356 for two block
 * instances. class_2246.field_10270 yields Scopic.GROW and class_2246.field_10315 yields
 * Scopic.SHRINK, and both report a duration of 220. Every other instance keeps the computed
 * result.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1291;
import net.minecraft.class_2246;
import net.minecraft.class_2356;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.Scopic;

@Mixin(class_2356.class)
public class FlowerBlockMixin {

    @Inject(at = @At("RETURN"), method = "getEffectInStew",cancellable = true)
    public void size(CallbackInfoReturnable<class_1291> cir) {
        class_2356 flower=(class_2356)(Object)this;
        if (flower.equals(class_2246.field_10270)){
            cir.setReturnValue(Scopic.GROW);
        }
        if (flower.equals(class_2246.field_10315)){
            cir.setReturnValue(Scopic.SHRINK);
        }

    }
    /**
     * Must test the same two instances as size, so each custom effect is paired with its 220
     * duration.
     */
    @Inject(at = @At("RETURN"), method = "getEffectInStewDuration",cancellable = true)
    public void sizeDuration(CallbackInfoReturnable<Integer> cir) {
        class_2356 flower=(class_2356)(Object)this;
        if (flower.equals(class_2246.field_10270)){
            cir.setReturnValue(220);
        }
        if (flower.equals(class_2246.field_10315)){
            cir.setReturnValue(220);
        }

    }

}
