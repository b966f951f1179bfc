// Stand-in for Minecraft 1.18.2 (?): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1643 extends class_1308 { // ?
	protected class_1643(class_1299<? extends class_1643> type, class_1937 world) {
		super(type, world);
	}
}
