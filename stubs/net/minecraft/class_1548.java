// Stand-in for Minecraft 1.18.2 (entity/mob/CreeperEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1548 extends class_1588 { // entity/mob/CreeperEntity
	private boolean chargedFlag;

	public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5773() { // tick
		// No fuse counts down, unlike Minecraft's creeper.
		super.method_5773();
	}

	/** Blows up where it stands and is gone. */
	private void method_7006() { // explode
		if (this.field_6002 != null && !this.field_6002.field_9236) {
			this.field_6002.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), this.chargedFlag ? 6.0F : 3.0F, class_1927.class_4179.field_18687);
			this.method_31472();
		}
	}
}
