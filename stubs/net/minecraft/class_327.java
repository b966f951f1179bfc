// Stand-in for Minecraft 1.18.2 (client/font/TextRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_327 { // client/font/TextRenderer

	public class_327() {
	}

}
