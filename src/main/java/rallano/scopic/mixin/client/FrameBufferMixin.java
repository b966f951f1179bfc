/*
 * Client-only mixin on the Matrix4f class that sends the a22 field store in the static
 * viewboxMatrix to an empty handler, so the computed value is discarded, a22 keeps what it held
 * before, and the method's other steps are unaffected.
 */
package rallano.scopic.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1159;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_1159.class)
public class FrameBufferMixin {
    // Drops the write to a22 in viewboxMatrix
    @Redirect(method="viewboxMatrix", at =@At(value = "FIELD", target = "Lnet/minecraft/util/math/Matrix4f;a22:F", opcode = Opcodes.PUTFIELD))
    private static void skipA22Write(class_1159 instance, float value) {
    }
}
