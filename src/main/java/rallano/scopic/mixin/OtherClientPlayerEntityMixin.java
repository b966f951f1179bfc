/*
 * Replaces a double local in class_745's shouldRender with a render distance of 64×16 = 1024. When
 * the entity's bounding-box height scale is below 1, the distance is 1024 divided by that scale,
 * so 0.5 gives 2048. Otherwise, when the local client player's scale is above 1, the distance is
 * multiplied by it.
 */
package rallano.scopic.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_745;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_745.class)
public class OtherClientPlayerEntityMixin {

    // Render entities from further away at lower scales

    @ModifyVariable(method = "shouldRender(D)Z", at = @At("STORE"), ordinal = 1)
    @Environment(EnvType.CLIENT)
    private double scaledDistance(double x) {
        class_1297 entity = (class_1297) ((Object)this);
        float scale = ScaleUtils.getBoundingBoxHeightScale(entity);
        float clientscale = ScaleUtils.getBoundingBoxHeightScale(class_310.method_1551().field_1724);
        if(scale < 1f){
            return (64d * 16d) / scale;
        }
        if(clientscale > 1f){
            // The entity's own scale is checked first, so a small entity ignores the viewer's
            // scale; a client scale of 3 gives 3072.
            return (64f * 16f) * clientscale;
        }
        return 64d * 16d;
    }
}
