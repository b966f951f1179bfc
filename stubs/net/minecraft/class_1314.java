// Stand-in for Minecraft 1.18.2 (entity/mob/PathAwareEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1314 extends class_1308 { // entity/mob/PathAwareEntity
	protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
		super(type, world);
	}
}
