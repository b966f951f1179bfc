// Stand-in for Minecraft 1.18.2 (command/argument/serialize/ArgumentSerializer): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_2314<T extends com.mojang.brigadier.arguments.ArgumentType<?>> { // command/argument/serialize/ArgumentSerializer
}
