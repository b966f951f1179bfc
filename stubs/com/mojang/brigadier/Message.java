// Small working replacement of Mojang's Brigadier for this project.
package com.mojang.brigadier;

/** A message shown to the user; Minecraft's text (class_2561) implements it. */
public interface Message {
    String getString();
}
