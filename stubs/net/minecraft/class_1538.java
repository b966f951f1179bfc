// Stand-in for Minecraft 1.18.2 (entity/LightningEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1538 extends class_1297 { // entity/LightningEntity
	private boolean cosmetic;

	public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
		super(type, world);
	}

	/** On its first tick a bolt strikes the entities right next to it; it is gone after a few ticks. */
	@Override
	public void method_5773() { // tick
		super.method_5773();
		if (this.field_6012 == 1 && !this.cosmetic && this.field_6002 instanceof class_3218) {
			class_238 around = new class_238(this.method_23317() - 3.0, this.method_23318() - 3.0, this.method_23321() - 3.0, this.method_23317() + 3.0, this.method_23318() + 9.0, this.method_23321() + 3.0);
			for (class_1297 entity : this.field_6002.method_8335(this, around)) {
				entity.method_5800((class_3218) this.field_6002, this);
			}
		}
		// Fixed lifetime here, while Minecraft's bolt flashes a random number of times.
		if (this.field_6012 >= 3) {
			this.method_31472();
		}
	}
}
