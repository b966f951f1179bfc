// Stand-in for Minecraft 1.18.2 (entity/damage/EntityDamageSource): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1285 extends class_1282 { // entity/damage/EntityDamageSource
	public final class_1297 field_5879; // source

	public class_1285(String name, class_1297 source) {
		super(name);
		this.field_5879 = source;
	}

	@Override
	public class_1297 method_5529() { return field_5879; } // getAttacker

	@Override
	public class_2561 method_5506(class_1309 arg0) { // getDeathMessage
		return new class_2588("death.attack." + this.field_5841, arg0.method_5476(), this.field_5879 == null ? new class_2585("") : this.field_5879.method_5476());
	}
}
