// Stand-in for Minecraft 1.18.2 (util/Rarity): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1814 { // util/Rarity
	field_8907, field_8903, field_8906, field_8904;
}
