// Stand-in for Minecraft 1.18.2 (client/gui/Element): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_364 { // client/gui/Element
	public default void method_16014(double mouseX, double mouseY) {  } // mouseMoved
	public default boolean method_25402(double mouseX, double mouseY, int button) { return false; } // mouseClicked
	public default boolean method_25406(double mouseX, double mouseY, int button) { return false; } // mouseReleased
	public default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; } // mouseDragged
	public default boolean method_25401(double mouseX, double mouseY, double amount) { return false; } // mouseScrolled
	public default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; } // keyPressed
	public default boolean method_16803(int keyCode, int scanCode, int modifiers) { return false; } // keyReleased
	public default boolean method_25400(char chr, int modifiers) { return false; } // charTyped
	public default boolean method_25407(boolean lookForwards) { return false; } // changeFocus
	public default boolean method_25405(double mouseX, double mouseY) { return false; } // isMouseOver
}
