// Stand-in for Minecraft 1.18.2 (loot/context/LootContext): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_47 { // loot/context/LootContext
	private final Random random;
	private final class_3218 world;
	private final Map<class_169<?>, Object> parameters;

	class_47(Random random, class_3218 world, Map<class_169<?>, Object> parameters) {
		this.random = random;
		this.world = world;
		this.parameters = Map.copyOf(parameters);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_296(class_169<T> arg0) { return (T) this.parameters.get(arg0); } // get

	public static class class_48 { // loot/context/LootContext$Builder
		private final class_3218 world;
		private final Map<class_169<?>, Object> parameters = new HashMap<>();
		private Random random;

		public class_48(class_3218 world) {
			this.world = world;
		}

		public class_47.class_48 method_311(Random arg0) { this.random = arg0; return this; } // random

		public <T> class_47.class_48 method_312(class_169<T> arg0, T arg1) { // parameter
			this.parameters.put(arg0, arg1);
			return this;
		}

		/**
		 * Throws at the first missing required parameter and accepts any extra ones, while the
		 * game's build names all missing parameters and rejects those the type does not allow.
		 */
		public class_47 method_309(class_176 arg0) { // build
			for (class_169<?> required : arg0.method_777()) {
				if (!this.parameters.containsKey(required)) {
					throw new IllegalArgumentException("Missing required parameters: " + required);
				}
			}
			return new class_47(this.random != null ? this.random : new Random(), this.world, this.parameters);
		}
	}
}
