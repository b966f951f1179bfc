// Stand-in for Minecraft 1.18.2 (client/gui/widget/ClickableWidget): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364 { // client/gui/widget/ClickableWidget
	protected int field_22758; // width
	protected int field_22759; // height
	public int field_22760; // x
	public int field_22761; // y
	private class_2561 field_22754; // message
	protected boolean field_22762; // hovered
	public boolean field_22763 = true; // active
	public boolean field_22764 = true; // visible
	protected float field_22765 = 1.0F; // alpha
	private boolean field_22755; // focused

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.field_22754 = message;
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) { // render
		if (this.field_22764) {
			this.field_22762 = this.method_25405(mouseX, mouseY);
		}
	}

	public class_2561 method_25369() { return this.field_22754; } // getMessage
	public void method_25355(class_2561 message) { this.field_22754 = message; } // setMessage
	public int method_25368() { return this.field_22758; } // getWidth
	public void method_25358(int width) { this.field_22758 = width; } // setWidth
	public int method_25364() { return this.field_22759; } // getHeight
	public boolean method_25367() { return this.field_22762 || this.field_22755; } // isHovered
	public boolean method_25370() { return this.field_22755; } // isFocused
	protected void method_25365(boolean focused) { this.field_22755 = focused; } // setFocused
	public void method_25350(float alpha) { this.field_22765 = alpha; } // setAlpha

	public void method_25348(double mouseX, double mouseY) {  } // onClick
	public void method_25357(double mouseX, double mouseY) {  } // onRelease

	protected boolean method_25351(int button) { return button == 0; } // isValidClickButton

	protected boolean method_25361(double mouseX, double mouseY) { // clicked
		return this.field_22763 && this.field_22764 && this.method_25405(mouseX, mouseY);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
		if (this.method_25351(button) && this.method_25361(mouseX, mouseY)) {
			this.method_25348(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) { // mouseReleased
		if (this.method_25351(button)) {
			this.method_25357(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) { // isMouseOver
		return this.field_22763 && this.field_22764 && mouseX >= this.field_22760 && mouseY >= this.field_22761
				&& mouseX < this.field_22760 + this.field_22758 && mouseY < this.field_22761 + this.field_22759;
	}

	@Override
	public boolean method_25407(boolean lookForwards) { // changeFocus
		if (!this.field_22763 || !this.field_22764) {
			return false;
		}
		this.field_22755 = !this.field_22755;
		return this.field_22755;
	}
}
