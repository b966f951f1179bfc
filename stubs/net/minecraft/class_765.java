// Stand-in for Minecraft 1.18.2 (client/render/LightmapTextureManager): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_765 { // client/render/LightmapTextureManager
	public static final int field_32767 = 15728880; // MAX_LIGHT_COORDINATE

	public static int method_23687(int block, int sky) { return block << 4 | sky << 20; } // pack
	public static int method_24186(int light) { return light >> 4 & 0xFFFF; } // getBlockLightCoordinates
	public static int method_24187(int light) { return light >> 20 & 0xFFFF; } // getSkyLightCoordinates
}
