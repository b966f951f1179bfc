// Stand-in for Minecraft 1.18.2 (command/EntitySelector): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** What an entity argument names: @s, @p, @r, @a, @e, a player name or a UUID. */
public class class_2300 { // command/EntitySelector
	private final String selector;
	private final boolean single;
	private final boolean playersOnly;

	public class_2300(String selector, boolean single, boolean playersOnly) {
		this.selector = selector;
		this.single = single;
		this.playersOnly = playersOnly;
	}

	private static List<class_1297> candidates(class_2168 source, boolean playersOnly) {
		Set<class_1297> found = new LinkedHashSet<>();
		if (source.method_9211() != null && source.method_9211().method_3760() != null) {
			found.addAll(source.method_9211().method_3760().method_14571());
		}
		class_3218 world = source.method_9225();
		if (world != null) {
			found.addAll(world.method_18456());
			if (!playersOnly) {
				found.addAll(world.getEntities());
			}
		}
		if (source.method_9228() != null && (!playersOnly || source.method_9228() instanceof class_1657)) {
			found.add(source.method_9228());
		}
		List<class_1297> list = new ArrayList<>();
		for (class_1297 entity : found) {
			if (!playersOnly || entity instanceof class_1657) {
				list.add(entity);
			}
		}
		return list;
	}

	private static String nameOf(class_1297 entity) {
		if (entity instanceof class_1657 player && player.method_7334() != null) {
			return player.method_7334().getName();
		}
		class_2561 name = entity.method_5476();
		return name == null ? "" : name.getString();
	}

	public List<? extends class_1297> method_9816(class_2168 arg0) throws CommandSyntaxException { // getEntities
		String s = this.selector;
		// Bracketed selector arguments such as [distance=..] are matched only by prefix and never
		// applied, unlike Minecraft, which filters, sorts and limits by them.
		List<class_1297> all = candidates(arg0, this.playersOnly || s.startsWith("@a") || s.startsWith("@p") || s.startsWith("@r"));
		List<class_1297> result = new ArrayList<>();
		if (s.startsWith("@s")) {
			class_1297 self = arg0.method_9228();
			if (self != null && (!this.playersOnly || self instanceof class_1657)) {
				result.add(self);
			}
		} else if (s.startsWith("@p") || s.startsWith("@r")) {
			class_1297 self = arg0.method_9228();
			if (self instanceof class_1657) {
				result.add(self);
			} else if (!all.isEmpty()) {
				result.add(all.get(0));
			}
		} else if (s.startsWith("@a") || s.startsWith("@e")) {
			result.addAll(all);
		} else {
			UUID uuid = null;
			try {
				uuid = UUID.fromString(s);
			} catch (IllegalArgumentException e) {
				// a name
			}
			for (class_1297 entity : all) {
				if (uuid != null ? uuid.equals(entity.method_5667()) : s.equals(nameOf(entity))) {
					result.add(entity);
				}
			}
		}
		return result;
	}

	public class_1297 method_9809(class_2168 arg0) throws CommandSyntaxException { // getEntity
		List<? extends class_1297> found = this.method_9816(arg0);
		if (found.isEmpty()) {
			throw new CommandSyntaxException(new class_2588("argument.entity.notfound.entity"));
		}
		if (found.size() > 1) {
			throw new CommandSyntaxException(new class_2588("argument.entity.toomany"));
		}
		return found.get(0);
	}

	public List<class_3222> method_9813(class_2168 arg0) throws CommandSyntaxException { // getPlayers
		List<class_3222> players = new ArrayList<>();
		for (class_1297 entity : this.method_9816(arg0)) {
			if (entity instanceof class_3222 player) {
				players.add(player);
			}
		}
		return players;
	}

	public class_3222 method_9811(class_2168 arg0) throws CommandSyntaxException { // getPlayer
		List<class_3222> found = this.method_9813(arg0);
		if (found.size() != 1) {
			throw new CommandSyntaxException(new class_2588("argument.entity.notfound.player"));
		}
		return found.get(0);
	}

	@Override
	public String toString() {
		return this.selector;
	}
}
