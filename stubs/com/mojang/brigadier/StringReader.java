// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A cursor over a command line, with readers for the value kinds the argument types need. */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public char read() {
        return string.charAt(cursor++);
    }

    public void skip() {
        cursor++;
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        try {
            return Integer.parseInt(readNumber());
        } catch (NumberFormatException e) {
            cursor = start;
            throw error("A whole number must come here");
        }
    }

    public float readFloat() throws CommandSyntaxException {
        int start = cursor;
        try {
            return Float.parseFloat(readNumber());
        } catch (NumberFormatException e) {
            cursor = start;
            throw error("A number must come here");
        }
    }

    /**
     * Refuses a quoted true or false; Brigadier reads booleans with readString, which accepts
     * quotes.
     */
    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        String word = readWord();
        if (word.equals("true") || word.equals("false")) {
            return word.equals("true");
        }
        cursor = start;
        throw error("Only true or false can come here");
    }

    /** A word, or text in single or double quotes where a backslash keeps the next character as it is. */
    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"' && peek() != '\'') {
            return readWord();
        }
        char quote = read();
        StringBuilder text = new StringBuilder();
        while (canRead()) {
            char c = read();
            if (c == quote) {
                return text.toString();
            }
            // Keeps any escaped character; Brigadier allows escaping only the quote and backslash,
            // throwing otherwise.
            text.append(c == '\\' && canRead() ? read() : c);
        }
        throw error("The quoted text is not closed");
    }

    /**
     * Reads up to a space; Brigadier's unquoted words stop at characters other than letters,
     * digits and _-.+
     */
    private String readWord() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }

    private String readNumber() {
        int start = cursor;
        while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) {
            skip();
        }
        return string.substring(start, cursor);
    }

    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(() -> message, string, cursor);
    }
}
