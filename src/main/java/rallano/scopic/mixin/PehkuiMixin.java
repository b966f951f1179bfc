/*
 * Changes results from Pehkui's ScaleUtils by injecting at each method's return and replacing the
 * value Pehkui computed. Hitbox height and width scales are capped at the server's
 * maximumHitboxSize. When balancedMotionAndReach is on, motion is boosted for tiny scales and
 * reduced for huge ones, and reach has a floor. Defense grows with the square root of the base
 * scale while Pehkui's scaledDefense option is on.
 */
package rallano.scopic.mixin;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.config.ScopicConfig;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ScaleUtils;

@Mixin(ScaleUtils.class)
public abstract class PehkuiMixin {

	/**
	 * Mixin binds this stub to the real ScaleUtils method, so the 0f body is not what callers get.
	 */
	@Shadow
	public static float getConfigurableTypedScale(class_1297 entity, ScaleType type, Supplier<Boolean> config, float tickDelta) {
		return 0f;
	}

	@Inject(at = @At("RETURN"), method = "getBoundingBoxHeightScale(Lnet/minecraft/entity/Entity;)F", cancellable = true)
	private static void returnScale(class_1297 entity, CallbackInfoReturnable<Float> cir) {
		// The test uses the raw HITBOX_HEIGHT scale rather than the value being returned. Past the
		// limit, the limit itself is returned.
		if (ScaleTypes.HITBOX_HEIGHT.getScaleData(entity).getScale() > ScopicConfig.SERVER.maximumHitboxSize.get().floatValue()) {
			cir.setReturnValue(ScopicConfig.SERVER.maximumHitboxSize.get().floatValue());
		}

	}

	@Inject(at = @At("RETURN"), method = "getBoundingBoxWidthScale(Lnet/minecraft/entity/Entity;)F", cancellable = true)
	private static void returnWidthScale(class_1297 entity, CallbackInfoReturnable<Float> cir) {
		if (ScaleTypes.HITBOX_WIDTH.getScaleData(entity).getScale() > ScopicConfig.SERVER.maximumHitboxSize.get().floatValue()) {
			cir.setReturnValue(ScopicConfig.SERVER.maximumHitboxSize.get().floatValue());
		}

	}

	@Inject(at = @At("RETURN"), method = "getMotionScale(Lnet/minecraft/entity/Entity;)F", cancellable = true)
	private static void goFast(class_1297 entity, CallbackInfoReturnable<Float> cir) {
		// For class_1536 entities only the floor of 1 applies. The return skips the balanced logic
		// below even when that option is on.
		if (entity instanceof class_1536) {
			float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
			if (scale < 1F) {
				cir.setReturnValue(1F); //always move with at least normal speed
			}
			return;
		}

		if (ScopicConfig.SERVER.balancedMotionAndReach.get()) {
			float scale = ScaleTypes.BASE.getScaleData(entity).getScale();

			if (scale <= 0.25F) {
				// The motion scale is worked out again with tickDelta 1.0, which drops the value
				// Pehkui returned. Example: a base scale of 0.25 with a motion scale of 1 returns
				// 2, and a base scale of 8 returns 0.5.
				cir.setReturnValue(getConfigurableTypedScale(entity, ScaleTypes.MOTION, PehkuiConfig.COMMON.scaledMotion::get, 1.0F) / 0.5F);
				return;
			}

			if (scale >= 8F) {
				cir.setReturnValue(getConfigurableTypedScale(entity, ScaleTypes.MOTION, PehkuiConfig.COMMON.scaledMotion::get, 1.0F) / 2.0F);
				return;
			}
			// Between those two bounds, the plain configured motion scale is returned.
			cir.setReturnValue(getConfigurableTypedScale(entity, ScaleTypes.MOTION, PehkuiConfig.COMMON.scaledMotion::get, 1.0F));


		}
	}

	@Inject(at = @At("RETURN"), method = "getBlockReachScale(Lnet/minecraft/entity/Entity;)F", cancellable = true)
	private static void setReach(class_1297 entity, CallbackInfoReturnable<Float> cir) {
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		// Any base scale at or below 0.2 gets a fixed 0.2 reach, which covers a scale of 0.05 as
		// well.
		if (ScopicConfig.SERVER.balancedMotionAndReach.get() && scale <= 0.2) {
			cir.setReturnValue(0.2F);
		}
	}

	@Inject(at = @At("RETURN"), method = "getEntityReachScale(Lnet/minecraft/entity/Entity;)F", cancellable = true)
	private static void getEntReach(class_1297 entity, CallbackInfoReturnable<Float> cir) {
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		if (ScopicConfig.SERVER.balancedMotionAndReach.get() && scale <= 0.2) {
			cir.setReturnValue(0.2F);
		}
	}

	@Inject(at = @At("RETURN"), method = "getDefenseScale(Lnet/minecraft/entity/Entity;)F", cancellable = true)
	private static void getDefense(class_1297 entity, CallbackInfoReturnable<Float> cir) {
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale(); // actual scale
		if (PehkuiConfig.COMMON.scaledDefense.get()) {
			// The square root of the base scale is passed to class_3532.method_15350 with 1.0 and
			// maxScale as the other two arguments. For example, a base scale of 4 gives 2 before
			// that call, and the result is then multiplied by the DEFENSE scale.
			cir.setReturnValue(
					(float) class_3532.method_15350(Math.sqrt(scale), 1.0, ScopicConfig.SERVER.maxScale.get().floatValue())
							* ScaleTypes.DEFENSE.getScaleData(entity).getScale() //allow for increase by other mods
			);
		}
	}

}
