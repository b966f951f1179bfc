// Stand-in for Minecraft 1.18.2 (block/WallMountedBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2341 extends class_2383 { // block/WallMountedBlock
	protected class_2341(class_4970.class_2251 settings) {
		super(settings);
	}
}
