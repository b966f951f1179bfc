// Stand-in for Minecraft 1.18.2 (entity/mob/BlazeEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1545 extends class_1588 { // entity/mob/BlazeEntity
	public class_1545(class_1299<? extends class_1545> type, class_1937 world) {
		super(type, world);
	}
}
