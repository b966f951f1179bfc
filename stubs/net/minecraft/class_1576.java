// Stand-in for Minecraft 1.18.2 (entity/mob/HuskEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1576 extends class_1642 { // entity/mob/HuskEntity
	public class_1576(class_1299<? extends class_1576> type, class_1937 world) {
		super(type, world);
	}
}
