// Stand-in for Minecraft 1.18.2 (entity/EquipmentSlot): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * Keeps each slot's armor-stand id and name, but unlike Minecraft this stub has no getters for
 * them, only the entity id and the type-and-index lookup.
 */
public enum class_1304 { // entity/EquipmentSlot
	field_6173(class_1304.class_1305.field_6177, 0, 0, "mainhand"), // MAINHAND
	field_6171(class_1304.class_1305.field_6177, 1, 5, "offhand"), // OFFHAND
	field_6166(class_1304.class_1305.field_6178, 0, 1, "feet"), // FEET
	field_6172(class_1304.class_1305.field_6178, 1, 2, "legs"), // LEGS
	field_6174(class_1304.class_1305.field_6178, 2, 3, "chest"), // CHEST
	field_6169(class_1304.class_1305.field_6178, 3, 4, "head"); // HEAD

	private final class_1304.class_1305 type;
	private final int entityId;
	private final int armorStandId;
	private final String name;

	class_1304(class_1304.class_1305 type, int entityId, int armorStandId, String name) {
		this.type = type;
		this.entityId = entityId;
		this.armorStandId = armorStandId;
		this.name = name;
	}

	public int method_5927() { return entityId; } // getEntitySlotId

	public static class_1304 method_20234(class_1304.class_1305 arg0, int arg1) { // fromTypeIndex
		for (class_1304 slot : values()) {
			if (slot.type == arg0 && slot.entityId == arg1) {
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + arg0 + "': " + arg1);
	}

	public static enum class_1305 { // entity/EquipmentSlot$Type
		field_6177, field_6178; // HAND, ARMOR
	}
}
