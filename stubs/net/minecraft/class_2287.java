// Stand-in for Minecraft 1.18.2 (command/argument/ItemStackArgumentType): a plain class that keeps state, no game logic.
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

/** An item id, optionally followed by {..} data (read past). */
public class class_2287 implements ArgumentType<class_2290> { // command/argument/ItemStackArgumentType
	public static class_2287 method_9776() { return new class_2287(); } // itemStack

	public static <S> class_2290 method_9777(CommandContext<S> arg0, String arg1) { // getItemStackArgument
		return arg0.getArgument(arg1, class_2290.class);
	}

	@Override
	public class_2290 parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		class_2960 id = class_2960.method_12835(reader);
		if (!class_2378.field_11142.method_10250(id)) {
			reader.setCursor(start);
			throw new CommandSyntaxException(new class_2588("argument.item.id.invalid", id.toString()), reader.getString(), start);
		}
		class_2257.skipBracketed(reader, '{', '}');
		// The {..} data is dropped and null is passed, so the argument matches any stack of the
		// item whatever its NBT; Minecraft keeps the parsed compound and compares against it.
		return new class_2290(class_2378.field_11142.method_10223(id), null);
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		List<String> ids = new ArrayList<>();
		for (class_2960 id : class_2378.field_11142.method_10235()) {
			ids.add(id.toString());
		}
		return class_2172.method_9265(ids, builder);
	}
}
