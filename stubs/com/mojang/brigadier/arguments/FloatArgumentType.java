// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A float argument, optionally kept within [min, max]. */
public class FloatArgumentType implements ArgumentType<Float> {
    private final float minimum;
    private final float maximum;

    private FloatArgumentType(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FloatArgumentType floatArg() {
        return floatArg(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        float value = reader.readFloat();
        String bound = null;
        if (value < minimum) {
            bound = "less than " + minimum;
        } else if (value > maximum) {
            bound = "more than " + maximum;
        }
        if (bound != null) {
            reader.setCursor(start);
            String message = "Float must not be " + bound + ", found " + value;
            throw new CommandSyntaxException(() -> message, reader.getString(), start);
        }
        return value;
    }
}
