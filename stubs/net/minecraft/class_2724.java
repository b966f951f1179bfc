// Stand-in for Minecraft 1.18.2 (network/packet/s2c/play/PlayerRespawnS2CPacket): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2724 implements class_2596<Object> { // network/packet/s2c/play/PlayerRespawnS2CPacket
	private final class_6880 dimensionType;
	private final class_5321 dimension;
	private final boolean keepPlayerAttributes;

	public class_2724() {
		this(null, null, false);
	}

	public class_2724(class_6880 dimensionType, class_5321 dimension, boolean keepPlayerAttributes) {
		this.dimensionType = dimensionType;
		this.dimension = dimension;
		this.keepPlayerAttributes = keepPlayerAttributes;
	}

	public class_6880 method_29445() { return this.dimensionType; } // getDimensionType
	public class_5321 method_11779() { return this.dimension; } // getDimension
}
