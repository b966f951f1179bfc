// Stand-in for Minecraft 1.18.2 (block/BedBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2244 extends class_2248 { // block/BedBlock
	public class_2244(class_4970.class_2251 settings) {
		super(settings);
	}
}
