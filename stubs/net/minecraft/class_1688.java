// Stand-in for Minecraft 1.18.2 (entity/vehicle/AbstractMinecartEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_1688 extends class_1297 { // entity/vehicle/AbstractMinecartEntity
	protected class_1688(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	protected class_1688(class_1299<?> type, class_1937 world, double x, double y, double z) {
		this(type, world);
		this.method_5814(x, y, z);
	}
}
