// Stand-in for Minecraft 1.18.2 (entity/mob/ZoglinEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5136 extends class_1588 { // entity/mob/ZoglinEntity
	public class_5136(class_1299<? extends class_5136> type, class_1937 world) {
		super(type, world);
	}
}
