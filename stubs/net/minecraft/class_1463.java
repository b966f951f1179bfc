// Stand-in for Minecraft 1.18.2 (entity/passive/RabbitEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1463 extends class_1429 { // entity/passive/RabbitEntity
	public class_1463(class_1299<? extends class_1463> type, class_1937 world) {
		super(type, world);
	}
}
