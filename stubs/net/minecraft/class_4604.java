// Stand-in for Minecraft 1.18.2 (client/render/Frustum): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4604 { // client/render/Frustum
	private double field_20995; // x
	private double field_20996; // y
	private double field_20997; // z

	public class_4604() {
	}

	public class_4604(class_1159 positionMatrix, class_1159 projectionMatrix) {
	}

	public void method_23088(double cameraX, double cameraY, double cameraZ) { // setPosition
		this.field_20995 = cameraX;
		this.field_20996 = cameraY;
		this.field_20997 = cameraZ;
	}

	// No view planes are kept here, so nothing is culled.
	public boolean method_23093(class_238 box) { return box != null; } // isVisible
}
