// Stand-in for Fabric API networking v1, client side: receivers of the packets that the server sends, and sending to
// the server. Server and client share this process: a packet goes straight to the receiver of the integrated server
// (MinecraftClient's getServer), as the server's player with the client player's UUID; without a receiver it is dropped.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

	private ClientPlayNetworking() {
	}

	/** @return false if the channel already had a receiver, which stays */
	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/** Hands a copy of the buffer's readable bytes to the server's receiver of the channel, as the client's player. */
	public static void send(class_2960 channel, class_2540 buf) {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null) {
			// Not in game, the packet is dropped here, while Fabric's send throws
			// IllegalStateException.
			return;
		}
		MinecraftServer server = client.method_1576();
		if (server == null) {
			return;
		}
		class_3222 player = server.method_3760().method_14602(client.field_1724.method_5667());
		if (player != null) {
			ServerPlayNetworking.receive(server, player, channel, new class_2540(buf.copy()));
		}
	}

	/** Stand-in host: delivers a packet from the server to the client's receiver of the channel, if any. */
	public static void receive(class_310 client, class_2960 channel, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		if (handler != null) {
			// The network handler and reply sender are always null here, while Fabric passes real
			// ones.
			handler.receive(client, null, buf, null);
		}
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
