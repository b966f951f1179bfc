// Stand-in for Minecraft 1.18.2 (entity/mob/WitchEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1640 extends class_1588 { // entity/mob/WitchEntity
	public class_1640(class_1299<? extends class_1640> type, class_1937 world) {
		super(type, world);
	}
}
