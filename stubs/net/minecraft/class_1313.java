// Stand-in for Minecraft 1.18.2 (entity/MovementType): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1313 { // entity/MovementType
	field_6308, field_6305, field_6310, field_6306, field_6309; // SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
