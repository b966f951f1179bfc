// Stand-in for Minecraft 1.18.2 (server/world/ServerWorld): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 { // server/world/ServerWorld
	private final net.minecraft.server.MinecraftServer server;
	private class_5838 sleepManager = new class_5838(); // sleepManager

	public class_3218() {
		this(null);
	}

	public class_3218(net.minecraft.server.MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public class_3218(net.minecraft.server.MinecraftServer server, class_5321 registryKey) {
		super(false, registryKey);
		this.server = server;
	}

	@Override
	public net.minecraft.server.MinecraftServer method_8503() { return server; } // getServer

	@Override
	public List<class_3222> method_18456() { // getPlayers
		List<class_3222> players = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity instanceof class_3222 player) {
				players.add(player);
			}
		}
		return players;
	}

	public void method_8448() { sleepManager.method_33811(this.method_18456()); } // updateSleepingPlayers

	public class_1297 method_14190(java.util.UUID arg0) { // getEntity
		for (class_1297 entity : getEntities()) {
			if (arg0 != null && arg0.equals(entity.method_5667())) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * This stub ignores the supplier and always advances time of day by one before ticking
	 * entities, unlike Minecraft, which heeds the daylight rule.
	 */
	public void method_18765(java.util.function.BooleanSupplier arg0) { // tick
		this.timeOfDay++;
		this.tickEntities();
	}

	public void method_29199(long arg0) { this.timeOfDay = arg0; } // setTimeOfDay
}
