// Stand-in for Minecraft 1.18.2 (block/FenceBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2354 extends class_2310 { // block/FenceBlock
	public class_2354(class_4970.class_2251 settings) {
		super(settings);
	}
}
