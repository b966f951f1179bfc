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
}
