// Small working replacement of Pehkui's ScaleData for this project.
package virtuoel.pehkui.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * The scale of one {@link ScaleType} on one entity: the current scale, the target scale and the
 * number of ticks a change toward the target takes. setScale changes the size at once (and makes it
 * the target); setTargetScale starts a change that {@link #tick()} carries out linearly over
 * scaleTickDelay ticks. A server entity whose data changed sends it to the players of its world as it ticks,
 * so that the client's copy of the entity has the server's scale and target.
 */
public final class ScaleData {
	public static final int DEFAULT_TICK_DELAY = 20;

	/** Per-entity data, keyed by the entity object itself; an entity that is gone is forgotten. */
	private static final Map<class_1297, Map<ScaleType, ScaleData>> ENTITIES = new WeakHashMap<>();
	private static final class_2960 SYNC_PACKET = new class_2960("pehkui", "scale_data");

	static {
		ClientPlayNetworking.registerGlobalReceiver(SYNC_PACKET, (client, handler, buf, sender) -> receive(client.field_1687.getEntities(), buf));
	}

	private float scale = 1.0F;
	private float prevScale = 1.0F;
	private float initialScale = 1.0F;
	private float targetScale = 1.0F;
	private int scaleTickDelay = DEFAULT_TICK_DELAY;
	private int ticksDone;
	/** Changed since it was last sent to the clients. */
	private boolean dirty;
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
		Map<ScaleType, ScaleData> types;
		synchronized (ENTITIES) {
			types = ENTITIES.get(entity);
			if (types == null) {
				return;
			}
			types = new HashMap<>(types);
		}
		if (!entity.field_6002.field_9236) {
			sync(entity, types);
		}
		for (ScaleData data : types.values()) {
			data.tick();
		}
	}

	/** Sends the entity's changed data to every player of its world: uuid, count, then type, scales, delay and ticks done. */
	private static void sync(class_1297 entity, Map<ScaleType, ScaleData> types) {
		List<ScaleType> changed = new ArrayList<>();
		types.forEach((type, data) -> {
			if (data.dirty) {
				data.dirty = false;
				changed.add(type);
			}
		});
		if (changed.isEmpty()) {
			return;
		}
		class_2540 buf = PacketByteBufs.create();
		buf.method_10797(entity.method_5667());
		buf.writeInt(changed.size());
		for (ScaleType type : changed) {
			ScaleData data = types.get(type);
			buf.writeInt(ScaleType.ALL.indexOf(type));
			buf.writeFloat(data.scale);
			buf.writeFloat(data.initialScale);
			buf.writeFloat(data.targetScale);
			buf.writeInt(data.scaleTickDelay);
			buf.writeInt(data.ticksDone);
		}
		for (class_1657 player : entity.field_6002.method_18456()) {
			if (player instanceof class_3222 serverPlayer) {
				ServerPlayNetworking.send(serverPlayer, SYNC_PACKET, buf);
			}
		}
	}

	/** The client's side of {@link #sync}: sets the data of the client's entity with that uuid. */
	private static void receive(List<class_1297> entities, class_2540 buf) {
		UUID uuid = buf.method_10790();
		class_1297 entity = entities.stream().filter(e -> uuid.equals(e.method_5667())).findFirst().orElse(null);
		if (entity == null) {
			return;
		}
		for (int i = buf.readInt(); i > 0; i--) {
			ScaleData data = ScaleType.ALL.get(buf.readInt()).getScaleData(entity);
			data.scale = data.prevScale = buf.readFloat();
			data.initialScale = buf.readFloat();
			data.targetScale = buf.readFloat();
			data.scaleTickDelay = buf.readInt();
			data.ticksDone = buf.readInt();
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
		this.dirty = true;
	}

	public float getTargetScale() {
		return targetScale;
	}

	/** Starts a change from the current scale to this one, over scaleTickDelay ticks. */
	public void setTargetScale(float targetScale) {
		this.initialScale = scale;
		this.targetScale = targetScale;
		this.ticksDone = 0;
		this.dirty = true;
	}

	public void setScaleTickDelay(int ticks) {
		this.scaleTickDelay = ticks;
		this.dirty = true;
	}
}
