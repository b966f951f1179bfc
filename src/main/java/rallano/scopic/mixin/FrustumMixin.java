/*
 * Client-only mixin on class_1297 that replaces the value stored as the second double local in
 * shouldRender(D)Z. It uses the Pehkui bounding-box width scales of the entity and of
 * class_310.method_1551().field_1724.
 */
package rallano.scopic.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1297.class)
public class FrustumMixin {




    @Environment(EnvType.CLIENT)
    @ModifyVariable(method = "shouldRender(D)Z", at = @At(value = "STORE"), ordinal = 1)
    private double scaledDistance(double x) {


        class_1297 entity=(class_1297)(Object)this;
        class_1657 player= class_310.method_1551().field_1724;
        float scale = ScaleUtils.getBoundingBoxWidthScale(entity);
        float clientscale = ScaleUtils.getBoundingBoxWidthScale(player);
        // The entity's own scale is checked first, so width scale 0.5 gives 2048. Failing that, a
        // client width scale of 2 gives 2048. If neither holds, the stored value is kept.
        if (scale < 1) {
            return 1024.0 / scale;
        } else if(clientscale>1) {
            return 1024*clientscale;
        }
       return x;


    }
}
