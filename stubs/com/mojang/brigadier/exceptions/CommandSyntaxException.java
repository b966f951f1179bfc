// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/** A command line that could not be parsed or run; knows where in the input it went wrong, if anywhere. */
public class CommandSyntaxException extends Exception {
    private static final int CONTEXT_LENGTH = 10;

    private final Message message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(Message message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(Message message, String input, int cursor) {
        super(message.getString());
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        String text = message.getString();
        if (input == null || cursor < 0) {
            return text;
        }
        int from = Math.max(0, cursor - CONTEXT_LENGTH);
        String before = input.substring(from, Math.min(input.length(), cursor));
        return text + " at position " + cursor + ": " + (from > 0 ? "..." : "") + before + "<--[HERE]";
    }

    public Message getRawMessage() {
        return message;
    }

    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }
}
