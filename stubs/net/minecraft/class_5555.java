// Stand-in for Minecraft 1.18.2 (block/TintedGlassBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5555 extends class_2368 { // block/TintedGlassBlock
	public class_5555(class_4970.class_2251 settings) {
		super(settings);
	}
}
