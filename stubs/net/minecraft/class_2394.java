// Stand-in for Minecraft 1.18.2 (particle/ParticleEffect): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_2394 { // particle/ParticleEffect
}
