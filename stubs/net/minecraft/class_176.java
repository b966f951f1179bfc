// Stand-in for Minecraft 1.18.2 (loot/context/LootContextType): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Set;

public class class_176 { // loot/context/LootContextType
	private final Set<class_169<?>> required;
	private final Set<class_169<?>> allowed;

	public class_176(Set<class_169<?>> required, Set<class_169<?>> allowed) {
		this.required = Set.copyOf(required);
		this.allowed = Set.copyOf(allowed);
	}

	public Set<class_169<?>> method_777() { return this.required; } // getRequired
}
