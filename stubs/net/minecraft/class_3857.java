// Stand-in for Minecraft 1.18.2 (entity/projectile/thrown/ThrownItemEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_3857 extends class_1682 { // entity/projectile/thrown/ThrownItemEntity
	private class_1799 thrownStack = class_1799.field_8037;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
		super(type, x, y, z, world);
	}

	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		super(type, owner, world);
	}

	/**
	 * Copies the whole stack, while Minecraft's copy has a count of one.
	 */
	public void method_16940(class_1799 arg0) { this.thrownStack = arg0 == null ? class_1799.field_8037 : arg0.method_7972(); } // setItem

	protected abstract class_1792 method_16942(); // getDefaultItem
}
