// Stand-in for Minecraft 1.18.2 (entity/projectile/ArrowEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1667 extends class_1665 { // entity/projectile/ArrowEntity
	public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
		super(type, world);
	}

	public class_1667(class_1937 world, double x, double y, double z) {
		super(class_1299.field_6122, x, y, z, world);
	}

	public class_1667(class_1937 world, class_1309 owner) {
		super(class_1299.field_6122, owner, world);
	}

	@Override
	protected class_1799 method_7445() { return new class_1799(class_1802.field_8107); } // asItemStack
}
