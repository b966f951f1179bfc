// Stand-in for Minecraft 1.18.2 (entity/mob/ZombieVillagerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1641 extends class_1642 { // entity/mob/ZombieVillagerEntity
	public class_1641(class_1299<? extends class_1641> type, class_1937 world) {
		super(type, world);
	}
}
