// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/** A command line that could not be parsed or run; knows where in the line it went wrong, if anywhere. */
public class CommandSyntaxException extends Exception {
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

    /** The message, then the part of the line from where it went wrong: {@code ...; stopped at "rest"}. */
    @Override
    public String getMessage() {
        if (input == null) {
            return message.getString();
        }
        // Brigadier instead shows up to ten characters before the cursor.
        String rest = input.substring(cursor);
        return message.getString() + "; stopped at " + (rest.isEmpty() ? "the end of the line" : "\"" + rest + "\"");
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
