// Stand-in for Minecraft 1.18.2 (world/RaycastContext): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3959 { // world/RaycastContext
	public static enum class_242 { // world/RaycastContext$FluidHandling
		/**
		 * Only SOURCE_ONLY exists here; Minecraft also has NONE and ANY.
		 */
		field_1345; // SOURCE_ONLY
	}
}
