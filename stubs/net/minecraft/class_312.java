// Stand-in for Minecraft 1.18.2 (client/Mouse): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_312 { // client/Mouse
	private final class_310 field_1779; // client
	private double field_1789; // cursorDeltaX
	private double field_1787; // cursorDeltaY
	private double field_1786 = Double.MIN_VALUE; // lastMouseUpdateTime
	private boolean field_1783; // cursorLocked

	public class_312(class_310 client) {
		this.field_1779 = client;
	}

	// Turns the client's player by the pending cursor change, times the look factor.
	public void method_1606() { // updateMouse
		double time = System.nanoTime() / 1.0E9;
		double elapsed = time - this.field_1786;
		this.field_1786 = time;
		double deltaX = this.field_1789;
		double deltaY = this.field_1787;
		// Fixed at 1 here; Minecraft scales by the mouse-sensitivity option.
		double factor = 1.0;
		this.field_1789 = 0.0;
		this.field_1787 = 0.0;
		class_746 player = this.field_1779 == null ? null : this.field_1779.field_1724;
		if (player != null && this.field_1783 && elapsed >= 0.0) {
			player.method_36456(player.method_36454() + (float) (deltaX * factor));
			player.method_36457(player.method_36455() + (float) (deltaY * factor));
		}
	}

}
