// Stand-in for Minecraft 1.18.2 (entity/passive/TameableShoulderEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1471 extends class_1321 { // entity/passive/TameableShoulderEntity
	protected class_1471(class_1299<? extends class_1471> type, class_1937 world) {
		super(type, world);
	}
}
