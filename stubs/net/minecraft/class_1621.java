// Stand-in for Minecraft 1.18.2 (entity/mob/SlimeEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1621 extends class_1308 { // entity/mob/SlimeEntity
	public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
		super(type, world);
	}

	private int sizeValue = 1;

	/**
	 * Always 1, unlike Minecraft's settable size.
	 */
	public int method_7152() { return sizeValue; } // getSize
}
