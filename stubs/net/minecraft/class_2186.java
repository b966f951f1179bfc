// Stand-in for Minecraft 1.18.2 (command/argument/EntityArgumentType): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class class_2186 implements ArgumentType<class_2300> { // command/argument/EntityArgumentType
	private final boolean singleTarget;
	private final boolean playersOnly;

	protected class_2186(boolean singleTarget, boolean playersOnly) {
		this.singleTarget = singleTarget;
		this.playersOnly = playersOnly;
	}

	public static class_2186 method_9309() { return new class_2186(true, false); } // entity
	public static class_2186 method_9305() { return new class_2186(true, true); } // player

	public static class_1297 method_9313(CommandContext<class_2168> arg0, String arg1) throws CommandSyntaxException { // getEntity
		return arg0.getArgument(arg1, class_2300.class).method_9809(arg0.getSource());
	}

	public static class_3222 method_9315(CommandContext<class_2168> arg0, String arg1) throws CommandSyntaxException { // getPlayer
		return arg0.getArgument(arg1, class_2300.class).method_9811(arg0.getSource());
	}

	@Override
	public class_2300 parse(StringReader reader) throws CommandSyntaxException { // @x[...] , a name or a UUID
		int start = reader.getCursor();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead()) {
				reader.setCursor(start);
				throw new CommandSyntaxException(new class_2588("argument.entity.selector.missing"), reader.getString(), reader.getCursor());
			}
			char kind = reader.read();
			if ("spare".indexOf(kind) < 0) {
				reader.setCursor(start);
				throw new CommandSyntaxException(new class_2588("argument.entity.selector.unknown", "@" + kind), reader.getString(), reader.getCursor());
			}
			// Skips the options by counting nested brackets without reading them; an unclosed one
			// runs to the end of the input, where the game reports an error.
			if (reader.canRead() && reader.peek() == '[') {
				int depth = 0;
				do {
					char c = reader.read();
					if (c == '[') depth++;
					if (c == ']') depth--;
				} while (reader.canRead() && depth > 0);
			}
			// Only the letter counts: the game reads the options, so it lets @e[type=player] stand
			// for players and any selector with limit=1 for one target.
			if (this.playersOnly && kind == 'e') {
				reader.setCursor(start);
				throw new CommandSyntaxException(new class_2588("argument.player.entities"), reader.getString(), reader.getCursor());
			}
			if (this.singleTarget && (kind == 'a' || kind == 'e')) {
				reader.setCursor(start);
				throw new CommandSyntaxException(new class_2588(this.playersOnly ? "argument.player.toomany" : "argument.entity.toomany"), reader.getString(), reader.getCursor());
			}
		} else {
			while (reader.canRead() && reader.peek() != ' ') {
				reader.skip();
			}
			if (reader.getCursor() == start) {
				throw new CommandSyntaxException(new class_2588("argument.entity.invalid"), reader.getString(), start);
			}
		}
		return new class_2300(reader.getString().substring(start, reader.getCursor()), this.singleTarget, this.playersOnly);
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		List<String> candidates = new ArrayList<>(List.of("@p", "@a", "@r", "@s"));
		if (!this.playersOnly) {
			candidates.add("@e");
		}
		if (context.getSource() instanceof class_2172 source) {
			candidates.addAll(source.method_9262());
		}
		return class_2172.method_9265(candidates, builder);
	}
}
