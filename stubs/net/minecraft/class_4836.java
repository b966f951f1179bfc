// Stand-in for Minecraft 1.18.2 (entity/mob/PiglinEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4836 extends class_1588 { // entity/mob/PiglinEntity
	public class_4836(class_1299<? extends class_4836> type, class_1937 world) {
		super(type, world);
	}
}
