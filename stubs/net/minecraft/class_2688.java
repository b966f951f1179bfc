// Stand-in for Minecraft 1.18.2 (state/State): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> { // state/State
	protected final O field_24739; // owner
	private final ImmutableMap<class_2769<?>, Comparable<?>> entries;
	/** The state manager that made this state: it hands out the state of the same owner with other values. */
	@SuppressWarnings("rawtypes")
	class_2689 manager;

	protected class_2688(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
		this.field_24739 = owner;
		this.entries = entries;
	}

	public <T extends Comparable<T>> boolean method_28498(class_2769<T> arg0) { return entries.containsKey(arg0); } // contains

	public <T extends Comparable<T>> T method_11654(class_2769<T> arg0) { // get
		Comparable<?> value = entries.get(arg0);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + arg0 + " as it does not exist in " + field_24739);
		}
		return arg0.method_11902().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> arg0, V arg1) { // with
		Comparable<?> old = entries.get(arg0);
		if (old == null) {
			throw new IllegalArgumentException("Cannot set property " + arg0 + " as it does not exist in " + field_24739);
		}
		if (old.equals(arg1)) {
			return self();
		}
		if (!arg0.method_11898().contains(arg1)) {
			throw new IllegalArgumentException("Cannot set property " + arg0 + " to " + arg1 + " on " + field_24739 + ", it is not an allowed value");
		}
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(entries);
		changed.put(arg0, arg1);
		// Minecraft looks the result up in a table filled when the manager was built; here the
		// manager makes the state on first request, and the same values still give the same
		// instance.
		@SuppressWarnings("unchecked")
		S state = (S) manager.stateFor(changed);
		return state;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String valueName(class_2769 property, Comparable value) {
		return property.method_11901(value);
	}

	@SuppressWarnings("unchecked")
	private S self() {
		return (S) this;
	}

	@Override
	public String toString() {
		String text = String.valueOf(field_24739);
		if (!entries.isEmpty()) {
			text += entries.entrySet().stream().map(e -> e.getKey().method_11899() + "=" + valueName(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]"));
		}
		return text;
	}
}
