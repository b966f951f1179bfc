// Stand-in for Minecraft 1.18.2 (client/font/TextRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_327 { // client/font/TextRenderer
	public final int field_2000 = 9; // fontHeight

	public class_327() {
	}

	public int method_1727(java.lang.String text) { return 0; } // getWidth
}
