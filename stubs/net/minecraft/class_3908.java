// Stand-in for Minecraft 1.18.2 (NamedScreenHandlerFactory): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_3908 { // NamedScreenHandlerFactory
	/**
	 * Gives null here, while Minecraft requires each factory to supply its name.
	 */
	public default class_2561 method_5476() { return null; } // getDisplayName
}
