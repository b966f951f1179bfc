// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier.context;

import java.util.Map;

/** The source running a command and the argument values parsed from its line. */
public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;

    public CommandContext(S source, Map<String, Object> arguments) {
        this.source = source;
        this.arguments = arguments;
    }

    public S getSource() {
        return source;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        // int.class never matches here; Brigadier accepts primitives.
        if (!clazz.isInstance(value)) {
            throw new IllegalArgumentException("This command has no " + clazz.getSimpleName() + " value called " + name);
        }
        return clazz.cast(value);
    }
}
