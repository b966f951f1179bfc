// Stand-in for Minecraft 1.18.2 (client/gui/Drawable): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_4068 { // client/gui/Drawable
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta); // render
}
