// Stand-in for Minecraft 1.18.2 (item/BlockItem): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * This fills BLOCK_ITEMS when constructed; the game fills it when the item is registered.
 */
public class class_1747 extends class_1792 { // item/BlockItem
	private final class_2248 field_8918; // block

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.field_8918 = block;
		class_1792.field_8003.put(block, this);
	}

}
