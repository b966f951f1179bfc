// Stand-in for Fabric API networking v1, server side: receivers of the packets that the client sends, and sending
// to a player. Server and client share this process: a packet sent to the player that the client plays goes straight
// to the client's receiver (see ClientPlayNetworking); packets to other players, or on channels nobody receives, are dropped.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

	private ServerPlayNetworking() {
	}

	/** @return false if the channel already had a receiver, which stays */
	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/** Hands a copy of the buffer's readable bytes to the client's receiver of the channel if the client plays this player. */
	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null || !Objects.equals(client.field_1724.method_5667(), player.method_5667())) {
			// Packets to any other player are dropped, while Fabric sends to every player.
			return;
		}
		ClientPlayNetworking.receive(client, channel, new class_2540(buf.copy()));
	}

	/** Stand-in host: delivers a packet from the client of this player to the server's receiver of the channel, if any. */
	public static void receive(MinecraftServer server, class_3222 player, class_2960 channel, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		if (handler != null) {
			// The reply sender is always null here, while Fabric passes a real one.
			handler.receive(server, player, player.field_13987, buf, null);
		}
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
