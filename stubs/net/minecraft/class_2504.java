// Stand-in for Minecraft 1.18.2 (block/StainedGlassPaneBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2504 extends class_2310 { // block/StainedGlassPaneBlock
	public class_2504(class_4970.class_2251 settings) {
		super(settings);
	}
}
