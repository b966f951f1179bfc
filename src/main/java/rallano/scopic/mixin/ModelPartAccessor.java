/*
 * Mixin accessor that exposes class_591's private parts list as a List of class_630.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_591.class)
public interface ModelPartAccessor {
    @Accessor("parts")
    List<class_630> parts();
}
