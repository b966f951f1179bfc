// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;

import java.util.Map;
import java.util.function.Predicate;

/** A fixed word of a command, matched case-sensitively. */
public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    /** The dispatcher takes this node only when the next word is its literal: steps over it. */
    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) {
        reader.setCursor(reader.getCursor() + literal.length());
    }
}
