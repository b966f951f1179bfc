// Stand-in for Minecraft 1.18.2 (enchantment/Enchantment): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1887 { // enchantment/Enchantment
	private final class_2960 id;

	public class_1887(class_2960 id) {
		this.id = id;
	}

	/** The id an enchanted stack's "Enchantments" list names it by. */
	public class_2960 id() { return this.id; }

	@Override
	public String toString() {
		return this.id.toString();
	}
}
