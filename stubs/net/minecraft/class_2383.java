// Stand-in for Minecraft 1.18.2 (block/HorizontalFacingBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2383 extends class_2248 { // block/HorizontalFacingBlock
	public class_2383(class_4970.class_2251 settings) {
		super(settings);
	}

}
