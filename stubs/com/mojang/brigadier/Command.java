// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** What a command node runs; returns the command's result. */
@FunctionalInterface
public interface Command<S> {
    /**
     * Brigadier's Command also declares SINGLE_SUCCESS (1); this stub does not.
     */
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
