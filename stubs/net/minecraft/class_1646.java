// Stand-in for Minecraft 1.18.2 (entity/passive/VillagerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1646 extends class_1296 { // entity/passive/VillagerEntity
	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Never changes here, unlike Minecraft's villager.
	 */
	private class_3850 villagerData = new class_3850(class_3852.field_17051, 1);

	public class_3850 method_7231() { return villagerData; } // getVillagerData
}
