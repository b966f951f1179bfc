// Stand-in for Minecraft 1.18.2 (particle/ParticleType): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_2396<T extends class_2394> { // particle/ParticleType
	private final boolean alwaysShow;

	protected class_2396(boolean alwaysShow) {
		this.alwaysShow = alwaysShow;
	}

}
