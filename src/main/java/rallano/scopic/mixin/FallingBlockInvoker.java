/*
 * Exposes the falling-block constructor taking a world, x, y, z and a block state. Mixin generates
 * the body, so the null return is only a placeholder.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1540.class)
public interface FallingBlockInvoker {
    @Invoker("<init>")
    static class_1540 invokeConstructor(class_1937 world, double x, double y, double z, class_2680 state) {
        return null;
    }
}
