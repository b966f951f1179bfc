// Stand-in for Minecraft 1.18.2 (Inventory): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_1263 { // Inventory
	/**
	 * Defaults here give size 0 and empty stacks and drop setStack; in Minecraft all three are
	 * abstract.
	 */
	default int method_5439() { return 0; } // size
	default class_1799 method_5438(int arg0) { return class_1799.field_8037; } // getStack
	default void method_5447(int arg0, class_1799 arg1) {  } // setStack

}
