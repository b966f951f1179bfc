// Stand-in for Minecraft 1.18.2 (enchantment/Enchantments): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1893 { // enchantment/Enchantments
	public static final class_1887 field_9130 = new class_1887(new class_2960("field_9130")); // ?
	public static final class_1887 field_9099 = new class_1887(new class_2960("field_9099")); // ?
}
