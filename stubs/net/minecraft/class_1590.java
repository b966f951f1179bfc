// Stand-in for Minecraft 1.18.2 (entity/mob/ZombifiedPiglinEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1590 extends class_1642 { // entity/mob/ZombifiedPiglinEntity
	public class_1590(class_1299<? extends class_1590> type, class_1937 world) {
		super(type, world);
	}
}
