// Stand-in for Minecraft 1.18.2 (loot/LootTable): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 { // loot/LootTable
	public static final class_52 field_948 = new class_52(List.of()); // EMPTY
	private final List<class_55> pools;

	public class_52(List<class_55> pools) {
		this.pools = List.copyOf(pools);
	}

	public List<class_55> pools() { return this.pools; }

	/**
	 * Oversized stacks are not split here, unlike Minecraft.
	 */
	public List<class_1799> method_319(class_47 arg0) { // generateLoot
		List<class_1799> loot = new ArrayList<>();
		for (class_55 pool : this.pools) {
			pool.method_341(loot::add, arg0);
		}
		return loot;
	}
}
