// Stand-in for Minecraft 1.18.2 (entity/FallingBlockEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1540 extends class_1297 { // entity/FallingBlockEntity
	private class_2680 field_7188; // block
	public int field_7192; // timeFalling
	public boolean field_7193 = true; // dropItem

	public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
		super(type, world);
	}

	private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
		this(class_1299.field_6089, world);
		this.field_7188 = block;
		this.method_5814(x, y, z);
		this.method_18800(0.0, 0.0, 0.0);
	}

	public class_2680 method_6962() { return field_7188; } // getBlockState

	/** Counts its falling time; once on the ground it becomes the block again and is gone. */
	@Override
	public void method_5773() { // tick
		super.method_5773();
		if (this.field_7188 == null || this.field_7188.method_26215()) {
			this.method_31472();
			return;
		}
		this.field_7192++;
		if (this.field_6002 != null && !this.field_6002.field_9236 && this.method_24828()) {
			// A failed placement leaves it here, while Minecraft drops it as an item.
			if (this.field_6002.method_8501(this.method_24515(), this.field_7188)) {
				this.method_31472();
			}
		}
	}
}
