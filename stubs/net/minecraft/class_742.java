// Stand-in for Minecraft 1.18.2 (client/network/AbstractClientPlayerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 { // client/network/AbstractClientPlayerEntity
	public final class_638 field_17892; // clientWorld

	public class_742(class_638 world, GameProfile profile) {
		super(world, class_2338.field_10980, 0.0F, profile);
		this.field_17892 = world;
	}
}
