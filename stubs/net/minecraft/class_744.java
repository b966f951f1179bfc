// Stand-in for Minecraft 1.18.2 (client/input/Input): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_744 { // client/input/Input
	public float field_3907; // movementSideways
	public float field_3905; // movementForward
	public boolean field_3910; // pressingForward
	public boolean field_3909; // pressingBack
	public boolean field_3908; // pressingLeft
	public boolean field_3906; // pressingRight
	public boolean field_3904; // jumping
	public boolean field_3903; // sneaking

	public class_744() {
	}

	public void method_225(boolean slowDown) {  } // tick

	public boolean method_20622() { return this.field_3905 > 1.0E-5F; } // hasForwardMovement
}
