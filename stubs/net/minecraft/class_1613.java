// Stand-in for Minecraft 1.18.2 (entity/mob/SkeletonEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1613 extends class_1588 { // entity/mob/SkeletonEntity
	public class_1613(class_1299<? extends class_1613> type, class_1937 world) {
		super(type, world);
	}
}
