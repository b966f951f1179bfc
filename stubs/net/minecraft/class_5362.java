// Stand-in for Minecraft 1.18.2 (world/explosion/ExplosionBehavior): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5362 { // world/explosion/ExplosionBehavior
}
