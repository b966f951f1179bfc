// Stand-in for Minecraft 1.18.2 (entity/damage/DamageSource): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1282 { // entity/damage/DamageSource
	public static final class_1282 field_5848 = new class_1282("cactus"); // CACTUS
	public static final class_1282 field_5859 = new class_1282("drown").method_5508(); // DROWN
	public static final class_1282 field_5869 = new class_1282("generic").method_5508(); // GENERIC
	public static final class_1282 field_5868 = new class_1282("fall").method_5508(); // FALL

	public final java.lang.String field_5841; // name
	private boolean bypassesArmorFlag;

	protected class_1282(String name) {
		this.field_5841 = name;
	}

	protected class_1282 method_5508() { // setBypassesArmor
		this.bypassesArmorFlag = true;
		return this;
	}

	public boolean method_5537() { return bypassesArmorFlag; } // bypassesArmor
	public class_1297 method_5529() { return null; } // getAttacker

	/**
	 * Never the .player key here, unlike Minecraft with a prime adversary.
	 */
	public class_2561 method_5506(class_1309 arg0) { // getDeathMessage
		return new class_2588("death.attack." + this.field_5841, arg0.method_5476());
	}

	@Override
	public String toString() {
		return "DamageSource (" + this.field_5841 + ")";
	}
}
