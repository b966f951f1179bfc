// Stand-in for Minecraft 1.18.2's dedicated server (server/Main): loads the mods through the stand-in loader,
// makes a world with the players named on the command line (name:permission level, default one player at
// level 4), five blocks apart, and a client playing as the first of them, ticks both 20 times a second, and
// runs each line typed on the console as a command of the first player, or of the player named before a colon
// ("Alice: /rp box toggle").
// What the players receive is printed with their names. End of input stops the server.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

public class Main {
	private static final String END = "";

	public final MinecraftServer server = new MinecraftServer();
	public final class_310 client = new class_310();
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Map<String, class_3222> players = new LinkedHashMap<>();
	private final Map<String, Integer> levels = new LinkedHashMap<>();
	private final Map<class_1657, Integer> printed = new LinkedHashMap<>();
	private final PrintStream out;

	public Main(List<String> playerArgs, PrintStream out) {
		this.out = out;
		Loader.launch();
		if (playerArgs.isEmpty()) {
			playerArgs = List.of("Player:4");
		}
		for (String arg : playerArgs) {
			int colon = arg.lastIndexOf(':');
			String name = colon < 0 ? arg : arg.substring(0, colon);
			int level = colon < 0 ? 4 : Integer.parseInt(arg.substring(colon + 1));
			class_3222 player = new class_3222(server, server.method_30002(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
			class_2535 connection = new class_2535();
			player.field_13987 = new class_3244(server, connection, player);
			player.method_5814(0.5 + 5 * players.size(), 0, 0.5); // joining players stand five blocks apart
			server.method_30002().method_8649(player);
			server.method_3760().method_14570(connection, player);
			players.put(name, player);
			levels.put(name, level);
		}
		class_3222 first = players.values().iterator().next();
		client.field_1687 = new class_638();
		client.field_1724 = new class_746(client, client.field_1687, new class_634(client, first.method_7334()));
		client.field_1724.method_5826(first.method_5667());
		client.field_1687.method_8649(client.field_1724);
		for (class_3222 other : players.values()) { // the client sees the other players of the world
			if (other != first) {
				class_745 seen = new class_745(client.field_1687, other.method_7334());
				seen.method_5826(other.method_5667());
				client.field_1687.method_8649(seen);
			}
		}
		client.setServer(server);
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, true);
	}

	/** Runs one console line: a command of the first player, or of the player named before a colon. */
	public void run(String line) {
		String name = players.keySet().iterator().next();
		int colon = line.indexOf(':');
		if (colon > 0 && players.containsKey(line.substring(0, colon).trim())) {
			name = line.substring(0, colon).trim();
			line = line.substring(colon + 1);
		}
		line = line.trim();
		if (line.startsWith("/")) {
			line = line.substring(1);
		}
		if (line.isEmpty()) {
			return;
		}
		class_3222 player = players.get(name);
		try {
			dispatcher.execute(line, new class_2168(player, levels.get(name)));
		} catch (CommandSyntaxException e) {
			out.println("[" + name + "] " + e.getMessage());
		} catch (RuntimeException e) {
			out.println("[" + name + "] the command failed: " + e);
		}
		printMessages();
	}

	/** One game tick of the server and of the client. */
	public void tick() {
		server.method_3748(() -> true);
		client.method_1574();
		printMessages();
	}

	public class_3222 player(String name) {
		return players.get(name);
	}

	private void printMessages() {
		List<class_1657> all = new ArrayList<>(players.values());
		all.add(client.field_1724);
		for (class_1657 player : all) {
			List<class_2561> messages = player.getReceivedMessages();
			for (int i = printed.getOrDefault(player, 0); i < messages.size(); i++) {
				out.println("[" + player.method_7334().getName() + (player == client.field_1724 ? " (client)" : "") + "] " + messages.get(i).getString());
			}
			printed.put(player, messages.size());
		}
	}

	public static void main(String[] args) throws Exception {
		Main main = new Main(List.of(args), System.out);
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread console = new Thread(() -> {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = reader.readLine()) != null; ) {
					lines.put(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(END);
		}, "Server console");
		console.setDaemon(true);
		console.start();
		System.out.println("Scopic server started with players " + main.players.keySet() + "; type commands, end of input stops the server");
		long next = System.nanoTime();
		while (true) {
			main.tick();
			next += TimeUnit.MILLISECONDS.toNanos(50);
			for (long wait; (wait = next - System.nanoTime()) > 0; ) {
				String line = lines.poll(wait, TimeUnit.NANOSECONDS);
				if (line == END) {
					System.out.println("Server stopped");
					return;
				}
				if (line != null) {
					main.run(line);
				}
			}
		}
	}
}
