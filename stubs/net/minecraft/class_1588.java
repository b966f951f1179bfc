// Stand-in for Minecraft 1.18.2 (entity/mob/HostileEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1588 extends class_1314 { // entity/mob/HostileEntity
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}
}
