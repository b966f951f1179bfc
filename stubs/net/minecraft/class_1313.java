// Stand-in for Minecraft 1.18.2 (entity/MovementType): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1313 { // entity/MovementType
	field_6305; // PLAYER
}
