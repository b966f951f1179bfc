// Stand-in for Minecraft 1.18.2 (potion/Potions): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1847 { // potion/Potions
	public static final class_1842 field_8984 = register("empty", new class_1842()); // EMPTY
	public static final class_1842 field_8991 = register("field_8991", new class_1842()); // ?
	public static final class_1842 field_8967 = register("field_8967", new class_1842()); // ?
	public static final class_1842 field_8999 = register("field_8999", new class_1842()); // ?

	private static class_1842 register(String name, class_1842 potion) {
		return class_2378.method_10226(class_2378.field_11143, name, potion);
	}
}
