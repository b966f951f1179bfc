// Stand-in for Minecraft 1.18.2 (client/gui/widget/ButtonWidget): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4185 extends class_339 { // client/gui/widget/ButtonWidget
	protected final class_4185.class_4241 field_22767; // onPress

	public class_4185(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
		super(x, y, width, height, message);
		this.field_22767 = onPress;
	}

	public void method_25306() { // onPress
		this.field_22767.method_25345(this);
	}

	@FunctionalInterface
	public static interface class_4241 { // client/gui/widget/ButtonWidget$PressAction
		public void method_25345(class_4185 button); // onPress
	}
}
