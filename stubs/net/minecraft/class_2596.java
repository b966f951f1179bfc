// Stand-in for Minecraft 1.18.2 (network/Packet): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_2596<T> { // network/Packet
}
