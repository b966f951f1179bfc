// Stand-in for Minecraft 1.18.2 (state/property/Property): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> { // state/property/Property
	private final Class<T> type;
	private final String name;

	protected class_2769(String name, Class<T> type) {
		this.type = type;
		this.name = name;
	}

	public String method_11899() { return name; } // getName
	public Class<T> method_11902() { return type; } // getType
	public abstract Collection<T> method_11898(); // getValues
	public abstract String method_11901(T value); // name

	/** The values in their declared order: the first one is the value of a default state. */
	List<T> orderedValues() {
		return List.copyOf(method_11898());
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + name + ", clazz=" + type + ", values=" + method_11898() + "}";
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof class_2769<?> other && type.equals(other.type) && name.equals(other.name) && method_11898().equals(other.method_11898());
	}

	@Override
	public int hashCode() {
		return 31 * type.hashCode() + name.hashCode();
	}
}
