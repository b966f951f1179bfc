// Stand-in for Minecraft 1.18.2 (network/packet/s2c/play/PlayerPositionLookS2CPacket): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Set;

public class class_2708 implements class_2596<Object> { // network/packet/s2c/play/PlayerPositionLookS2CPacket
	private final double x;
	private final double y;
	private final double z;
	private final float yaw;
	private final float pitch;
	private final Set<class_2708.class_2709> flags;
	private final int teleportId;
	private final boolean shouldDismount;

	public class_2708(double x, double y, double z, float yaw, float pitch, Set<class_2708.class_2709> flags, int teleportId, boolean shouldDismount) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.flags = flags;
		this.teleportId = teleportId;
		this.shouldDismount = shouldDismount;
	}

	/** Which of the position and rotation values are relative. */
	public static enum class_2709 { // network/packet/s2c/play/PlayerPositionLookS2CPacket$Flag
	}
}
