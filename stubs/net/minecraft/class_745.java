// Stand-in for Minecraft 1.18.2 (client/network/OtherClientPlayerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_745 extends class_742 { // client/network/OtherClientPlayerEntity
	public class_745(class_638 world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	public boolean method_5640(double arg0) { // shouldRender
		// No NaN fallback or render distance multiplier here, unlike Minecraft.
		double distance = this.method_5829().method_995() * 10.0 * 64.0;
		return arg0 < distance * distance;
	}
}
