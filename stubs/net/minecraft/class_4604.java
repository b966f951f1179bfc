// Stand-in for Minecraft 1.18.2 (client/render/Frustum): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4604 { // client/render/Frustum

	public class_4604() {
	}

	public class_4604(class_1159 positionMatrix, class_1159 projectionMatrix) {
	}

	// No view planes are kept here, so nothing is culled.
	public boolean method_23093(class_238 box) { return box != null; } // isVisible
}
