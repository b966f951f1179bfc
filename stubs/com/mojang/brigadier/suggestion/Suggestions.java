// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.suggestion;

import java.util.List;

/** The completions offered for one argument. */
public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) {
        this.list = list;
    }
}
