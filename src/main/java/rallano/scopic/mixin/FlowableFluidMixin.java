/*
 * Applies an empty mixin to class_3609, adding no fields, methods or injections.
 */
package rallano.scopic.mixin;

import net.minecraft.class_3609;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3609.class)
public class FlowableFluidMixin {
}
