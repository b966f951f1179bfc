// Stand-in for Minecraft 1.18.2 (client/gui/DrawableHelper): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_332 { // client/gui/DrawableHelper
	private int field_22734; // zOffset

	public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {  } // fill
	public static void method_25300(class_4587 matrices, class_327 textRenderer, java.lang.String text, int centerX, int y, int color) {  } // drawCenteredText
	public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {  } // drawCenteredText
	public static void method_25303(class_4587 matrices, class_327 textRenderer, java.lang.String text, int x, int y, int color) {  } // drawStringWithShadow
	public static void method_27535(class_4587 matrices, class_327 textRenderer, class_2561 text, int x, int y, int color) {  } // drawTextWithShadow
	public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {  } // drawTexture
	public int method_25305() { return this.field_22734; } // getZOffset
	public void method_25304(int zOffset) { this.field_22734 = zOffset; } // setZOffset
}
