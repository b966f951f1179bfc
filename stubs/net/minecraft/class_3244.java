// Stand-in for Minecraft 1.18.2 (server/network/ServerPlayNetworkHandler): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A player's server-side connection: it keeps the packets sent to the player. */
public class class_3244 { // server/network/ServerPlayNetworkHandler
	public final class_2535 field_14127; // connection
	public class_3222 field_14140; // player
	private final List<class_2596<?>> sent = new ArrayList<>();

	public class_3244() {
		this(null, new class_2535(), null);
	}

	public class_3244(net.minecraft.server.MinecraftServer server, class_2535 connection, class_3222 player) {
		this.field_14127 = connection;
		this.field_14140 = player;
	}

	public void method_14364(class_2596<?> arg0) { // sendPacket
		this.sent.add(arg0);
		if (this.field_14127 != null) {
			this.field_14127.method_10743(arg0);
		}
	}

	public void method_18784() { // tick
		if (this.field_14140 != null && !this.field_14140.method_31481()) {
			this.field_14140.method_14226();
		}
	}

}
