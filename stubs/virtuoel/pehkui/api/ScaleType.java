// Small working replacement of Pehkui's ScaleType for this project.
package virtuoel.pehkui.api;

import net.minecraft.class_1297;

/**
 * One kind of scale (base, motion, reach...). Each entity has one {@link ScaleData} per type.
 */
public final class ScaleType {
	ScaleType() {
	}

	/** The scale data of this type for the entity, created with scale 1 on first use. */
	public ScaleData getScaleData(class_1297 entity) {
		return ScaleData.of(entity, this);
	}
}
