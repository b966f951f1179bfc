// Stand-in for Minecraft 1.18.2 (entity/projectile/FireballEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1674 extends class_1676 { // entity/projectile/FireballEntity
	public class_1674(class_1299<? extends class_1674> type, class_1937 world) {
		super(type, world);
	}
}
