// Stand-in for Minecraft 1.18.2 (util/Formatting): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_124 { // util/Formatting
	field_1061, field_1060;

}
