/*
 * Multiplies one double local in the client's updateMouse by ScopicClient.sensitivity whenever
 * ScopicClient.zoooooooooom or ScopicClient.tog is set, and leaves it unchanged otherwise.
 */
package rallano.scopic.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import rallano.scopic.ScopicClient;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {

    /**
     * ordinal 4 picks the fifth double local in updateMouse, and STORE applies the change right
     * after each assignment to it; for example 10 becomes 2.5 with sensitivity 0.25.
     */
    @ModifyVariable(method = "updateMouse", ordinal = 4, at = @At("STORE"))
    private double newMouseSens(double x) {
        return ScopicClient.zoooooooooom || ScopicClient.tog ? x * ScopicClient.sensitivity : x;
    }
}
