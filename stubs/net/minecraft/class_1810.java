// Stand-in for Minecraft 1.18.2 (item/PickaxeItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1810 extends class_1792 { // item/PickaxeItem
	public class_1810(class_1792.class_1793 settings) {
		super(settings);
	}
}
