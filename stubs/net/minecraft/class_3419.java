// Stand-in for Minecraft 1.18.2 (sound/SoundCategory): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_3419 { // sound/SoundCategory
	field_15245, field_15254, field_15248; // BLOCKS, NEUTRAL, PLAYERS
}
