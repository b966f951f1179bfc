// Stand-in for Minecraft 1.18.2 (util/Hand): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1268 { // util/Hand
	field_5808, field_5810;
}
