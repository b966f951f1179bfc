// Small working replacement of Flan's ClaimHandler for this project.
package io.github.flemmli97.flan.api;

import java.util.Map;
import java.util.WeakHashMap;

import io.github.flemmli97.flan.claim.ClaimStorage;

import net.minecraft.class_3218;

public final class ClaimHandler {
	private static final Map<class_3218, ClaimStorage> STORAGES = new WeakHashMap<>();

	/** The claims of this server world, an empty storage at first. */
	public static ClaimStorage getPermissionStorage(class_3218 world) {
		synchronized (STORAGES) {
			return STORAGES.computeIfAbsent(world, w -> new ClaimStorage());
		}
	}

	private ClaimHandler() {
	}
}
