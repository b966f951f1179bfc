// Stand-in for Minecraft 1.18.2 (stat/StatType): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_3448<T> { // stat/StatType
	private final String name;
	private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

	public class_3448(String name) {
		this.name = name;
	}

	public class_3445<T> method_14956(T arg0) { return this.stats.computeIfAbsent(arg0, value -> new class_3445<>(this, value)); } // getOrCreateStat

	@Override
	public String toString() {
		return this.name;
	}
}
