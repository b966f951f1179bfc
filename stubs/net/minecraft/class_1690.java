// Stand-in for Minecraft 1.18.2 (entity/vehicle/BoatEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1690 extends class_1297 { // entity/vehicle/BoatEntity
	private class_1690.class_1692 boatType = class_1690.class_1692.field_7727;

	public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
		super(type, world);
	}

	public class_1690(class_1937 world, double x, double y, double z) {
		this(class_1299.field_6121, world);
		this.method_5814(x, y, z);
	}

	public class_1690.class_1692 method_7536() { return boatType; } // getBoatType

	public static enum class_1692 { // entity/vehicle/BoatEntity$Type
		field_7727("oak"); // OAK

		private final String name;

		class_1692(String name) {
			this.name = name;
		}

		/**
		 * Null here; Minecraft gives the type's planks.
		 */
		public class_2248 method_7560() { return null; } // getBaseBlock
	}
}
