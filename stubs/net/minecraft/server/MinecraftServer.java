// Stand-in for Minecraft 1.18.2 (server/MinecraftServer): a plain class that keeps state, no game logic.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();
	private final class_60 lootManager = new class_60();
	private final class_3218 overworld = new class_3218(this);
	public class_3324 method_3760() { return playerManager; } // getPlayerManager
	public class_60 method_3857() { return lootManager; } // getLootManager
	public class_3218 method_30002() { return overworld; } // getOverworld
	public void method_3748(java.util.function.BooleanSupplier arg0) { // tick
		overworld.method_18765(arg0);
		for (class_3222 player : new java.util.ArrayList<>(playerManager.method_14571())) {
			if (player.field_13987 != null) {
				player.field_13987.method_18784();
			}
		}
	}
	/** Runs the task at once (one thread plays both sides here). */
	public void execute(Runnable task) {
		task.run();
	}
}
