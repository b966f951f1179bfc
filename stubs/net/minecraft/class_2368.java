// Stand-in for Minecraft 1.18.2 (block/GlassBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2368 extends class_2248 { // block/GlassBlock
	public class_2368(class_4970.class_2251 settings) {
		super(settings);
	}
}
