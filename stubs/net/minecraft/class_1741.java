// Stand-in for Minecraft 1.18.2 (item/ArmorMaterial): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_1741 { // item/ArmorMaterial
	int method_7696(class_1304 arg0); // getDurability
	int method_7697(class_1304 arg0); // getProtectionAmount
	int method_7699(); // getEnchantability
	class_3414 method_7698(); // getEquipSound
	class_1856 method_7695(); // getRepairIngredient
	java.lang.String method_7694(); // getName
	float method_7700(); // getToughness
	float method_24355(); // getKnockbackResistance
}
