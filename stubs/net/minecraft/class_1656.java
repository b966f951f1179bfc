// Stand-in for Minecraft 1.18.2 (entity/player/PlayerAbilities): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1656 { // entity/player/PlayerAbilities
	public boolean field_7480; // invulnerable
	public boolean field_7479; // flying
	public boolean field_7478; // allowFlying
	public boolean field_7477; // creativeMode

}
