// Stand-in for Minecraft 1.18.2 (world/WorldView): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_4538 extends class_1922 { // world/WorldView
	/**
	 * Gives false here, while in Minecraft every world must answer this itself.
	 */
	public default boolean method_8608() { return false; } // isClient
}
