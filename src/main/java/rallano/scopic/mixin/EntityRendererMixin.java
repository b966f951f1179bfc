/*
 * Adjusts client rendering for scaled entities. Entities with a hitbox height scale above 1 are
 * culled against a box widened by that scale. The name label height is recomputed from the entity
 * height and its model scale. Entities at base scale 4 or more get at least the light sampled at
 * their feet block and at their camera position.
 */
package rallano.scopic.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_765;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297> {
    @Shadow @Final protected class_898 field_4676;


    /**
     * Shadowed light lookups: getAverage packs the result of method_24087 as block light and
     * method_27950 as sky light.
     */
    @Shadow protected abstract int method_24087(T entity, class_2338 pos);

    @Shadow protected abstract int method_27950(T entity, class_2338 pos);

    /**
     * Checks the visibility of an entity against its visibility box enlarged by the hitbox scale.
     * @param entity entity being rendered
     * @param frustum frustum used for the visibility check
     */
    @Inject(method = "shouldRender", at = @At("RETURN"), cancellable = true)
    @Environment(EnvType.CLIENT )
    public void shouldRender(T entity, class_4604 frustum,
                                     double x, double y, double z, CallbackInfoReturnable cir) {
        if (entity != null) {
            float scale = ScaleTypes.HITBOX_HEIGHT.getScaleData(entity).getScale();
            if (scale > 1f) {
                class_238 box = entity.method_5830();
                // Grows by the scale on each side in x and z and by twice that in y, so 3 and 6
                // blocks at scale 3. Scales of 1 or less keep the result computed before this
                // hook.
                box = box.method_1009(scale, scale * 2, scale);
                cir.setReturnValue(frustum.method_23093(box));
            }
        }
    }

    /**
     * Change the height of the nametag based on the scale.
     */
    @ModifyVariable(at= @At("STORE"), method = "renderLabelIfPresent", ordinal = 0)
    private float height(float f, T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light){
        // Below height scale 8 the result is (height + 0.5) / model scale: height 2 at model scale
        // 2 gives 1.25. From 8 upward the model scale cancels out, leaving (height + 5) / 10, so
        // height 15 gives 2.
        return (ScaleTypes.HEIGHT.getScaleData(entity).getScale() < 8 ? (entity.method_17682() + 0.5F) / ScaleTypes.MODEL_HEIGHT.getScaleData(entity).getScale() :
            (entity.method_17682() + 5.0F) / ScaleTypes.MODEL_HEIGHT.getScaleData(entity).getScale() * (ScaleTypes.MODEL_HEIGHT.getScaleData(entity).getScale() / 10));
    }
    /**
     * Gets the new light level for big entities after calculating.
     */
    @Inject(method = "getLight",at = @At("RETURN"), cancellable = true)
    public void getAverage(T entity,float tickDelta,CallbackInfoReturnable<Integer> cir){
        if (entity != null) {
            float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
            if (scale >= 4) {
                // Keeps the larger of the returned packed light and a packed value built from
                // block light at the feet block and sky light at the camera position for this
                // tickDelta.
                cir.setReturnValue(Math.max(cir.getReturnValue(), class_765.method_23687(this.method_24087(entity, entity.method_24515()), this.method_27950(entity, new class_2338(entity.method_31166(tickDelta))))));
            }
        }
    }
}
