// Stand-in for Minecraft 1.18.2 (particle/DefaultParticleType): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 { // particle/DefaultParticleType
	protected class_2400(boolean alwaysShow) {
		super(alwaysShow);
	}

}
