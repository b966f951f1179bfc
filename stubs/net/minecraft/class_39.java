// Stand-in for Minecraft 1.18.2 (loot/LootTables): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_39 { // loot/LootTables
	/**
	 * The id here is the field name, not the game's loot table path.
	 */
	public static final class_2960 field_22402 = new class_2960("field_22402"); // ?
}
