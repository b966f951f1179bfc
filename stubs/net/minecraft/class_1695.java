// Stand-in for Minecraft 1.18.2 (entity/vehicle/MinecartEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1695 extends class_1688 { // entity/vehicle/MinecartEntity
	public class_1695(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1695(class_1937 world, double x, double y, double z) {
		super(class_1299.field_6096, world, x, y, z);
	}
}
