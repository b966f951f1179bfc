// Stand-in for Minecraft 1.18.2 (client/gui/DrawableHelper): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_332 { // client/gui/DrawableHelper

	/**
	 * Draws nothing here.
	 */
	public static void method_25300(class_4587 matrices, class_327 textRenderer, java.lang.String text, int centerX, int y, int color) {  } // drawCenteredText
	public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {  } // drawTexture
}
