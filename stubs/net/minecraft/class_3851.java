// Stand-in for Minecraft 1.18.2 (VillagerDataContainer): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_3851 { // VillagerDataContainer
	/**
	 * Gives null here, while in Minecraft every implementer must supply it.
	 */
	public default class_3850 method_7231() { return null; } // getVillagerData
}
