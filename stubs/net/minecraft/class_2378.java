// Stand-in for Minecraft 1.18.2 (util/registry/Registry): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class class_2378<T> implements Iterable<T> { // util/registry/Registry
	public static final class_2348<class_1792> field_11142 = new class_2348<>("item", "air"); // ITEM
	public static final class_2348<class_1842> field_11143 = new class_2348<>("potion", "empty"); // POTION
	public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("entity_type", "pig"); // ENTITY_TYPE
	public static final class_2348<class_2248> field_11146 = new class_2348<>("block", "air"); // BLOCK
	public static final class_2348<class_3611> field_11154 = new class_2348<>("fluid", "empty"); // FLUID
	public static final class_2378<class_3414> field_11156 = new class_2378<>("sound_event"); // SOUND_EVENT
	public static final class_2378<class_1291> field_11159 = new class_2378<>("mob_effect"); // STATUS_EFFECT

	private static boolean bootstrapped;

	private final class_2960 registryId;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> idOf = new IdentityHashMap<>();
	private final List<T> byRawId = new ArrayList<>();
	private final Map<T, Integer> rawIdOf = new IdentityHashMap<>();

	public class_2378(String name) {
		this.registryId = new class_2960(name);
	}

	/** Loads the classes whose static fields fill the vanilla registries, once, on the first look-up. */
	protected static void bootstrap() {
		if (bootstrapped) {
			return;
		}
		bootstrapped = true;
		// The game fills its registries during its bootstrap, before anything reads them; here the
		// first look-up loads these classes so that their static fields register. A class that is
		// absent or fails to load, including one whose static initialiser throws, is skipped and
		// registers nothing.
		for (String name : new String[] {"class_1802", "class_2246", "class_1847", "class_1294", "class_3612", "class_3417", "class_1299"}) {
			try {
				Class.forName("net.minecraft." + name, true, class_2378.class.getClassLoader());
			} catch (ClassNotFoundException | LinkageError e) {
				// a stand-in that is not there registers nothing
			}
		}
	}

	public <V extends T> V add(class_2960 id, V entry) {
		T old = byId.put(id, entry);
		if (old != null) {
			idOf.remove(old);
			int raw = rawIdOf.remove(old);
			byRawId.set(raw, entry);
			rawIdOf.put(entry, raw);
		} else {
			rawIdOf.put(entry, byRawId.size());
			byRawId.add(entry);
		}
		idOf.put(entry, id);
		return entry;
	}

	public static <V, T extends V> T method_10226(class_2378<V> arg0, String arg1, T arg2) { // register
		return method_10230(arg0, new class_2960(arg1), arg2);
	}

	public static <V, T extends V> T method_10230(class_2378<V> arg0, class_2960 arg1, T arg2) { // register
		return arg0.add(arg1, arg2);
	}

	public class_2960 method_10221(T arg0) { // getId
		bootstrap();
		return idOf.get(arg0);
	}

	public T method_10223(class_2960 arg0) { // get
		bootstrap();
		return byId.get(arg0);
	}

	public boolean method_10250(class_2960 arg0) { // containsId
		bootstrap();
		return byId.containsKey(arg0);
	}

	public Set<class_2960> method_10235() { // getIds
		bootstrap();
		return Collections.unmodifiableSet(byId.keySet());
	}

	public Stream<T> method_10220() { // stream
		bootstrap();
		return new ArrayList<>(byId.values()).stream();
	}

	@Override
	public Iterator<T> iterator() {
		bootstrap();
		return Collections.unmodifiableCollection(byId.values()).iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + registryId + "]";
	}
}
