// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A int argument, optionally kept within [min, max]. */
public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static IntegerArgumentType integer() {
        return integer(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        int value = reader.readInt();
        String bound = null;
        if (value < minimum) {
            bound = "less than " + minimum;
        } else if (value > maximum) {
            bound = "more than " + maximum;
        }
        if (bound != null) {
            reader.setCursor(start);
            String message = "Integer must not be " + bound + ", found " + value;
            throw new CommandSyntaxException(() -> message, reader.getString(), start);
        }
        return value;
    }
}
