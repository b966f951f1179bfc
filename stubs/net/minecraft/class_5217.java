// Stand-in for Minecraft 1.18.2 (world/WorldProperties): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_5217 { // world/WorldProperties
	public long method_217(); // getTimeOfDay
}
