// Stand-in for Minecraft 1.18.2 (entity/projectile/thrown/ThrownEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_1682 extends class_1676 { // entity/projectile/thrown/ThrownEntity
	protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
		super(type, world);
	}

	protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		this.method_5814(x, y, z);
	}

	protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
		this.method_7432(owner);
	}

	/** Flies one step along its velocity; the first entity (not its owner) in the way is hit (onCollision). */
	@Override
	public void method_5773() { // tick
		super.method_5773();
		class_243 velocity = this.method_18798();
		if (this.field_6002 != null && !this.method_31481()) {
			class_1297 entity = this.entityInPath(candidate -> candidate instanceof class_1309);
			if (entity != null) {
				this.method_7488(new class_3966(entity));
			}
		}
		if (!this.method_31481()) {
			// No gravity or drag, unlike Minecraft's thrown items.
			this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);
		}
	}
}
