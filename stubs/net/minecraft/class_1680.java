// Stand-in for Minecraft 1.18.2 (entity/projectile/thrown/SnowballEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1680 extends class_3857 { // entity/projectile/thrown/SnowballEntity
	public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
		super(type, world);
	}

	public class_1680(class_1937 world, class_1309 owner) {
		super(class_1299.field_6068, owner, world);
	}

	public class_1680(class_1937 world, double x, double y, double z) {
		super(class_1299.field_6068, x, y, z, world);
	}

	@Override
	protected class_1792 method_16942() { return class_1802.field_8543; } // getDefaultItem

	@Override
	protected void method_7454(class_3966 arg0) { // onEntityHit
		// No damage, not even blazes' 3, unlike Minecraft.
		super.method_7454(arg0);
	}

	/** A snowball is gone once it hits something. */
	@Override
	protected void method_7488(class_239 arg0) { // onCollision
		super.method_7488(arg0);
		if (this.field_6002 != null && !this.field_6002.field_9236) {
			this.field_6002.method_8421(this, (byte) 3);
			this.method_31472();
		}
	}
}
