// Stand-in for Minecraft 1.18.2 (entity/projectile/FireworkRocketEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1671 extends class_1676 { // entity/projectile/FireworkRocketEntity
	private int lifeValue;
	/**
	 * Fixed, unlike Minecraft, which draws it from flight and randomness.
	 */
	private int lifeTimeValue = 30;
	private class_1799 rocketStack = class_1799.field_8037;

	public class_1671(class_1299<? extends class_1671> type, class_1937 world) {
		super(type, world);
	}

	public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6133, world);
		this.method_5814(x, y, z);
		this.rocketStack = stack == null ? class_1799.field_8037 : stack.method_7972();
	}

	public class_1671(class_1937 world, class_1799 stack, class_1309 shooter) {
		this(world, shooter.method_23317(), shooter.method_23318(), shooter.method_23321(), stack);
		this.method_7432(shooter);
	}

	/** Flies for its life time, then it is gone. */
	@Override
	public void method_5773() { // tick
		super.method_5773();
		this.lifeValue++;
		if (this.lifeValue > this.lifeTimeValue && this.field_6002 != null && !this.field_6002.field_9236) {
			this.method_31472();
		}
	}
}
