// Stand-in for Minecraft 1.18.2 (block/PlantBlock): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * No placement or survival rules here, unlike Minecraft's plant block.
 */
public class class_2261 extends class_2248 { // block/PlantBlock
	public class_2261(class_4970.class_2251 settings) {
		super(settings);
	}
}
