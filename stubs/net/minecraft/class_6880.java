// Stand-in for Minecraft 1.18.2 (util/registry/RegistryEntry): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_6880 { // util/registry/RegistryEntry
}
