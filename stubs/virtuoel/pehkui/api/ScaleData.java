// Small working replacement of Pehkui's ScaleData for this project.
package virtuoel.pehkui.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;

/**
 * The scale of one {@link ScaleType} on one entity: the current scale, the target scale and the
 * number of ticks a change toward the target takes. setScale changes the size at once (and makes it
 * the target); setTargetScale starts a change that {@link #tick()} carries out linearly over
 * scaleTickDelay ticks.
 */
public final class ScaleData {
	public static final int DEFAULT_TICK_DELAY = 20;

	/** Per-entity data, keyed by the entity object itself; an entity that is gone is forgotten. */
	private static final Map<class_1297, Map<ScaleType, ScaleData>> ENTITIES = new WeakHashMap<>();

	private float scale = 1.0F;
	private float prevScale = 1.0F;
	private float initialScale = 1.0F;
	private float targetScale = 1.0F;
	private int scaleTickDelay = DEFAULT_TICK_DELAY;
	private int ticksDone;
	/** The entity's BASE data, which multiplies the scale of every other type (null for BASE itself). */
	private final ScaleData base;

	private ScaleData(ScaleData base) {
		this.base = base;
	}

	static ScaleData of(class_1297 entity, ScaleType type) {
		synchronized (ENTITIES) {
			ScaleData base = type == ScaleTypes.BASE ? null : of(entity, ScaleTypes.BASE);
			return ENTITIES.computeIfAbsent(entity, e -> new HashMap<>()).computeIfAbsent(type, t -> new ScaleData(base));
		}
	}

	/**
	 * The host's hook: the stand-in game calls this once per tick of each entity, which ticks every
	 * scale data that entity has.
	 */
	public static void tickEntity(class_1297 entity) {
		List<ScaleData> all;
		synchronized (ENTITIES) {
			Map<ScaleType, ScaleData> types = ENTITIES.get(entity);
			if (types == null) {
				return;
			}
			all = new ArrayList<>(types.values());
		}
		for (ScaleData data : all) {
			data.tick();
		}
	}

	/** Moves the scale one step toward the target; it reaches the target scaleTickDelay ticks after setTargetScale. */
	public void tick() {
		prevScale = scale;
		if (scale == targetScale) {
			return;
		}
		ticksDone++;
		if (ticksDone >= scaleTickDelay) {
			scale = targetScale;
		} else {
			scale = initialScale + (targetScale - initialScale) * ticksDone / scaleTickDelay;
		}
	}

	/** The scale, times the BASE scale for any other type. */
	public float getScale() {
		return base == null ? scale : scale * base.getScale();
	}

	/** The scale between the previous tick (delta 0) and the current one (delta 1). */
	public float getScale(float delta) {
		float own = prevScale * (1.0F - delta) + scale * delta;
		return base == null ? own : own * base.getScale(delta);
	}

	/** Sets the scale at once; it also becomes the target, so no change is under way afterwards. */
	public void setScale(float scale) {
		this.scale = scale;
		this.initialScale = scale;
		this.targetScale = scale;
		this.ticksDone = 0;
	}

	public float getTargetScale() {
		return targetScale;
	}

	/** Starts a change from the current scale to this one, over scaleTickDelay ticks. */
	public void setTargetScale(float targetScale) {
		this.initialScale = scale;
		this.targetScale = targetScale;
		this.ticksDone = 0;
	}

	public int getScaleTickDelay() {
		return scaleTickDelay;
	}

	public void setScaleTickDelay(int ticks) {
		this.scaleTickDelay = ticks;
	}
}
