// Stand-in for Minecraft 1.18.2 (client/gui/widget/ClickableWidget): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364 { // client/gui/widget/ClickableWidget
	private class_2561 field_22754; // message

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22754 = message;
	}

	/**
	 * Draws nothing here.
	 */
	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {  } // render

	public void method_25355(class_2561 message) { this.field_22754 = message; } // setMessage
}
