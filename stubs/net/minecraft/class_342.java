// Stand-in for Minecraft 1.18.2 (client/gui/widget/TextFieldWidget): a plain class that keeps its text, no game logic.
package net.minecraft;

public class class_342 extends class_339 { // client/gui/widget/TextFieldWidget
	private java.lang.String field_2092 = ""; // text

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		super(x, y, width, height, text);
	}

	public void method_1852(java.lang.String text) { this.field_2092 = text; } // setText
	public java.lang.String method_1882() { return this.field_2092; } // getText
}
