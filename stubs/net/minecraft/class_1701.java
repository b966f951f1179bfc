// Stand-in for Minecraft 1.18.2 (entity/vehicle/TntMinecartEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1701 extends class_1688 { // entity/vehicle/TntMinecartEntity
	public class_1701(class_1299<? extends class_1701> type, class_1937 world) {
		super(type, world);
	}

	public class_1701(class_1937 world, double x, double y, double z) {
		super(class_1299.field_6053, world, x, y, z);
	}
}
