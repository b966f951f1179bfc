// Stand-in for Minecraft 1.18.2 (entity/passive/ChickenEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1428 extends class_1429 { // entity/passive/ChickenEntity
	public class_1428(class_1299<? extends class_1428> type, class_1937 world) {
		super(type, world);
	}
}
