// Stand-in for Minecraft 1.18.2 (entity/mob/HoglinEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4760 extends class_1429 { // entity/mob/HoglinEntity
	public class_4760(class_1299<? extends class_4760> type, class_1937 world) {
		super(type, world);
	}
}
