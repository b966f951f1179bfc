// Stand-in for Minecraft 1.18.2 (entity/passive/GolemEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1427 extends class_1314 { // entity/passive/GolemEntity
	protected class_1427(class_1299<? extends class_1427> type, class_1937 world) {
		super(type, world);
	}
}
