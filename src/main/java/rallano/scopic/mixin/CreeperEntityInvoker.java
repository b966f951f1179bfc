/*
 * Exposes the target class's explode method as InvokeExplode, so other mixins can trigger it
 * directly.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1548.class)
public interface CreeperEntityInvoker {
    @Invoker("explode")
    void InvokeExplode();
}
