// Stand-in for Fabric API networking v1: finds the players of a server.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerLookup {
	private PlayerLookup() {
	}

	/** Every player of the server's player manager, as a read-only view. */
	public static Collection<class_3222> all(MinecraftServer server) {
		Objects.requireNonNull(server, "The server cannot be null");
		return Collections.unmodifiableCollection(server.method_3760().method_14571());
	}
}
