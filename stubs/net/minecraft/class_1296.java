// Stand-in for Minecraft 1.18.2 (entity/passive/PassiveEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1296 extends class_1314 { // entity/passive/PassiveEntity
	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
		super(type, world);
	}

}
