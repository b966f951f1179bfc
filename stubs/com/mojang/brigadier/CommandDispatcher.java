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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the command tree and runs command lines against it. Words are separated by single spaces; a literal
 * child that matches the next word is taken alone, otherwise the argument children are tried in order, going
 * back to the next one when a branch does not lead to a command that can run.
 */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds a command; a command already registered under the same literal gets the new branches merged in. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /** Parses the line as {@code source} and runs the command it names, returning the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Parser parser = new Parser(input, source);
        Match match = parser.walk(root, new StringReader(input), new LinkedHashMap<>());
        if (match == null) {
            throw parser.error;
        }
        return match.command.run(new CommandContext<>(source, match.arguments));
    }

    private final class Match {
        private final Command<S> command;
        private final Map<String, Object> arguments;

        private Match(Command<S> command, Map<String, Object> arguments) {
            this.command = command;
            this.arguments = arguments;
        }
    }

    private final class Parser {
        private final String input;
        private final S source;
        private CommandSyntaxException error;

        private Parser(String input, S source) {
            this.input = input;
            this.source = source;
        }

        /** Continues after {@code node}, whose text ends at the reader's cursor; null if nothing runnable follows. */
        private Match walk(CommandNode<S> node, StringReader reader, Map<String, Object> arguments) {
            if (node != root) {
                if (!reader.canRead()) {
                    if (node.getCommand() != null) {
                        return new Match(node.getCommand(), arguments);
                    }
                    fail("Unknown or incomplete command", reader.getCursor());
                    return null;
                }
                if (reader.peek() != ' ') {
                    fail("Expected whitespace to end one argument, but found trailing data", reader.getCursor());
                    return null;
                }
                reader.skip();
            }
            int start = reader.getCursor();
            List<CommandNode<S>> candidates = candidates(node, reader);
            if (candidates.isEmpty()) {
                fail(node == root ? "Unknown or incomplete command" : "Incorrect argument for command", start);
                return null;
            }
            for (CommandNode<S> child : candidates) {
                reader.setCursor(start);
                Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
                try {
                    child.parse(reader, childArguments);
                } catch (CommandSyntaxException e) {
                    keep(e.getInput() != null ? e : new CommandSyntaxException(e.getRawMessage(), input, start));
                    continue;
                }
                Match match = walk(child, reader, childArguments);
                if (match != null) {
                    return match;
                }
            }
            return null;
        }

        /** The literal child named by the next word if there is one, else the argument children; usable ones only. */
        private List<CommandNode<S>> candidates(CommandNode<S> node, StringReader reader) {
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

        private void fail(String message, int cursor) {
            keep(new CommandSyntaxException(() -> message, input, cursor));
        }

        /** Keeps the error that got furthest into the line (the first one among equals). */
        private void keep(CommandSyntaxException e) {
            if (error == null || e.getCursor() > error.getCursor()) {
                error = e;
            }
        }
    }
}
