// Stand-in for Minecraft 1.18.2 (entity/mob/WitherSkeletonEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1639 extends class_1588 { // entity/mob/WitherSkeletonEntity
	public class_1639(class_1299<? extends class_1639> type, class_1937 world) {
		super(type, world);
	}
}
