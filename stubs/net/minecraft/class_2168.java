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

	public class_2168 method_9232(class_1297 arg0) { // withEntity
		return new class_2168(this.position, this.rotation, this.world, this.level, this.name, this.displayName, this.server, arg0, this.messages);
	}

	public class_2168 method_9206(int arg0) { // withLevel
		return new class_2168(this.position, this.rotation, this.world, arg0, this.name, this.displayName, this.server, this.entity, this.messages);
	}

	public class_2168 method_9208(class_243 arg0) { // withPosition
		return new class_2168(arg0, this.rotation, this.world, this.level, this.name, this.displayName, this.server, this.entity, this.messages);
	}

	public class_2168 method_9227(class_3218 arg0) { // withWorld
		return new class_2168(this.position, this.rotation, arg0, this.level, this.name, this.displayName, this.server, this.entity, this.messages);
	}

	@Override
	public boolean method_9259(int arg0) { return this.level >= arg0; } // hasPermissionLevel

	public int permissionLevel() { return this.level; }

	public String method_9214() { return this.name; } // getName
	public class_2561 method_9223() { return this.displayName; } // getDisplayName
	public class_1297 method_9228() { return this.entity; } // getEntity
	public class_243 method_9222() { return this.position; } // getPosition
	public class_241 method_9210() { return this.rotation; } // getRotation
	public class_3218 method_9225() { return this.world; } // getWorld
	public net.minecraft.server.MinecraftServer method_9211() { return this.server; } // getServer

	public class_1297 method_9229() throws CommandSyntaxException { // getEntityOrThrow
		if (this.entity == null) {
			throw new CommandSyntaxException(new class_2588("permissions.requires.entity"));
		}
		return this.entity;
	}

	public class_3222 method_9207() throws CommandSyntaxException { // getPlayer
		if (this.entity instanceof class_3222 player) {
			return player;
		}
		throw new CommandSyntaxException(new class_2588("permissions.requires.player"));
	}

	/** Hands the text to the player running the command, else keeps it among this source's messages. */
	public void method_9226(class_2561 arg0, boolean arg1) { // sendFeedback
		this.tell(arg0);
	}

	public void method_9213(class_2561 arg0) { // sendError
		this.tell(new class_2585("").method_10852(arg0).method_27692(class_124.field_1061));
	}

	private void tell(class_2561 text) {
		if (this.entity instanceof class_1657 player) {
			player.method_7353(text, false);
		} else {
			this.messages.add(text);
		}
	}

	/** What this source was told while it had no player to tell. */
	public List<class_2561> getMessages() { return this.messages; }

	@Override
	public Collection<String> method_9262() { // getPlayerNames
		List<String> names = new ArrayList<>();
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
