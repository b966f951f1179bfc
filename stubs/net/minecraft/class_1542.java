// Stand-in for Minecraft 1.18.2 (entity/ItemEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1542 extends class_1297 { // entity/ItemEntity
	private int field_7204; // itemAge
	private int pickupDelayValue;
	private class_1799 stackValue = class_1799.field_8037;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
		super(type, world);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(world, x, y, z, stack, 0.0, 0.0, 0.0);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double velocityX, double velocityY, double velocityZ) {
		this(class_1299.field_6052, world);
		this.method_5814(x, y, z);
		this.method_18800(velocityX, velocityY, velocityZ);
		this.method_6979(stack);
	}

	public void method_6979(class_1799 arg0) { this.stackValue = arg0 == null ? class_1799.field_8037 : arg0; } // setStack
	public void method_6982(int arg0) { this.pickupDelayValue = arg0; } // setPickupDelay

	/** Ages; an item that has lain 6000 ticks is gone. */
	@Override
	public void method_5773() { // tick
		// Only counts the delays and despawns: unlike Minecraft, this stub applies no gravity or
		// motion and never merges with nearby item stacks.
		super.method_5773();
		if (this.pickupDelayValue > 0 && this.pickupDelayValue != 32767) {
			this.pickupDelayValue--;
		}
		if (this.field_7204 != -32768) {
			this.field_7204++;
		}
		if (this.stackValue.method_7960() || this.field_7204 >= 6000) {
			this.method_31472();
		}
	}

	private boolean method_20397() { // canMerge
		return this.method_5805() && this.pickupDelayValue != 32767 && this.field_7204 < 6000;
	}

	/** A touching player takes the stack into the inventory once the pickup delay is over. */
	@Override
	public void method_5694(class_1657 arg0) { // onPlayerCollision
		// Unlike Minecraft, this stub does not check that the item's owner matches the player
		// before pickup.
		if (this.field_6002 != null && !this.field_6002.field_9236 && this.pickupDelayValue == 0) {
			if (arg0.method_31548().method_7394(this.stackValue) && this.stackValue.method_7960()) {
				this.method_31472();
			}
		}
	}

	@Override
	public void method_5652(class_2487 arg0) { // writeCustomDataToNbt
		super.method_5652(arg0);
		arg0.method_10569("Age", field_7204);
		arg0.method_10569("PickupDelay", pickupDelayValue);
		if (!stackValue.method_7960()) {
			arg0.method_10566("Item", stackValue.method_7953(new class_2487()));
		}
	}

	@Override
	public void method_5749(class_2487 arg0) { // readCustomDataFromNbt
		super.method_5749(arg0);
		this.field_7204 = arg0.method_10550("Age");
		this.pickupDelayValue = arg0.method_10550("PickupDelay");
		if (arg0.method_10545("Item")) {
			this.stackValue = class_1799.method_7915(arg0.method_10562("Item"));
		}
	}
}
