/*
 * On the client, replaces how class_989 draws RegisterItems.PARAGLIDER for an entity at Pehkui
 * base scale 0.25 or less while method_24828 is false. It applies its own transform to matrices,
 * draws the stack through the shared class_310 instance, and cancels the default renderItem. Every
 * other item, entity or scale falls through to the default renderItem unchanged.
 */
package rallano.scopic.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;

@Environment(EnvType.CLIENT)
@Mixin(class_989.class)
public class PlayerHeldItemRendererMixin {

    @Inject(at = @At("HEAD"), method = "renderItem", cancellable = true)
    protected void renderItem(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (entity != null) {
            float scales = ScaleTypes.BASE.getScaleData(entity).getScale();
            // The scale limit is inclusive, so 0.25 takes this path and 0.26 does not.
            if (stack.method_31574(RegisterItems.PARAGLIDER) && (!entity.method_24828()) && scales <= 0.25) {
                // method_22903 here and method_22909 below bracket every change this branch makes
                // to matrices.
                matrices.method_22903();

                ((class_3881) ((class_989) (Object) this).method_17165()).method_2803(arm, matrices);
                // The three rotations are applied in this order, and reordering them changes the
                // final orientation.
                matrices.method_22907(class_1160.field_20707.method_23214(90));
                matrices.method_22907(class_1160.field_20703.method_23214(-90));
                matrices.method_22907(class_1160.field_20705.method_23214(90));
                boolean bl = arm == class_1306.field_6182;
                // The x offset mirrors by arm: -0.25 for field_6182 and +0.25 for the other arm.
                matrices.method_22904(((bl ? -1 : 1) * 0.25f), -0.125f, 0.625f);
                class_310.method_1551().method_1489().method_3233(entity, stack, renderMode, false, matrices, vertexConsumers, light);
                matrices.method_22909();
                // Cancelling stops renderItem from drawing the stack a second time with its
                // default transform.
                ci.cancel();
            }
        }
    }

}
