// Stand-in for Minecraft 1.18.2 (tag/BlockTags): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * Unlike Minecraft, where tag members come from data packs, each tag here holds only the blocks
 * passed to add, so a tag without add has no members.
 */
public class class_3481 { // tag/BlockTags
	public static final class_6862<class_2248> field_15492 = register("tag_15492"); // ?
	public static final class_6862<class_2248> field_15500 = register("tag_15500"); // ?
	public static final class_6862<class_2248> field_15479 = register("tag_15479"); // ?
	public static final class_6862<class_2248> field_28040 = register("inside_step_sound_blocks"); // INSIDE_STEP_SOUND_BLOCKS
	public static final class_6862<class_2248> field_29193 = register("coal_ores").add(class_2246.field_10418); // COAL_ORES
	public static final class_6862<class_2248> field_28988 = register("iron_ores").add(class_2246.field_10212); // IRON_ORES
	public static final class_6862<class_2248> field_29195 = register("copper_ores").add(class_2246.field_27120); // COPPER_ORES
	public static final class_6862<class_2248> field_29194 = register("emerald_ores").add(class_2246.field_10013); // EMERALD_ORES
	public static final class_6862<class_2248> field_23062 = register("gold_ores").add(class_2246.field_10571); // GOLD_ORES
	public static final class_6862<class_2248> field_28989 = register("diamond_ores").add(class_2246.field_10442, class_2246.field_29029); // DIAMOND_ORES
	public static final class_6862<class_2248> field_28991 = register("lapis_ores").add(class_2246.field_10090); // LAPIS_ORES
	public static final class_6862<class_2248> field_28990 = register("redstone_ores").add(class_2246.field_10080); // REDSTONE_ORES
	public static final class_6862<class_2248> field_15481 = register("wool"); // WOOL
	public static final class_6862<class_2248> field_33716 = register("mineable/shovel").add(class_2246.field_10219, class_2246.field_10255, class_2246.field_10477); // SHOVEL_MINEABLE
	public static final class_6862<class_2248> field_15503 = register("leaves"); // LEAVES
	/**
	 * This pickaxe tag lists far fewer blocks than Minecraft's data, so any block absent here
	 * counts as not pickaxe-mineable in this stub.
	 */
	public static final class_6862<class_2248> field_33715 = register("mineable/pickaxe").add(class_2246.field_10340, class_2246.field_10445, class_2246.field_9979, class_2246.field_10418, class_2246.field_10212, class_2246.field_10571, class_2246.field_10442, class_2246.field_29029, class_2246.field_10090, class_2246.field_10080, class_2246.field_10013, class_2246.field_27120, class_2246.field_10540, class_2246.field_22423, class_2246.field_10201, class_2246.field_10085, class_2246.field_10205, class_2246.field_10441, class_2246.field_10234, class_2246.field_28888, class_2246.field_10092, class_2246.field_10593, class_2246.field_27097, class_2246.field_10181, class_2246.field_16333, class_2246.field_16334); // PICKAXE_MINEABLE
	public static final class_6862<class_2248> field_33718 = register("needs_iron_tool").add(class_2246.field_10571, class_2246.field_10442, class_2246.field_29029, class_2246.field_10080, class_2246.field_10013, class_2246.field_10201, class_2246.field_10205, class_2246.field_10234); // NEEDS_IRON_TOOL
	public static final class_6862<class_2248> field_33717 = register("needs_diamond_tool").add(class_2246.field_10540, class_2246.field_22423); // NEEDS_DIAMOND_TOOL
	public static final class_6862<class_2248> field_33719 = register("needs_stone_tool").add(class_2246.field_10212, class_2246.field_10090, class_2246.field_10085, class_2246.field_10441, class_2246.field_27120); // NEEDS_STONE_TOOL
	public static final class_6862<class_2248> field_15475 = register("logs"); // LOGS
	public static final class_6862<class_2248> field_20340 = register("tag_20340"); // ?

	private static class_6862<class_2248> register(String id) {
		return new class_6862<>("block", new class_2960(id));
	}
}
