// Stand-in for Minecraft 1.18.2 (block/StainedGlassBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2506 extends class_2248 { // block/StainedGlassBlock
	public class_2506(class_4970.class_2251 settings) {
		super(settings);
	}
}
