// Stand-in for Minecraft 1.18.2 (item/ArmorMaterials): a plain class that keeps state, no game logic.
package net.minecraft;

/** The game's armour materials; their numbers are the game's data, not kept here (all zero). */
public enum class_1740 implements class_1741 { // item/ArmorMaterials
	field_7889("field_7889"); // ?

	private final String name;

	class_1740(String name) {
		this.name = name;
	}

	@Override
	public int method_7696(class_1304 arg0) { return 0; } // getDurability
	@Override
	public int method_7697(class_1304 arg0) { return 0; } // getProtectionAmount
	@Override
	public int method_7699() { return 0; } // getEnchantability
	/**
	 * Null here; Minecraft gives each material an equip sound.
	 */
	@Override
	public class_3414 method_7698() { return null; } // getEquipSound
	@Override
	public class_1856 method_7695() { return class_1856.field_9017; } // getRepairIngredient
	@Override
	public String method_7694() { return this.name; } // getName
	@Override
	public float method_7700() { return 0; } // getToughness
	@Override
	public float method_24355() { return 0; } // getKnockbackResistance
}
