// Stand-in for Minecraft 1.18.2 (block/SkullBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2484 extends class_2248 { // block/SkullBlock
	public class_2484(class_4970.class_2251 settings) {
		super(settings);
	}
}
