// Stand-in for Minecraft 1.18.2 (particle/ParticleTypes): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2398 { // particle/ParticleTypes
	public static final class_2400 field_11221 = new class_2400(true); // EXPLOSION_EMITTER
}
