// Small working replacement of Pehkui's ScaleUtils for this project.
package virtuoel.pehkui.util;

import java.util.function.Supplier;

import net.minecraft.class_1297;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * The effective scales of an entity: the type's scale (which includes BASE). Scopic's PehkuiMixin injects at
 * RETURN of getBoundingBoxHeightScale, getBoundingBoxWidthScale, getMotionScale, getBlockReachScale,
 * getEntityReachScale and getDefenseScale (each (class_1297)float) and shadows getConfigurableTypedScale.
 */
public final class ScaleUtils {
	/** The type's scale (BASE included) at tickDelta, or 1 when the config turns that scaling off. */
	public static float getConfigurableTypedScale(class_1297 entity, ScaleType type, Supplier<Boolean> config, float tickDelta) {
		return config.get() ? getTypedScale(entity, type, tickDelta) : 1.0F;
	}

	public static float getMotionScale(class_1297 entity) {
		return getConfigurableTypedScale(entity, ScaleTypes.MOTION, PehkuiConfig.COMMON.scaledMotion, 1.0F);
	}

	public static float getBlockReachScale(class_1297 entity) {
		return getTypedScale(entity, ScaleTypes.REACH, 1.0F);
	}

	public static float getEntityReachScale(class_1297 entity) {
		return getTypedScale(entity, ScaleTypes.REACH, 1.0F);
	}

	public static float getDefenseScale(class_1297 entity) {
		return getConfigurableTypedScale(entity, ScaleTypes.DEFENSE, PehkuiConfig.COMMON.scaledDefense, 1.0F);
	}

	public static float getBoundingBoxWidthScale(class_1297 entity) {
		return getTypedScale(entity, ScaleTypes.HITBOX_WIDTH, 1.0F);
	}

	public static float getBoundingBoxHeightScale(class_1297 entity) {
		return getTypedScale(entity, ScaleTypes.HITBOX_HEIGHT, 1.0F);
	}

	public static float getModelWidthScale(class_1297 entity) {
		return getTypedScale(entity, ScaleTypes.MODEL_WIDTH, 1.0F);
	}

	public static float getModelHeightScale(class_1297 entity) {
		return getTypedScale(entity, ScaleTypes.MODEL_HEIGHT, 1.0F);
	}

	private static float getTypedScale(class_1297 entity, ScaleType type, float tickDelta) {
		return type.getScaleData(entity).getScale(tickDelta);
	}

	private ScaleUtils() {
	}
}
