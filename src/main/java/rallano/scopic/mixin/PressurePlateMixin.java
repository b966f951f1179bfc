/*
 * Stops class_2231 collision handling for entities with a Pehkui base scale of 0.125 or less,
 * except on blocks that are class_2557.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2231;
import net.minecraft.class_2338;
import net.minecraft.class_2557;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2231.class)
public class PressurePlateMixin {

	@Inject(at = @At("HEAD"), method = "onEntityCollision",cancellable = true)
	public void onEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        float scale=ScaleTypes.BASE.getScaleData(entity).getScale();

	// The limit is inclusive, so 0.125 cancels and 0.126 does not. Cancelling at HEAD skips the
	// whole onEntityCollision body.
	if(scale<=0.125f && !(state.method_26204() instanceof class_2557)){ci.cancel();}
	}
}
