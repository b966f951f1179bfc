// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A text argument: one word, or text in quotes. */
public class StringArgumentType implements ArgumentType<String> {
    private StringArgumentType() {
    }

    /**
     * Only the quotable kind; Brigadier also has word and greedyString.
     */
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        return reader.readString();
    }
}
