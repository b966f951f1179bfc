// Stand-in for Minecraft 1.18.2 (?): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1535 extends class_1657 { // ?
	protected class_1535(class_1937 world, class_2338 pos, float yaw, com.mojang.authlib.GameProfile profile) {
		super(world, pos, yaw, profile);
	}
}
