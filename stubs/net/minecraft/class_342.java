// Stand-in for Minecraft 1.18.2 (client/gui/widget/TextFieldWidget): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_342 extends class_339 { // client/gui/widget/TextFieldWidget
	private final class_327 field_2105; // textRenderer
	private java.lang.String field_2092 = ""; // text
	private int field_2108 = 32; // maxLength
	private boolean field_2094 = true; // editable
	private boolean field_2095 = true; // focusUnlocked
	private int field_2102; // selectionStart
	private int field_2101; // selectionEnd
	private java.util.function.Consumer<java.lang.String> field_2088; // changedListener
	private java.util.function.Predicate<java.lang.String> field_2104 = s -> true; // textPredicate

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		this(textRenderer, x, y, width, height, null, text);
	}

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_342 copyFrom, class_2561 text) {
		super(x, y, width, height, text);
		this.field_2105 = textRenderer;
		if (copyFrom != null) {
			this.method_1852(copyFrom.method_1882());
		}
	}

	public void method_1863(java.util.function.Consumer<java.lang.String> changedListener) { this.field_2088 = changedListener; } // setChangedListener
	public void method_1890(java.util.function.Predicate<java.lang.String> textPredicate) { this.field_2104 = textPredicate; } // setTextPredicate
	public void method_1865() {  } // tick

	public void method_1852(java.lang.String text) { // setText
		if (this.field_2104.test(text)) {
			this.field_2092 = text.length() > this.field_2108 ? text.substring(0, this.field_2108) : text;
			this.method_1872();
			this.method_1874(text);
		}
	}

	public java.lang.String method_1882() { return this.field_2092; } // getText

	public java.lang.String method_1866() { // getSelectedText
		int start = Math.min(this.field_2102, this.field_2101);
		int end = Math.max(this.field_2102, this.field_2101);
		return this.field_2092.substring(start, end);
	}

	public void method_1867(java.lang.String text) { // write
		int start = Math.min(this.field_2102, this.field_2101);
		int end = Math.max(this.field_2102, this.field_2101);
		int room = this.field_2108 - this.field_2092.length() + (end - start);
		java.lang.String inserted = text.length() > room ? text.substring(0, Math.max(room, 0)) : text;
		java.lang.String result = new StringBuilder(this.field_2092).replace(start, end, inserted).toString();
		if (this.field_2104.test(result)) {
			this.field_2092 = result;
			this.method_1875(start + inserted.length());
			this.method_1874(this.field_2092);
		}
	}

	private void method_1874(java.lang.String newText) { // onChanged
		if (this.field_2088 != null) {
			this.field_2088.accept(newText);
		}
	}

	public int method_1881() { return this.field_2102; } // getCursor
	public void method_1875(int cursor) { this.method_1883(cursor); this.method_1884(this.field_2102); } // setCursor
	public void method_1883(int cursor) { this.field_2102 = Math.max(0, Math.min(cursor, this.field_2092.length())); } // setSelectionStart
	public void method_1870() { this.method_1875(0); } // setCursorToStart
	public void method_1872() { this.method_1875(this.field_2092.length()); } // setCursorToEnd
	public void method_1884(int index) { this.field_2101 = Math.max(0, Math.min(index, this.field_2092.length())); } // setSelectionEnd

	public void method_1880(int maxLength) { // setMaxLength
		this.field_2108 = maxLength;
		if (this.field_2092.length() > maxLength) {
			this.field_2092 = this.field_2092.substring(0, maxLength);
			this.method_1874(this.field_2092);
		}
	}

	public int method_1889() { return this.field_2108; } // getMaxLength
	public void method_1888(boolean editable) { this.field_2094 = editable; } // setEditable
	public void method_1856(boolean focusUnlocked) { this.field_2095 = focusUnlocked; } // setFocusUnlocked
	public void method_1876(boolean focused) { this.method_25365(focused); } // setTextFieldFocused
	public boolean method_20315() { return this.field_22764 && this.method_25370() && this.field_2094; } // isActive

	@Override
	public boolean method_25400(char chr, int modifiers) { // charTyped
		if (!this.method_20315() || Character.isISOControl(chr)) {
			return false;
		}
		if (this.field_2094) {
			this.method_1867(Character.toString(chr));
		}
		return true;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
		if (!this.method_20315()) {
			return false;
		}
		if (keyCode == 259 && this.field_2094) { // backspace
			if (this.field_2101 != this.field_2102) {
				this.method_1867("");
			} else if (this.field_2102 > 0) {
				this.method_1884(this.field_2102 - 1);
				this.method_1867("");
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
		if (!this.field_22764) {
			return false;
		}
		boolean inside = this.method_25405(mouseX, mouseY);
		if (this.field_2095) {
			this.method_25365(inside);
		}
		return inside && button == 0;
	}
}
