// Stand-in for Minecraft 1.18.2 (command/argument/BlockStateArgumentType): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** A block id (properties in [..] and data in {..} are read past), given as the block's default state. */
public class class_2257 implements ArgumentType<class_2247> { // command/argument/BlockStateArgumentType
	public static class_2257 method_9653() { return new class_2257(); } // blockState

	public static class_2247 method_9655(CommandContext<class_2168> arg0, String arg1) { // getBlockState
		return arg0.getArgument(arg1, class_2247.class);
	}

	@Override
	public class_2247 parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		class_2960 id = class_2960.method_12835(reader);
		if (!class_2378.field_11146.method_10250(id)) {
			reader.setCursor(start);
			throw new CommandSyntaxException(new class_2588("argument.block.id.invalid", id.toString()), reader.getString(), start);
		}
		// Properties and data are skipped without being applied, so the result is always the
		// default state; Minecraft applies the properties and keeps the data. If a bracket is
		// never closed, reading just stops at the end of the input, where Minecraft reports a
		// syntax error.
		skipBracketed(reader, '[', ']');
		skipBracketed(reader, '{', '}');
		class_2680 state = class_2378.field_11146.method_10223(id).method_9564();
		return new Parsed(state);
	}

	static void skipBracketed(StringReader reader, char open, char close) {
		if (reader.canRead() && reader.peek() == open) {
			int depth = 0;
			do {
				char c = reader.read();
				if (c == open) depth++;
				if (c == close) depth--;
			} while (reader.canRead() && depth > 0);
		}
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		List<String> ids = new ArrayList<>();
		for (class_2960 id : class_2378.field_11146.method_10235()) {
			ids.add(id.toString());
		}
		return class_2172.method_9265(ids, builder);
	}

	/** The parsed argument: the state it names. */
	static class Parsed extends class_2247 {
		private final class_2680 state;

		Parsed(class_2680 state) {
			this.state = state;
		}

		@Override
		public class_2680 method_9494() { return this.state; } // getBlockState
	}
}
