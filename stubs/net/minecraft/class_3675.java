// Stand-in for Minecraft 1.18.2 (client/util/InputUtil): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3675 { // client/util/InputUtil

	public static enum class_307 { // client/util/InputUtil$Type
		/**
		 * Only the keyboard type exists here; Minecraft also has scancode and mouse types.
		 */
		field_1668("key.keyboard"); // KEYSYM

		private final java.util.Map<Integer, class_3675.class_306> field_1674 = new java.util.HashMap<>(); // map
		private final java.lang.String field_1673; // name

		private class_307(java.lang.String name) {
			this.field_1673 = name;
		}

		public class_3675.class_306 method_1447(int code) { // createFromCode
			return this.field_1674.computeIfAbsent(code, c -> new class_3675.class_306(this.field_1673 + "." + c, this, c));
		}
	}

	public static final class class_306 { // client/util/InputUtil$Key
		private final java.lang.String field_1663; // translationKey
		private final class_3675.class_307 field_1665; // type
		private final int field_1664; // code

		class_306(java.lang.String translationKey, class_3675.class_307 type, int code) {
			this.field_1663 = translationKey;
			this.field_1665 = type;
			this.field_1664 = code;
		}

		@Override
		public java.lang.String toString() {
			return this.field_1663;
		}
	}
}
