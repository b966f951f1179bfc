// Stand-in for Minecraft 1.18.2 (util/registry/RegistryKey): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only a private factory exists here, so no key can be made from outside, unlike Minecraft's
 * public RegistryKey.of.
 */
public class class_5321<T> { // util/registry/RegistryKey
	private static final Map<String, class_5321<?>> INSTANCES = new ConcurrentHashMap<>();
	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	private static <T> class_5321<T> of(class_2960 registry, class_2960 value) {
		return (class_5321<T>) INSTANCES.computeIfAbsent((registry + ":" + value).intern(), k -> new class_5321<>(registry, value));
	}

	@Override
	public String toString() {
		return "ResourceKey[" + this.registry + " / " + this.value + "]";
	}
}
