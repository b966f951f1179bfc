// Stand-in for Minecraft 1.18.2 (server/PlayerManager): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 { // server/PlayerManager
	private final List<class_3222> players = new ArrayList<>();
	public void method_14570(class_2535 connection, class_3222 player) { // onPlayerConnect: the player joins
		players.add(player);
	}
	public List<class_3222> method_14571() { return players; } // getPlayerList
	public class_3222 method_14602(UUID uuid) { // getPlayer
		for (class_3222 player : players) {
			if (uuid != null && uuid.equals(player.method_5667())) {
				return player;
			}
		}
		return null;
	}
}
