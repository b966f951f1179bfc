// Stand-in for Minecraft 1.18.2 (entity/passive/AnimalEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1429 extends class_1296 { // entity/passive/AnimalEntity
	protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
		super(type, world);
	}
}
