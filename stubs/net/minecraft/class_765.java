// Stand-in for Minecraft 1.18.2 (client/render/LightmapTextureManager): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_765 { // client/render/LightmapTextureManager

	public static int method_23687(int block, int sky) { return block << 4 | sky << 20; } // pack
}
