// Stand-in for Minecraft 1.18.2 (entity/mob/StrayEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1627 extends class_1588 { // entity/mob/StrayEntity
	public class_1627(class_1299<? extends class_1627> type, class_1937 world) {
		super(type, world);
	}
}
