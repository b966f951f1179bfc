// Stand-in for Minecraft 1.18.2 (tag/TagKey): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class class_6862<T> { // tag/TagKey
	private final String registry;
	private final class_2960 id;
	/**
	 * Minecraft's tag keys hold no entries; this one keeps its own.
	 */
	private final Set<T> values = new LinkedHashSet<>();

	public class_6862(String registry, class_2960 id) {
		this.registry = registry;
		this.id = id;
	}

	public class_2960 id() { return id; }
	public String registry() { return registry; }

	/** Whether the entry belongs to this tag. */
	public boolean contains(T entry) { return values.contains(entry); }

	/** Puts entries in this tag, as a data pack's tag file does. */
	@SafeVarargs
	public final class_6862<T> add(T... entries) {
		for (T entry : entries) {
			if (entry != null) {
				values.add(entry);
			}
		}
		return this;
	}

	public void remove(T entry) { values.remove(entry); }
	public Set<T> values() { return Collections.unmodifiableSet(values); }

	@Override
	public String toString() {
		return "TagKey[" + registry + " / " + id + "]";
	}
}
