// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A float argument. */
public class FloatArgumentType implements ArgumentType<Float> {
    private FloatArgumentType() {
    }

    public static FloatArgumentType floatArg() {
        return new FloatArgumentType();
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        // Accepts Infinity from an overlong number; Brigadier's range check refuses it.
        return reader.readFloat();
    }
}
