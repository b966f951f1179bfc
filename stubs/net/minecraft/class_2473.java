// Stand-in for Minecraft 1.18.2 (block/SaplingBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2473 extends class_2261 { // block/SaplingBlock
	public class_2473(class_4970.class_2251 settings) {
		super(settings);
	}
}
