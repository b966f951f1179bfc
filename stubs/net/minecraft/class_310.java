// Stand-in for Minecraft 1.18.2 (client/MinecraftClient): a plain class that keeps state, no game logic.
// The client made last is the instance; the host gives it the integrated server with setServer.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 { // client/MinecraftClient
	private static class_310 instance;
	private MinecraftServer server;
	public class_638 field_1687; // world
	public class_746 field_1724; // player
	public class_437 field_1755; // currentScreen
	public class_327 field_1772 = new class_327(); // textRenderer
	private final class_759 heldItemRenderer = new class_759(this);
	public class_310() {
		instance = this;
	}
	public class_759 method_1489() { return heldItemRenderer; } // getHeldItemRenderer
	public void method_1507(class_437 arg0) { // setScreen
		if (field_1755 != null) {
			field_1755.method_25432();
		}
		field_1755 = arg0;
		if (arg0 != null) {
			// Fixed 854 by 480 here; Minecraft uses the window's scaled size.
			arg0.method_25423(this, 854, 480);
		}
	}
	public static class_310 method_1551() { return instance; } // getInstance
	public MinecraftServer method_1576() { return server; } // getServer
	/** Stand-in host: the integrated server that this client plays on. */
	public void setServer(MinecraftServer server) {
		this.server = server;
	}
	public void method_1574() { // tick
		net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (field_1687 != null) {
			field_1687.tickEntities();
		}
	}
	/** Runs the task at once (one thread plays both sides here). */
	public void execute(Runnable task) {
		task.run();
	}
}
