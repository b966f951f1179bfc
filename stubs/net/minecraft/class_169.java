// Stand-in for Minecraft 1.18.2 (loot/context/LootContextParameter): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_169<T> { // loot/context/LootContextParameter
	private final class_2960 id;

	public class_169(class_2960 id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "<parameter " + this.id + ">";
	}
}
