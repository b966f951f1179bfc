// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the command tree and runs command lines against it. Words are separated by single spaces; a literal
 * child that matches the next word is taken alone, otherwise the argument children are tried in order, going
 * on to the next one when a branch does not lead to a command that can run. When none does, the error that
 * got furthest into the line is thrown.
 */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds a command; a command already registered under the same literal gets the new branches merged in. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Parses the line as {@code source} and runs the command it names, returning the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = walk(root, new StringReader(input), source, arguments);
        // Brigadier can also follow redirects and forks, which this stub cannot. Here exactly one
        // command runs, and its result is returned.
        return command.run(new CommandContext<>(source, arguments));
    }

    /** The command that the rest of the line leads to after {@code node}, whose text ends at the reader's cursor. */
    private Command<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        if (node != root) {
            if (!reader.canRead()) {
                if (node.getCommand() == null) {
                    throw error("The command needs more words", reader, reader.getCursor());
                }
                return node.getCommand();
            }
            if (reader.peek() != ' ') {
                throw error("A space must come here", reader, reader.getCursor());
            }
            reader.skip();
        }
        int start = reader.getCursor();
        CommandSyntaxException furthest = null;
        for (CommandNode<S> child : candidates(node, reader, source)) {
            reader.setCursor(start);
            Map<String, Object> tried = new HashMap<>(arguments);
            try {
                child.parse(reader, tried);
                Command<S> command = walk(child, reader, source, tried);
                arguments.putAll(tried);
                return command;
            } catch (CommandSyntaxException e) {
                if (e.getInput() == null) {
                    e = new CommandSyntaxException(e.getRawMessage(), reader.getString(), start);
                }
                if (furthest == null || e.getCursor() > furthest.getCursor()) {
                    furthest = e;
                }
            }
        }
        if (furthest != null) {
            throw furthest;
        }
        // Brigadier throws its own unknown-command or unknown-argument errors here. This stub
        // throws the furthest branch error or these messages instead.
        throw error(node == root ? "Not a command you can run" : "This does not fit the command", reader, start);
    }

    /** The literal child named by the next word if there is one, else the argument children; usable ones only. */
    private List<CommandNode<S>> candidates(CommandNode<S> node, StringReader reader, S source) {
        String rest = reader.getRemaining();
        int space = rest.indexOf(' ');
        CommandNode<S> literal = node.getChild(space < 0 ? rest : rest.substring(0, space));
        List<CommandNode<S>> result = new ArrayList<>();
        if (literal instanceof LiteralCommandNode) {
            result.add(literal);
        } else {
            for (CommandNode<S> child : node.getChildren()) {
                if (child instanceof ArgumentCommandNode) {
                    result.add(child);
                }
            }
        }
        result.removeIf(child -> !child.canUse(source));
        return result;
    }

    private static CommandSyntaxException error(String message, StringReader reader, int cursor) {
        return new CommandSyntaxException(() -> message, reader.getString(), cursor);
    }
}
