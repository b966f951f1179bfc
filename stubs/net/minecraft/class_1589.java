// Stand-in for Minecraft 1.18.2 (entity/mob/MagmaCubeEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1589 extends class_1621 { // entity/mob/MagmaCubeEntity
	public class_1589(class_1299<? extends class_1589> type, class_1937 world) {
		super(type, world);
	}
}
