// Stand-in for Minecraft 1.18.2 (loot/context/LootContextParameters): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_181 { // loot/context/LootContextParameters
	public static final class_169<class_1297> field_1226 = register("this_entity"); // THIS_ENTITY
	public static final class_169<class_1657> field_1230 = register("last_damage_player"); // LAST_DAMAGE_PLAYER
	public static final class_169<class_1282> field_1231 = register("damage_source"); // DAMAGE_SOURCE
	public static final class_169<class_2680> field_1224 = register("block_state"); // BLOCK_STATE
	public static final class_169<class_1799> field_1229 = register("tool"); // TOOL

	private static <T> class_169<T> register(String name) {
		return new class_169<>(new class_2960(name));
	}
}
