// Stand-in for Minecraft 1.18.2 (world/biome/Biome): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1959 { // world/biome/Biome
	public static enum class_1963 { // world/biome/Biome$Precipitation
		field_9382; // RAIN
	}
}
