// Stand-in for Minecraft 1.18.2 (entity/mob/ZombieEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1642 extends class_1588 { // entity/mob/ZombieEntity
	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
	}
}
