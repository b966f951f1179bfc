// Stand-in for Minecraft 1.18.2 (world/GameRules): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 { // world/GameRules
	public static final class_1928.class_4313<class_1928.class_4312> field_28357 = new class_1928.class_4313<>("playersSleepingPercentage", 100); // PLAYERS_SLEEPING_PERCENTAGE

	private final Map<class_4313<?>, Integer> ints = new HashMap<>();

	public int method_8356(class_1928.class_4313<class_1928.class_4312> arg0) { // getInt
		Integer value = ints.get(arg0);
		// Nothing here fills ints, so this gives the key's default (100 for field_28357) where the
		// game reads the rule's current value.
		return value != null ? value : arg0.defaultValue;
	}

	public static final class class_4313<T extends class_1928.class_4315<T>> { // world/GameRules$Key
		private final String name;
		private final int defaultValue;

		public class_4313(String name, int defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public abstract static class class_4315<T extends class_1928.class_4315<T>> { // world/GameRules$Rule
	}

	public static class class_4312 extends class_1928.class_4315<class_1928.class_4312> { // world/GameRules$IntRule
	}
}
