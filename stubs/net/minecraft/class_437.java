// Stand-in for Minecraft 1.18.2 (client/gui/screen/Screen): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_437 extends class_332 implements class_364, class_4068 { // client/gui/screen/Screen
	protected final class_2561 field_22785; // title
	private final java.util.List<class_364> field_22786 = new java.util.ArrayList<>(); // children
	private final java.util.List<class_4068> field_33816 = new java.util.ArrayList<>(); // drawables
	private final java.util.List<class_364> field_33815 = new java.util.ArrayList<>(); // selectables
	private class_364 field_22780; // focused
	private boolean field_22781; // dragging
	protected class_310 field_22787; // client
	public int field_22789; // width
	public int field_22790; // height
	protected class_327 field_22793; // textRenderer

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public class_2561 method_25440() { return this.field_22785; } // getTitle

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) { // render
		for (class_4068 drawable : this.field_33816) {
			drawable.method_25394(matrices, mouseX, mouseY, delta);
		}
	}

	public boolean method_25422() { return true; } // shouldCloseOnEsc

	public void method_25419() { // close
		if (this.field_22787 != null) {
			this.field_22787.method_1507(null);
		}
	}

	protected <T extends class_364 & class_4068> T method_37063(T drawableElement) { // addDrawableChild
		this.field_33816.add(drawableElement);
		return this.method_25429(drawableElement);
	}

	protected <T extends class_4068> T method_37060(T drawable) { // addDrawable
		this.field_33816.add(drawable);
		return drawable;
	}

	protected <T extends class_364> T method_25429(T child) { // addSelectableChild
		this.field_22786.add(child);
		this.field_33815.add(child);
		return child;
	}

	protected void method_37066(class_364 child) { // remove
		if (child instanceof class_4068) {
			this.field_33816.remove((class_4068) child);
		}
		this.field_33815.remove(child);
		this.field_22786.remove(child);
		if (this.field_22780 == child) {
			this.field_22780 = null;
		}
	}

	protected void method_37067() { // clearChildren
		this.field_33816.clear();
		this.field_22786.clear();
		this.field_33815.clear();
		this.field_22780 = null;
	}

	public java.util.List<? extends class_364> method_25396() { return this.field_22786; } // children

	public class_364 method_25399() { return this.field_22780; } // getFocused
	public void method_25395(class_364 focused) { this.field_22780 = focused; } // setFocused
	public boolean method_25397() { return this.field_22781; } // isDragging
	public void method_25398(boolean dragging) { this.field_22781 = dragging; } // setDragging

	public final void method_25423(class_310 client, int width, int height) { // init
		this.field_22787 = client;
		this.field_22793 = client == null ? null : client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.method_37067();
		this.method_25395(null);
		this.method_25426();
	}

	public void method_25410(class_310 client, int width, int height) { // resize
		this.method_25423(client, width, height);
	}

	protected void method_25426() {  } // init
	public void method_25393() {  } // tick
	public void method_25432() {  } // removed
	public void method_25420(class_4587 matrices) {  } // renderBackground
	public void method_25434(int vOffset) {  } // renderBackgroundTexture
	public boolean method_25421() { return true; } // shouldPause

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
		if (keyCode == 256 && this.method_25422()) { // escape
			this.method_25419();
			return true;
		}
		return this.field_22780 != null && this.field_22780.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_16803(int keyCode, int scanCode, int modifiers) { // keyReleased
		return this.field_22780 != null && this.field_22780.method_16803(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25400(char chr, int modifiers) { // charTyped
		return this.field_22780 != null && this.field_22780.method_25400(chr, modifiers);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
		for (class_364 element : new java.util.ArrayList<>(this.field_22786)) {
			if (element.method_25402(mouseX, mouseY, button)) {
				this.method_25395(element);
				if (button == 0) {
					this.method_25398(true);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) { // mouseReleased
		this.method_25398(false);
		for (class_364 element : this.field_22786) {
			if (element.method_25405(mouseX, mouseY) && element.method_25406(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) { // isMouseOver
		return true;
	}
}
