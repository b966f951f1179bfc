// Stand-in for Minecraft 1.18.2 (util/registry/RegistryKey): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_5321<T> { // util/registry/RegistryKey
	private static final Map<String, class_5321<?>> INSTANCES = new ConcurrentHashMap<>();
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> arg0, class_2960 arg1) { return of(arg0.value, arg1); } // of
	public static <T> class_5321<class_2378<T>> method_29180(class_2960 arg0) { return of(new class_2960("root"), arg0); } // ofRegistry

	@SuppressWarnings("unchecked")
	private static <T> class_5321<T> of(class_2960 registry, class_2960 value) {
		return (class_5321<T>) INSTANCES.computeIfAbsent((registry + ":" + value).intern(), k -> new class_5321<>(registry, value));
	}

	public class_2960 method_29177() { return this.value; } // getValue
	public boolean method_31163(class_5321<? extends class_2378<?>> arg0) { return this.registry.equals(arg0.method_29177()); } // isOf

	@Override
	public String toString() {
		return "ResourceKey[" + this.registry + " / " + this.value + "]";
	}
}
