// Stand-in for Minecraft 1.18.2 (client/item/TooltipContext): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_1836 { // client/item/TooltipContext
	public boolean method_8035(); // isAdvanced

	public static enum class_1837 implements class_1836 { // client/item/TooltipContext$Default
		field_8934(false), // NORMAL
		field_8935(true); // ADVANCED

		private final boolean field_8933; // advanced

		private class_1837(boolean advanced) {
			this.field_8933 = advanced;
		}

		@Override
		public boolean method_8035() { return this.field_8933; } // isAdvanced
	}
}
