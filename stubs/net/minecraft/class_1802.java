// Stand-in for Minecraft 1.18.2 (item/Items): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1802 { // item/Items
	public static final class_1792 field_8162 = register("air"); // AIR
	public static final class_1792 field_8110 = register("gravel"); // GRAVEL
	public static final class_1792 field_8118 = register("oak_planks"); // OAK_PLANKS
	public static final class_1792 field_8200 = register("red_sand"); // RED_SAND
	public static final class_1792 field_8260 = register("terracotta"); // TERRACOTTA
	public static final class_1792 field_8536 = register("bookshelf"); // BOOKSHELF
	public static final class_1792 field_8773 = register("iron_block"); // IRON_BLOCK
	public static final class_1792 field_8791 = register("wither_skeleton_skull"); // WITHER_SKELETON_SKULL
	public static final class_1792 field_8801 = register("glowstone"); // GLOWSTONE
	public static final class_1792 field_8828 = register("slime_block"); // SLIME_BLOCK
	public static final class_1792 field_8858 = register("sand"); // SAND
	public static final class_1792 field_16539 = register("lantern"); // LANTERN
	public static final class_1792 field_17516 = register("brown_mushroom"); // BROWN_MUSHROOM
	public static final class_1792 field_17517 = register("red_mushroom"); // RED_MUSHROOM
	public static final class_1792 field_17518 = register("pumpkin"); // PUMPKIN
	public static final class_1792 field_17522 = register("melon"); // MELON
	public static final class_1792 field_17524 = register("lily_pad"); // LILY_PAD
	public static final class_1792 field_19044 = register("white_wool"); // WHITE_WOOL
	public static final class_1792 field_19060 = register("clay"); // CLAY
	public static final class_1792 field_20390 = register("bricks"); // BRICKS
	public static final class_1792 field_20391 = register("stone"); // STONE
	public static final class_1792 field_20412 = register("cobblestone"); // COBBLESTONE
	public static final class_1792 field_29025 = register("cobbled_deepslate"); // COBBLED_DEEPSLATE
	public static final class_1792 field_8777 = register("field_8777"); // ?
	public static final class_1792 field_8550 = register("field_8550"); // ?
	public static final class_1792 field_8687 = register("field_8687"); // ?
	public static final class_1792 field_8620 = register("field_8620"); // ?
	public static final class_1792 field_8276 = register("field_8276"); // ?
	public static final class_1792 field_8407 = register("field_8407"); // ?
	public static final class_1792 field_8895 = register("field_8895"); // ?
	public static final class_1792 field_8204 = register("field_8204"); // ?
	public static final class_1792 field_8833 = register("field_8833"); // ?
	public static final class_1792 field_8264 = register("field_8264"); // ?
	public static final class_1792 field_8600 = register("field_8600"); // ?
	public static final class_1792 field_8479 = register("field_8479"); // ?
	public static final class_1792 field_8713 = register("field_8713"); // ?
	public static final class_1792 field_8477 = register("field_8477"); // ?
	/**
	 * Minecraft also puts its potion item in the brewing creative group; this stub sets only the
	 * stack size of 1.
	 */
	public static final class_1792 field_8574 = register("field_8574", new class_1812(new class_1792.class_1793().method_7889(1))); // ? (holds a potion: a PotionItem)
	public static final class_1792 field_8469 = register("field_8469"); // ?
	public static final class_1792 field_8389 = register("field_8389"); // ?
	public static final class_1792 field_8046 = register("field_8046"); // ?
	public static final class_1792 field_8748 = register("field_8748"); // ?
	public static final class_1792 field_8726 = register("field_8726"); // ?
	public static final class_1792 field_8251 = register("field_8251"); // ?
	public static final class_1792 field_8143 = register("field_8143"); // ?
	public static final class_1792 field_8725 = register("field_8725"); // ?
	public static final class_1792 field_8695 = register("field_8695"); // ?
	public static final class_1792 field_8790 = register("field_8790"); // ?
	public static final class_1792 field_8634 = register("field_8634"); // ?
	public static final class_1792 field_8287 = register("field_8287"); // ?
	public static final class_1792 field_8861 = register("field_8861"); // ?
	public static final class_1792 field_8179 = register("field_8179"); // ?
	public static final class_1792 field_8567 = register("field_8567"); // ?
	public static final class_1792 field_8279 = register("field_8279"); // ?
	public static final class_1792 field_8741 = register("field_8741"); // ?
	public static final class_1792 field_8071 = register("field_8071"); // ?
	public static final class_1792 field_8463 = register("field_8463"); // ?
	public static final class_1792 field_8429 = register("field_8429"); // ?
	public static final class_1792 field_8209 = register("field_8209"); // ?
	public static final class_1792 field_8846 = register("field_8846"); // ?
	public static final class_1792 field_8323 = register("field_8323"); // ?
	public static final class_1792 field_8107 = register("field_8107"); // ?
	public static final class_1792 field_8145 = register("field_8145"); // ?
	public static final class_1792 field_8153 = register("field_8153"); // ?
	public static final class_1792 field_8745 = register("field_8745"); // ?
	public static final class_1792 field_8161 = register("field_8161"); // ?
	public static final class_1792 field_8175 = register("field_8175"); // ?
	public static final class_1792 field_8529 = register("field_8529"); // ?
	public static final class_1792 field_8448 = register("field_8448"); // ?
	public static final class_1792 field_8794 = register("field_8794"); // ?
	public static final class_1792 field_8155 = register("field_8155"); // ?
	public static final class_1792 field_8892 = register("field_8892"); // ?
	public static final class_1792 field_8539 = register("field_8539"); // ?
	public static final class_1792 field_8324 = register("field_8324"); // ?
	public static final class_1792 field_8183 = register("field_8183"); // ?
	public static final class_1792 field_8135 = register("field_8135"); // ?
	public static final class_1792 field_8803 = register("field_8803"); // ?
	public static final class_1792 field_8073 = register("field_8073"); // ?
	public static final class_1792 field_8087 = register("field_8087"); // ?
	public static final class_1792 field_27063 = register("field_27063"); // ?
	public static final class_1792 field_8601 = register("field_8601"); // ?
	public static final class_1792 field_8759 = register("field_8759"); // ?
	public static final class_1792 field_27022 = register("field_27022"); // ?
	public static final class_1792 field_33400 = register("field_33400"); // ?
	public static final class_1792 field_33402 = register("field_33402"); // ?
	public static final class_1792 field_33401 = register("field_33401"); // ?
	public static final class_1792 field_8408 = register("field_8408"); // ?
	public static final class_1792 field_20414 = register("field_20414"); // ?
	public static final class_1792 field_8497 = register("field_8497"); // ?
	public static final class_1792 field_8188 = register("field_8188"); // ?
	public static final class_1792 field_8706 = register("field_8706"); // ?
	public static final class_1792 field_8492 = register("field_8492"); // ?
	public static final class_1792 field_8606 = register("field_8606"); // ?
	public static final class_1792 field_8543 = register("field_8543"); // ?

	/**
	 * Every item made here, block items included, is a plain item with default settings and no
	 * group. Minecraft makes entries such as gravel, sand or stone BlockItems with a creative
	 * group. Here none of them enters the block-to-item map, so fromBlock yields air for their
	 * blocks.
	 */
	private static class_1792 register(String name) {
		return register(name, new class_1792(new class_1792.class_1793()));
	}

	private static class_1792 register(String name, class_1792 item) {
		return class_2378.method_10226(class_2378.field_11142, name, item);
	}
}
