// Stand-in for Minecraft 1.18.2 (world/World): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936 { // world/World
	public java.util.Random field_9229 = new java.util.Random(); // random
	public boolean field_9236; // isClient
	protected class_5321 registryKey;
	protected long timeOfDay;
	protected boolean raining;
	private final class_1928 gameRules = new class_1928();
	private final Map<BlockKey, class_2680> blockStates = new HashMap<>();
	private final Map<BlockKey, class_2586> blockEntities = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final class_5217 properties = new class_5217() {
		@Override
		public long method_217() { return timeOfDay; } // getTimeOfDay
	};

	private record BlockKey(int x, int y, int z) {
		static BlockKey of(class_2382 pos) {
			return new BlockKey(pos.method_10263(), pos.method_10264(), pos.method_10260());
		}
	}

	public class_1937() {
		this(false);
	}

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public class_1937(boolean isClient, class_5321 registryKey) {
		this(isClient);
		this.registryKey = registryKey;
	}

	// blocks

	@Override
	public class_2680 method_8320(class_2338 arg0) { // getBlockState
		class_2680 state = blockStates.get(BlockKey.of(arg0));
		return state != null ? state : class_2246.field_10124.method_9564();
	}

	public boolean method_8501(class_2338 arg0, class_2680 arg1) { return method_8652(arg0, arg1, 3); } // setBlockState

	public boolean method_8652(class_2338 arg0, class_2680 arg1, int arg2) { // setBlockState
		// The flags are ignored: no neighbour or client updates and no height check, which the
		// game's World makes.
		BlockKey key = BlockKey.of(arg0);
		class_2680 old = method_8320(arg0);
		if (arg1 == null || arg1.method_26215()) {
			blockStates.remove(key);
		} else {
			blockStates.put(key, arg1);
		}
		if (old.method_26204() != (arg1 == null ? null : arg1.method_26204())) {
			blockEntities.remove(key);
			if (arg1 != null && arg1.method_26204() instanceof class_2343 provider) {
				this.method_8438(provider.method_10123(new class_2338(key.x(), key.y(), key.z()), arg1));
			}
		}
		return old != arg1;
	}

	@Override
	public boolean method_8650(class_2338 arg0, boolean arg1) { // removeBlock
		// Always air, ignoring arg1; the game's World puts back the block of the position's fluid
		// instead.
		return method_8652(arg0, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	public class_2586 method_8321(class_2338 arg0) { return blockEntities.get(BlockKey.of(arg0)); } // getBlockEntity

	public void method_8438(class_2586 arg0) { // addBlockEntity
		if (arg0 != null && arg0.method_11016() != null) {
			blockEntities.put(BlockKey.of(arg0.method_11016()), arg0);
		}
	}

	public java.lang.Iterable<class_265> method_20812(class_1297 arg0, class_238 arg1) { // getBlockCollisions
		List<class_265> shapes = new ArrayList<>();
		int minX = (int) Math.floor(arg1.method_1001(class_2350.class_2351.field_11048));
		int minY = (int) Math.floor(arg1.method_1001(class_2350.class_2351.field_11052));
		int minZ = (int) Math.floor(arg1.method_1001(class_2350.class_2351.field_11051));
		int maxX = (int) Math.floor(arg1.method_990(class_2350.class_2351.field_11048));
		int maxY = (int) Math.floor(arg1.method_990(class_2350.class_2351.field_11052));
		int maxZ = (int) Math.floor(arg1.method_990(class_2350.class_2351.field_11051));
		for (Map.Entry<BlockKey, class_2680> entry : blockStates.entrySet()) {
			BlockKey k = entry.getKey();
			if (k.x() >= minX && k.x() <= maxX && k.y() >= minY && k.y() <= maxY && k.z() >= minZ && k.z() <= maxZ
					&& entry.getValue().method_26204().collidable) {
				shapes.add(entry.getValue().method_26218(this, new class_2338(k.x(), k.y(), k.z())));
			}
		}
		return shapes;
	}

	// entities

	@Override
	public boolean method_8649(class_1297 arg0) { // spawnEntity
		if (arg0 == null || entities.contains(arg0)) {
			return false;
		}
		arg0.field_6002 = this;
		entities.add(arg0);
		return true;
	}

	/** Every entity of this world that has not been removed, in the order they were spawned. */
	public List<class_1297> getEntities() {
		entities.removeIf(class_1297::method_31481);
		return new ArrayList<>(entities);
	}

	/** Stand-in host: one tick of every entity, as the game's world tick does (a passenger ticks through its vehicle). */
	public void tickEntities() {
		for (class_1297 entity : getEntities()) {
			if (entity.method_31481()) {
				continue;
			}
			if (entity.method_5765()) {
				entity.method_5842();
			} else {
				entity.method_5773();
			}
			if (!entity.method_31481()) {
				this.collideWithBlocks(entity);
			}
		}
	}

	/** Stand-in host: onEntityCollision of each block state the entity's bounding box touches. */
	private void collideWithBlocks(class_1297 entity) {
		class_238 box = entity.method_5829();
		List<Map.Entry<BlockKey, class_2680>> touched = new ArrayList<>();
		for (Map.Entry<BlockKey, class_2680> entry : blockStates.entrySet()) {
			BlockKey k = entry.getKey();
			if (box.method_994(new class_238(k.x(), k.y(), k.z(), k.x() + 1, k.y() + 1, k.z() + 1))) {
				touched.add(entry);
			}
		}
		for (Map.Entry<BlockKey, class_2680> entry : touched) {
			BlockKey k = entry.getKey();
			entry.getValue().method_26204().method_9548(entry.getValue(), this, new class_2338(k.x(), k.y(), k.z()), entity);
		}
	}

	public class_1297 method_8469(int arg0) { // getEntityById
		for (class_1297 entity : getEntities()) {
			if (entity.method_5628() == arg0) {
				return entity;
			}
		}
		return null;
	}

	private static boolean inBox(class_1297 entity, class_238 box) {
		class_238 own = entity.method_5829();
		return own != null && box != null && own.method_994(box);
	}

	@Override
	public List<class_1297> method_8335(class_1297 arg0, class_238 arg1) { // getOtherEntities
		List<class_1297> found = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity != arg0 && inBox(entity, arg1)) {
				found.add(entity);
			}
		}
		return found;
	}

	@Override
	public <T extends class_1297> List<T> method_8390(Class<T> arg0, class_238 arg1, Predicate<? super T> arg2) { // getEntitiesByClass
		List<T> found = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (arg0.isInstance(entity) && inBox(entity, arg1)) {
				T t = arg0.cast(entity);
				if (arg2 == null || arg2.test(t)) {
					found.add(t);
				}
			}
		}
		return found;
	}

	@Override
	public <T extends class_1297> List<T> method_18467(Class<T> arg0, class_238 arg1) { // getNonSpectatingEntities
		return method_8390(arg0, arg1, entity -> !entity.method_7325());
	}

	@Override
	public List<? extends class_1657> method_18456() { // getPlayers
		List<class_1657> players = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity instanceof class_1657 player) {
				players.add(player);
			}
		}
		return players;
	}

	@Override
	public class_1657 method_18459(double arg0, double arg1, double arg2, double arg3, boolean arg4) { // getClosestPlayer
		class_1657 closest = null;
		double best = -1;
		for (class_1657 player : method_18456()) {
			if (player.method_7325() || arg4 && player.method_7337()) {
				continue;
			}
			class_243 pos = player.method_19538();
			double dx = pos.field_1352 - arg0, dy = pos.field_1351 - arg1, dz = pos.field_1350 - arg2;
			double d = dx * dx + dy * dy + dz * dz;
			if ((arg3 < 0 || d < arg3 * arg3) && (best < 0 || d < best)) {
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	@Override
	public class_1657 method_18470(java.util.UUID arg0) { // getPlayerByUuid
		for (class_1657 player : method_18456()) {
			if (arg0 != null && arg0.equals(player.method_5667())) {
				return player;
			}
		}
		return null;
	}

	public void method_8421(class_1297 arg0, byte arg1) {  } // sendEntityStatus

	// explosions, sounds, particles

	public class_1927 method_8437(class_1297 arg0, double arg1, double arg2, double arg3, float arg4, class_1927.class_4179 arg5) { // createExplosion
		return method_8537(arg0, arg1, arg2, arg3, arg4, false, arg5);
	}

	public class_1927 method_8537(class_1297 arg0, double arg1, double arg2, double arg3, float arg4, boolean arg5, class_1927.class_4179 arg6) { // createExplosion
		class_1927 explosion = new class_1927(this, arg0, null, null, arg1, arg2, arg3, arg4, arg5, arg6);
		explosion.method_8348();
		explosion.method_8350(true);
		return explosion;
	}

	/**
	 * Both play nothing.
	 */
	public void method_8449(class_1657 arg0, class_1297 arg1, class_3414 arg2, class_3419 arg3, float arg4, float arg5) {  } // playSoundFromEntity
	public void method_8465(class_1657 arg0, double arg1, double arg2, double arg3, class_3414 arg4, class_3419 arg5, float arg6, float arg7) {  } // playSound

	// world properties

	@Override
	public boolean method_8608() { return field_9236; } // isClient

	@Override
	public java.util.Random method_8409() { return field_9229; } // getRandom

	@Override
	public class_5217 method_8401() { return properties; } // getLevelProperties

	public class_1928 method_8450() { return gameRules; } // getGameRules
	/**
	 * The raining flag for any position, where the game also needs open sky there and a rainy
	 * biome.
	 */
	public boolean method_8520(class_2338 arg0) { return raining; } // hasRain
	/**
	 * Time alone decides: 37000 leaves 13000, which counts as night; the game's World uses ambient
	 * darkness, which rain and thunder raise, and never gives night in a fixed-time dimension.
	 */
	public boolean method_23886() { long t = timeOfDay % 24000L; return t >= 13000L && t < 23000L; } // isNight
	public class_5321 method_27983() { return registryKey; } // getRegistryKey
}
