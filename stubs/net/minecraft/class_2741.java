// Stand-in for Minecraft 1.18.2 (state/property/Properties): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2741 { // state/property/Properties
	public static final class_2746 field_12484 = class_2746.method_11825("powered"); // POWERED
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged"); // WATERLOGGED
	public static final class_2746 field_12528 = class_2746.method_11825("occupied"); // OCCUPIED
	public static final class_2746 field_12548 = class_2746.method_11825("lit"); // LIT
	public static final class_2758 field_12511 = class_2758.method_11867("power", 0, 15); // POWER
	public static final class_2758 field_12513 = class_2758.method_11867("level", 1, 3); // LEVEL_3
	public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15); // LEVEL_15
	public static final class_2753 field_12525 = new class_2753("facing", java.util.List.of(class_2350.values())); // FACING
}
