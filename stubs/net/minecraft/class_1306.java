// Stand-in for Minecraft 1.18.2 (util/Arm): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1306 { // util/Arm
	field_6182; // LEFT
}
