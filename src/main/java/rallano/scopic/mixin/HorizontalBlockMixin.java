/*
 * Hooks the return of createShapes on class_2310 and, only for class_2354 instances, sets the
 * return value to the array the method already built, so callers receive the same shapes.
 */
package rallano.scopic.mixin;

import net.minecraft.class_2310;
import net.minecraft.class_2354;
import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2310.class)
public class HorizontalBlockMixin {




    @Inject(at = @At("RETURN"), method = "createShapes",cancellable = true)
    public void ret(float radius1, float radius2, float height1, float offset2, float height2,CallbackInfoReturnable<class_265[]> cir) {
        if((Object)this instanceof class_2354){

            cir.setReturnValue(cir.getReturnValue());
        }
    }



}
