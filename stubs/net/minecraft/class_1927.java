// Stand-in for Minecraft 1.18.2 (world/explosion/Explosion): collects the blocks within its power and breaks them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1927 { // world/explosion/Explosion
	private final class_1937 world;
	private final class_1297 entity;
	private final class_1282 damageSource;
	private final double x;
	private final double y;
	private final double z;
	private final float power;
	private final boolean createFire;
	private final class_1927.class_4179 destructionType;
	private final List<class_2338> affectedBlocks = new ArrayList<>();

	public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean createFire, class_1927.class_4179 destructionType) {
		this(world, entity, null, null, x, y, z, power, createFire, destructionType);
	}

	public class_1927(class_1937 world, class_1297 entity, class_1282 damageSource, class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_1927.class_4179 destructionType) {
		this.world = world;
		this.entity = entity;
		this.damageSource = damageSource;
		this.x = x;
		this.y = y;
		this.z = z;
		this.power = power;
		this.createFire = createFire;
		this.destructionType = destructionType;
	}

	/** The positions within the power of the explosion that hold a block, nearest first. */
	public void method_8348() { // collectBlocksAndDamageEntities
		// The game's Explosion casts rays that blast resistance weakens and hurts entities; this
		// takes every non-air block within radius power of the floored centre and hurts nothing.
		affectedBlocks.clear();
		if (world == null) {
			return;
		}
		int r = (int) Math.ceil(power);
		int cx = (int) Math.floor(x), cy = (int) Math.floor(y), cz = (int) Math.floor(z);
		for (int dx = -r; dx <= r; dx++) {
			for (int dy = -r; dy <= r; dy++) {
				for (int dz = -r; dz <= r; dz++) {
					if (dx * dx + dy * dy + dz * dz <= power * power) {
						class_2338 pos = new class_2338(cx + dx, cy + dy, cz + dz);
						if (!world.method_8320(pos).method_26215()) {
							affectedBlocks.add(pos);
						}
					}
				}
			}
		}
	}

	public void method_8350(boolean arg0) { // affectWorld
		// Ignores the flag and createFire: blocks just become air, without the game's drops or
		// fire.
		if (world != null && destructionType != class_1927.class_4179.field_18685) {
			for (class_2338 pos : affectedBlocks) {
				world.method_8650(pos, false);
			}
		}
	}

	public List<class_2338> method_8346() { return affectedBlocks; } // getAffectedBlocks
	public class_1297 getEntity() { return entity; }
	public float getPower() { return power; }

	public static enum class_4179 { // world/explosion/Explosion$DestructionType
		field_18685, field_18686, field_18687; // NONE, BREAK, DESTROY
	}
}
