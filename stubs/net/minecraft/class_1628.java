// Stand-in for Minecraft 1.18.2 (entity/mob/SpiderEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1628 extends class_1588 { // entity/mob/SpiderEntity
	public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
		super(type, world);
	}
}
