// Stand-in for Minecraft 1.18.2 (world/BlockView): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_1922 { // world/BlockView
	/**
	 * Air by default here; the game's interface gives no default.
	 */
	public default class_2680 method_8320(class_2338 arg0) { return class_2246.field_10124.method_9564(); } // getBlockState
	public default class_2586 method_8321(class_2338 arg0) { return null; } // getBlockEntity
}
