// Stand-in for Minecraft 1.18.2 (block/Blocks): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2246 { // block/Blocks
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15959).method_9634().method_26250())); // AIR
	public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(1.5F, 6.0F).method_29292())); // STONE
	public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F))); // GRASS_BLOCK
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(2.0F, 6.0F).method_29292())); // COBBLESTONE
	public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F))); // GRAVEL
	public static final class_2248 field_9979 = register("sandstone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(0.8F, 0.8F).method_29292())); // SANDSTONE
	public static final class_2248 field_10344 = register("block_10344", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(0.8F, 0.8F).method_29292())); // ?
	public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637(class_3614.field_15920).method_9634().method_9632(100.0F))); // WATER
	public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, class_4970.class_2251.method_9637(class_3614.field_15922).method_9634().method_9632(100.0F).method_9631(state -> 15))); // LAVA
	/**
	 * A plain full block here, without the layers property of the game's snow.
	 */
	public static final class_2248 field_10477 = register("snow", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.1F).method_29292())); // SNOW
	public static final class_2248 field_10343 = register("cobweb", new class_2560(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_29292().method_9632(4.0F))); // COBWEB
	public static final class_2248 field_10029 = register("cactus", new class_2266(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.4F))); // CACTUS
	/**
	 * Unlike the game's settings, no slipperiness is set for the slime block and no speed or jump
	 * multipliers for the honey block below.
	 */
	public static final class_2248 field_10030 = register("slime_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_22488())); // SLIME_BLOCK
	public static final class_2248 field_21211 = register("honey_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_22488())); // HONEY_BLOCK
	public static final class_2248 field_21212 = register("block_21212", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F))); // ?
	public static final class_2248 field_20421 = register("block_20421", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.3F))); // ?
	public static final class_2248 field_20422 = register("block_20422", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F))); // ?
	/**
	 * This flower and the two below get a null stew effect, where the game's poppy gives night
	 * vision.
	 */
	public static final class_2248 field_10449 = register("poppy", new class_2356(null, 5, class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618())); // POPPY
	public static final class_2248 field_10270 = register("flower_10270", new class_2356(null, 5, class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618())); // ?
	public static final class_2248 field_10315 = register("flower_10315", new class_2356(null, 5, class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618())); // ?
	public static final class_2248 field_10479 = register("grass", new class_2261(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618())); // GRASS
	public static final class_2248 field_10214 = register("tall_grass", new class_2261(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618())); // TALL_GRASS
	/**
	 * Plain blocks, so these torches and the fires below have none of the game's placement checks,
	 * and the fires neither burn entities nor spread.
	 */
	public static final class_2248 field_10336 = register("torch", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618().method_9631(state -> 14))); // TORCH
	public static final class_2248 field_10099 = register("wall_torch", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618().method_9631(state -> 14))); // WALL_TORCH
	public static final class_2248 field_10363 = register("lever", new class_2401(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9632(0.5F))); // LEVER
	public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618().method_9631(state -> 15))); // FIRE
	public static final class_2248 field_22089 = register("soul_fire", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9634().method_9618().method_9631(state -> 10))); // SOUL_FIRE
	/**
	 * Only the LIT light rule is kept for the campfires and furnaces: no fire damage, cooking,
	 * smelting or block entity as the game's blocks have.
	 */
	public static final class_2248 field_17350 = register("campfire", lit(true, class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(2.0F).method_22488(), 15)); // CAMPFIRE
	public static final class_2248 field_23860 = register("soul_campfire", lit(true, class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(2.0F).method_22488(), 10)); // SOUL_CAMPFIRE
	public static final class_2248 field_10181 = register("furnace", lit(false, class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.5F, 3.5F).method_29292(), 13)); // FURNACE
	public static final class_2248 field_16333 = register("smoker", lit(false, class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.5F, 3.5F).method_29292(), 13)); // SMOKER
	public static final class_2248 field_16334 = register("blast_furnace", lit(false, class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.5F, 3.5F).method_29292(), 13)); // BLAST_FURNACE
	public static final class_2248 field_10593 = register("cauldron", new class_2275(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(2.0F, 2.0F).method_29292().method_22488())); // CAULDRON
	public static final class_2248 field_27097 = register("water_cauldron", new class_5556(class_4970.class_2251.method_9630(field_10593), precipitation -> precipitation == class_1959.class_1963.field_9382, class_5620.field_27776)); // WATER_CAULDRON
	public static final class_2248 field_10200 = register("dispenser", new class_2315(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(3.5F).method_29292())); // DISPENSER
	public static final class_2248 field_10033 = register("glass", new class_2368(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.3F).method_22488())); // GLASS
	public static final class_2248 field_10285 = register("block_10285", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.3F).method_22488())); // ?
	/**
	 * Plain blocks: this sponge soaks up no water, unlike the game's.
	 */
	public static final class_2248 field_10258 = register("sponge", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F))); // SPONGE
	public static final class_2248 field_10562 = register("wet_sponge", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F))); // WET_SPONGE
	public static final class_2248 field_10201 = register("diamond_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(5.0F, 6.0F).method_29292())); // DIAMOND_BLOCK
	/**
	 * Plain blocks like the other ores here, so they give none of the game's experience drops, and
	 * the redstone ore does not light up when touched.
	 */
	public static final class_2248 field_10442 = register("diamond_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // DIAMOND_ORE
	public static final class_2248 field_29029 = register("block_29029", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(50.0F, 1200.0F).method_29292())); // OBSIDIAN
	public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(50.0F, 1200.0F).method_29292().method_9631(state -> 10))); // CRYING_OBSIDIAN
	public static final class_2248 field_10166 = register("block_10166", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(1.5F, 1.5F).method_29292())); // ?
	public static final class_2248 field_27159 = register("block_27159", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(1.5F, 1.5F).method_29292())); // ?
	/**
	 * A plain block: unlike the game's TNT it cannot be lit or explode.
	 */
	public static final class_2248 field_10375 = register("tnt", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9618())); // TNT
	public static final class_2248 field_28888 = register("deepslate", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 6.0F).method_29292())); // DEEPSLATE
	/**
	 * A plain block, so it does not hurt entities standing on it as the game's magma block does.
	 */
	public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(0.5F, 0.5F).method_29292().method_9631(state -> 3))); // MAGMA_BLOCK
	public static final class_2248 field_10171 = register("glowstone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.3F).method_9631(state -> 15))); // GLOWSTONE
	public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(5.0F, 6.0F).method_29292())); // IRON_BLOCK
	public static final class_2248 field_10381 = register("block_10381", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // ?
	public static final class_2248 field_10002 = register("block_10002", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(5.0F, 6.0F).method_29292())); // ?
	public static final class_2248 field_10441 = register("lapis_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // LAPIS_BLOCK
	public static final class_2248 field_10234 = register("emerald_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(5.0F, 6.0F).method_29292())); // EMERALD_BLOCK
	public static final class_2248 field_10205 = register("gold_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 6.0F).method_29292())); // GOLD_BLOCK
	public static final class_2248 field_27119 = register("block_27119", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 6.0F).method_29292())); // ?
	public static final class_2248 field_10212 = register("iron_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // IRON_ORE
	public static final class_2248 field_10080 = register("redstone_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // REDSTONE_ORE
	public static final class_2248 field_10090 = register("lapis_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // LAPIS_ORE
	public static final class_2248 field_10013 = register("emerald_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // EMERALD_ORE
	public static final class_2248 field_10571 = register("gold_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // GOLD_ORE
	public static final class_2248 field_10418 = register("coal_ore", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // COAL_ORE
	public static final class_2248 field_27120 = register("block_27120", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.0F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29027 = register("block_29027", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29030 = register("block_29030", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29028 = register("block_29028", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29220 = register("block_29220", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29026 = register("block_29026", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29219 = register("block_29219", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_29221 = register("block_29221", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(4.5F, 3.0F).method_29292())); // ?
	public static final class_2248 field_10359 = register("block_10359", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_10428 = register("block_10428", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_16492 = register("block_16492", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_10211 = register("block_10211", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	/**
	 * Plain blocks, so the carved pumpkin has no facing and builds no golem as the game's does.
	 */
	public static final class_2248 field_10545 = register("melon", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // MELON
	public static final class_2248 field_10261 = register("pumpkin", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // PUMPKIN
	public static final class_2248 field_10147 = register("carved_pumpkin", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // CARVED_PUMPKIN
	public static final class_2248 field_10424 = register("block_10424", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_10504 = register("bookshelf", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.5F))); // BOOKSHELF
	public static final class_2248 field_16541 = register("block_16541", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_10009 = register("block_10009", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_22110 = register("block_22110", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(1.0F))); // ?
	public static final class_2248 field_9988 = register("block_9988", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.2F).method_22488())); // ?
	public static final class_2248 field_28681 = register("block_28681", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.1F))); // ?
	public static final class_2248 field_28680 = register("block_28680", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.1F))); // ?

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10226(class_2378.field_11146, id, block);
	}

	/** A block whose LIT property gives its light: a furnace or a campfire. */
	private static class_2248 lit(boolean litByDefault, class_4970.class_2251 settings, int light) {
		class_2248 block = new class_2248(settings.method_9631(state -> state.method_11654(class_2741.field_12548) ? light : 0)) {
			@Override
			protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
				// Only LIT is added; the game's furnaces also carry a facing, and its campfires
				// facing, signal-fire and waterlogged properties.
				builder.method_11667(class_2741.field_12548);
			}
		};
		block.method_9590(block.method_9564().method_11657(class_2741.field_12548, litByDefault));
		return block;
	}
}
