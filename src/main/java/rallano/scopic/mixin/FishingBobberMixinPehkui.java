/*
 * Redirects the squaredDistanceTo call inside removeIfInvalid of class_1536, so the check sees a
 * distance adjusted by the Pehkui base scale of the entity it measures to.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1536;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1536.class)
public class FishingBobberMixinPehkui {


    //Shrunk owners get their squared distance scaled down, so the bobber stays valid further away.
    @Redirect(method = "removeIfInvalid", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/projectile/FishingBobberEntity;squaredDistanceTo(Lnet/minecraft/entity/Entity;)D"))
    private double  scaled(class_1536 instance, class_1297 entity) {
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        // The scale is squared to match the squared distance: scale 0.5 turns a squared distance
        // of 100 into 25, and scale 1 or more leaves it unchanged.
        if (scale<1){
            return instance.method_5858(entity)*scale*scale;
        } else {
            return  instance.method_5858(entity);

        }

    }






}
