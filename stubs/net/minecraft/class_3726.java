// Stand-in for Minecraft 1.18.2 (block/ShapeContext): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_3726 { // block/ShapeContext
}
