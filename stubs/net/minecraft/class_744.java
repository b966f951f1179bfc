// Stand-in for Minecraft 1.18.2 (client/input/Input): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_744 { // client/input/Input
	public boolean field_3904; // jumping

	public class_744() {
	}

}
