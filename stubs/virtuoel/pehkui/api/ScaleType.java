// Small working replacement of Pehkui's ScaleType for this project.
package virtuoel.pehkui.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;

/**
 * One kind of scale (base, motion, reach...). Each entity has one {@link ScaleData} per type.
 */
public final class ScaleType {
	/** Every type, in the order made; a type's index names it in the scale data packet. */
	static final List<ScaleType> ALL = new ArrayList<>();

	ScaleType() {
		ALL.add(this);
	}

	/** The scale data of this type for the entity, created with scale 1 on first use. */
	public ScaleData getScaleData(class_1297 entity) {
		return ScaleData.of(entity, this);
	}
}
