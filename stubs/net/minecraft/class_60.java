// Stand-in for Minecraft 1.18.2 (loot/LootManager): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_60 { // loot/LootManager
	private final Map<class_2960, class_52> tables = new HashMap<>();

	public class_52 method_367(class_2960 arg0) { return this.tables.getOrDefault(arg0, class_52.field_948); } // getTable

}
