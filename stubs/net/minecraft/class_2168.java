// Stand-in for Minecraft 1.18.2 (server/command/ServerCommandSource): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Who runs a command: an entity (usually a player) or the server, with a permission level. */
public class class_2168 implements class_2172 { // server/command/ServerCommandSource
	private final class_1297 entity;
	private final class_243 position;
	private final class_241 rotation;
	private final class_3218 world;
	private final int level;
	private final String name;
	private final class_2561 displayName;
	private final net.minecraft.server.MinecraftServer server;
	/** What a source without a player is told (the server console reads it). */
	private final List<class_2561> messages;

	public class_2168(class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, net.minecraft.server.MinecraftServer server, class_1297 entity) {
		this(pos, rot, world, level, name, displayName, server, entity, new ArrayList<>());
	}

	private class_2168(class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, net.minecraft.server.MinecraftServer server, class_1297 entity, List<class_2561> messages) {
		this.position = pos;
		this.rotation = rot;
		this.world = world;
		this.level = level;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.messages = messages;
	}

	/** The source of an entity (a player, for commands typed by one) with a permission level. */
	public class_2168(class_1297 entity, int level) {
		this(entity == null ? class_243.field_1353 : entity.method_19538(), class_241.field_1340,
			entity != null && entity.field_6002 instanceof class_3218 serverWorld ? serverWorld : null, level,
			entity == null ? "Server" : nameOf(entity), new class_2585(entity == null ? "Server" : nameOf(entity)),
			entity == null ? null : entity.method_5682(), entity);
	}

	private static String nameOf(class_1297 entity) {
		if (entity instanceof class_1657 player && player.method_7334() != null) {
			return player.method_7334().getName();
		}
		class_2561 text = entity.method_5476();
		return text == null ? entity.getClass().getSimpleName() : text.getString();
	}

	@Override
	public boolean method_9259(int arg0) { return this.level >= arg0; } // hasPermissionLevel

	public class_1297 method_9228() { return this.entity; } // getEntity
	public class_3218 method_9225() { return this.world; } // getWorld
	public net.minecraft.server.MinecraftServer method_9211() { return this.server; } // getServer

	public class_3222 method_9207() throws CommandSyntaxException { // getPlayer
		if (this.entity instanceof class_3222 player) {
			return player;
		}
		throw new CommandSyntaxException(new class_2588("permissions.requires.player"));
	}

	/** Hands the text to the player running the command, else keeps it among this source's messages. */
	public void method_9226(class_2561 arg0, boolean arg1) { // sendFeedback
		// The flag is ignored here; in the game, true also tells other operators.
		this.tell(arg0);
	}

	private void tell(class_2561 text) {
		if (this.entity instanceof class_1657 player) {
			player.method_7353(text, false);
		} else {
			this.messages.add(text);
		}
	}

	@Override
	public Collection<String> method_9262() { // getPlayerNames
		List<String> names = new ArrayList<>();
		// Only the players of this source's world count here; the game lists every player on the
		// server.
		if (this.world != null) {
			for (class_1657 player : this.world.method_18456()) {
				if (player.method_7334() != null) {
					names.add(player.method_7334().getName());
				}
			}
		}
		return names;
	}
}
