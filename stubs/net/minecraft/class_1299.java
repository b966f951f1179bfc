// Stand-in for Minecraft 1.18.2 (entity/EntityType): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableSet;

public class class_1299<T extends class_1297> { // entity/EntityType
	public static final class_1299<class_1667> field_6122 = of("arrow", class_1667::new, class_1311.field_17715, 0.5F, 0.5F); // ARROW
	public static final class_1299<class_1680> field_6068 = of("snowball", class_1680::new, class_1311.field_17715, 0.25F, 0.25F); // SNOWBALL
	public static final class_1299<class_1493> field_6055 = of("wolf", class_1493::new, class_1311.field_6294, 0.6F, 0.85F); // WOLF
	public static final class_1299<class_1542> field_6052 = of("item", class_1542::new, class_1311.field_17715, 0.25F, 0.25F); // ITEM
	public static final class_1299<class_1628> field_6079 = of("spider", class_1628::new, class_1311.field_6302, 1.4F, 0.9F); // SPIDER
	public static final class_1299<class_1628> field_6084 = of("cave_spider", class_1628::new, class_1311.field_6302, 0.7F, 0.5F); // CAVE_SPIDER
	public static final class_1299<class_1308> field_6108 = of("bat", class_1308::new, class_1311.field_6303, 0.5F, 0.9F); // BAT
	public static final class_1299<class_1453> field_6104 = of("parrot", class_1453::new, class_1311.field_6294, 0.5F, 0.9F); // PARROT
	public static final class_1299<class_1429> field_20346 = of("bee", class_1429::new, class_1311.field_6294, 0.7F, 0.6F); // BEE
	public static final class_1299<class_1545> field_6099 = of("blaze", class_1545::new, class_1311.field_6302, 0.6F, 1.8F); // BLAZE
	public static final class_1299<class_1308> field_6107 = of("ghast", class_1308::new, class_1311.field_6302, 4.0F, 4.0F); // GHAST
	public static final class_1299<class_1588> field_6059 = of("vex", class_1588::new, class_1311.field_6302, 0.4F, 0.8F); // VEX
	public static final class_1299<class_1308> field_6078 = of("phantom", class_1308::new, class_1311.field_6302, 0.9F, 0.5F); // PHANTOM
	public static final class_1299<class_1613> field_6137 = of("skeleton", class_1613::new, class_1311.field_6302, 0.6F, 1.99F); // SKELETON
	public static final class_1299<class_1429> field_6075 = of("skeleton_horse", class_1429::new, class_1311.field_6294, 1.3964844F, 1.6F); // SKELETON_HORSE
	public static final class_1299<class_1588> field_6119 = of("wither", class_1588::new, class_1311.field_6302, 0.9F, 3.5F); // WITHER
	public static final class_1299<class_1639> field_6076 = of("wither_skeleton", class_1639::new, class_1311.field_6302, 0.7F, 2.4F); // WITHER_SKELETON
	public static final class_1299<class_1439> field_6147 = of("iron_golem", class_1439::new, class_1311.field_17715, 1.4F, 2.7F); // IRON_GOLEM
	public static final class_1299<class_1427> field_6047 = of("snow_golem", class_1427::new, class_1311.field_17715, 0.7F, 1.9F); // SNOW_GOLEM
	public static final class_1299<class_1621> field_6069 = of("slime", class_1621::new, class_1311.field_6302, 2.04F, 2.04F); // SLIME
	public static final class_1299<class_1589> field_6102 = of("magma_cube", class_1589::new, class_1311.field_6302, 2.04F, 2.04F); // MAGMA_CUBE
	public static final class_1299<class_1309> field_6131 = of("armor_stand", class_1309::new, class_1311.field_17715, 0.5F, 1.975F); // ARMOR_STAND
	public static final class_1299<class_1627> field_6098 = of("stray", class_1627::new, class_1311.field_6302, 0.6F, 1.99F); // STRAY
	public static final class_1299<class_1314> field_6114 = of("squid", class_1314::new, class_1311.field_6300, 0.8F, 0.8F); // SQUID
	public static final class_1299<class_1314> field_28402 = of("glow_squid", class_1314::new, class_1311.field_6300, 0.8F, 0.8F); // GLOW_SQUID
	public static final class_1299<class_1657> field_6097 = of("player", null, class_1311.field_17715, 0.6F, 1.8F); // PLAYER
	public static final class_1299<class_1540> field_6089 = of("falling_block", class_1540::new, class_1311.field_17715, 0.98F, 0.98F); // FALLING_BLOCK
	public static final class_1299<class_1538> field_6112 = of("lightning_bolt", class_1538::new, class_1311.field_17715, 0.0F, 0.0F); // LIGHTNING_BOLT
	public static final class_1299<class_1695> field_6096 = of("minecart", class_1695::new, class_1311.field_17715, 0.98F, 0.7F); // MINECART
	public static final class_1299<class_1701> field_6053 = of("tnt_minecart", class_1701::new, class_1311.field_17715, 0.98F, 0.7F); // TNT_MINECART
	public static final class_1299<class_1690> field_6121 = of("boat", class_1690::new, class_1311.field_17715, 1.375F, 0.5625F); // BOAT
	public static final class_1299<class_1671> field_6133 = of("firework_rocket", class_1671::new, class_1311.field_17715, 0.25F, 0.25F); // FIREWORK_ROCKET
	public static final class_1299<class_1536> field_6103 = of("fishing_bobber", class_1536::new, class_1311.field_17715, 0.25F, 0.25F); // FISHING_BOBBER
	public static final class_1299<class_1548> field_6046 = of("creeper", class_1548::new, class_1311.field_6302, 0.6F, 1.7F); // CREEPER
	public static final class_1299<class_1428> field_6132 = of("chicken", class_1428::new, class_1311.field_6294, 0.4F, 0.7F); // CHICKEN
	public static final class_1299<class_1642> field_6051 = of("zombie", class_1642::new, class_1311.field_6302, 0.6F, 1.95F); // ZOMBIE

	private final class_1299.class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final boolean saveable;
	private final boolean summonable;
	private final boolean fireImmune;
	private final boolean spawnableFarFromPlayer;
	private final ImmutableSet<class_2248> canSpawnInside;
	private final class_4048 dimensions;
	private final int maxTrackDistance;
	private final int trackTickInterval;
	private String name;

	public class_1299(class_1299.class_4049<T> factory, class_1311 spawnGroup, boolean saveable, boolean summonable, boolean fireImmune, boolean spawnableFarFromPlayer, ImmutableSet<class_2248> canSpawnInside, class_4048 dimensions, int maxTrackDistance, int trackTickInterval) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.saveable = saveable;
		this.summonable = summonable;
		this.fireImmune = fireImmune;
		this.spawnableFarFromPlayer = spawnableFarFromPlayer;
		this.canSpawnInside = canSpawnInside;
		this.dimensions = dimensions;
		this.maxTrackDistance = maxTrackDistance;
		this.trackTickInterval = trackTickInterval;
	}

	/** A type with the given factory, group, size and tracking (the other settings plain: saveable, summonable). */
	public class_1299(class_1299.class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int maxTrackDistance, int trackTickInterval) {
		this(factory, spawnGroup, true, true, false, false, ImmutableSet.of(), dimensions, maxTrackDistance, trackTickInterval);
	}

	private static <T extends class_1297> class_1299<T> of(String name, class_1299.class_4049<T> factory, class_1311 group, float width, float height) {
		// Every type made here is saveable, summonable and not fire immune, with tracking range 8
		// and interval 3; Minecraft sets these per type, so for example blaze, ghast and wither
		// are fire immune there and player is neither saveable nor summonable.
		class_1299<T> type = new class_1299<>(factory, group, true, true, false, false, ImmutableSet.of(), class_4048.method_18384(width, height), 8, 3);
		type.name = name;
		return type;
	}

	/** Makes an entity of a type. */
	@FunctionalInterface
	public interface class_4049<T extends class_1297> { // entity/EntityType$EntityFactory
		T create(class_1299<T> type, class_1937 world); // create
	}

	public T method_5883(class_1937 arg0) { return factory == null ? null : factory.create(this, arg0); } // create
	public float method_17685() { return dimensions.field_18067; } // getWidth
	public float method_17686() { return dimensions.field_18068; } // getHeight

	public java.lang.String method_35050() { // getUntranslatedName
		// Minecraft takes this from the translation key with its prefix removed; this stub gives
		// the name set in of(), else the registry path, else the word entity.
		if (name == null) {
			class_2960 id = class_2378.field_11145.method_10221(this);
			return id == null ? "entity" : id.method_12832();
		}
		return name;
	}

	@Override
	public String toString() {
		return "EntityType[" + this.method_35050() + "]";
	}
}
