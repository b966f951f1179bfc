// Stand-in for Minecraft 1.18.2 (state/StateManager): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> { // state/StateManager
	private final O owner;
	private final ImmutableMap<String, class_2769<?>> properties;
	private final BiFunction<O, ImmutableMap<class_2769<?>, Comparable<?>>, S> factory;
	private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
	private final List<S> created = new ArrayList<>();
	private final S defaultState;

	protected class_2689(O owner, BiFunction<O, ImmutableMap<class_2769<?>, Comparable<?>>, S> factory, Map<String, class_2769<?>> properties) {
		this.owner = owner;
		this.factory = factory;
		this.properties = ImmutableMap.copyOf(properties);
		Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
		for (class_2769<?> property : this.properties.values()) {
			// a boolean starts false, any other property at its first value
			first.put(property, property instanceof class_2746 ? Boolean.FALSE : property.orderedValues().get(0));
		}
		// Minecraft's manager builds every combination up front and its default is the first,
		// where a boolean property is true; here only requested states are made.
		this.defaultState = stateFor(first);
	}

	/** The one state of this owner with exactly these values, made on first use. */
	S stateFor(Map<class_2769<?>, Comparable<?>> values) {
		S state = states.get(values);
		if (state == null) {
			ImmutableMap<class_2769<?>, Comparable<?>> entries = ImmutableMap.copyOf(values);
			state = factory.apply(owner, entries);
			state.manager = this;
			states.put(entries, state);
			created.add(state);
		}
		return state;
	}

	public S method_11664() { return defaultState; } // getDefaultState

	public static class class_2690<O, S extends class_2688<O, S>> { // state/StateManager$Builder
		private final O owner;
		private final Map<String, class_2769<?>> namedProperties = new LinkedHashMap<>();

		public class_2690(O owner) {
			this.owner = owner;
		}

		public class_2689.class_2690<O, S> method_11667(class_2769<?>... arg0) { // add
			for (class_2769<?> property : arg0) {
				// Names go unchecked here; Minecraft also rejects property and value names outside
				// lowercase letters, digits and underscores.
				if (property.method_11898().size() <= 1) {
					throw new IllegalArgumentException(owner + " attempted use property " + property.method_11899() + " with <= 1 possible values");
				}
				if (namedProperties.containsKey(property.method_11899())) {
					throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
				}
				namedProperties.put(property.method_11899(), property);
			}
			return this;
		}

		public class_2689<O, S> build(BiFunction<O, ImmutableMap<class_2769<?>, Comparable<?>>, S> factory) {
			return new class_2689<>(owner, factory, namedProperties);
		}
	}
}
