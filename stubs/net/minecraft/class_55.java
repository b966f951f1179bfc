// Stand-in for Minecraft 1.18.2 (loot/LootPool): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

/** A pool that gives each of its stacks once per roll; the roll count comes from its number providers. */
public class class_55 { // loot/LootPool
	private final class_5658 field_957; // rolls
	private final class_5658 field_958; // bonusRolls
	private final List<class_1799> entries;

	public class_55(class_5658 rolls, class_5658 bonusRolls, List<class_1799> entries) {
		this.field_957 = rolls;
		this.field_958 = bonusRolls;
		this.entries = List.copyOf(entries);
	}

	public void method_341(Consumer<class_1799> arg0, class_47 arg1) { // addGeneratedLoot
		// Bonus rolls are added unscaled here; Minecraft multiplies them by luck.
		int rolls = (this.field_957 == null ? 1 : this.field_957.method_366(arg1)) + (this.field_958 == null ? 0 : this.field_958.method_366(arg1));
		for (int i = 0; i < rolls; i++) {
			for (class_1799 stack : this.entries) {
				arg0.accept(stack.method_7972());
			}
		}
	}
}
