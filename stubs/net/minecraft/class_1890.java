// Stand-in for Minecraft 1.18.2 (enchantment/EnchantmentHelper): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1890 { // enchantment/EnchantmentHelper
	/** The level stored for the enchantment in the stack's "Enchantments" list ({id, lvl} compounds), 0 if none. */
	public static int method_8225(class_1887 arg0, class_1799 arg1) { // getLevel
		if (arg1 == null || arg1.method_7960()) {
			return 0;
		}
		class_2499 list = arg1.method_7921();
		for (int i = 0; i < list.size(); i++) {
			class_2487 entry = list.method_10602(i);
			class_2960 id = class_2960.method_12829(entry.method_10558("id"));
			if (arg0.id().equals(id)) {
				return Math.max(0, Math.min(255, entry.method_10550("lvl")));
			}
		}
		return 0;
	}

	/** The highest level of the enchantment among what the entity wears and holds. */
	public static int method_8203(class_1887 arg0, class_1309 arg1) { // getEquipmentLevel
		int level = 0;
		// Every slot counts here; the game checks only the slots the enchantment applies to.
		for (class_1304 slot : class_1304.values()) {
			level = Math.max(level, method_8225(arg0, arg1.method_6118(slot)));
		}
		return level;
	}

}
