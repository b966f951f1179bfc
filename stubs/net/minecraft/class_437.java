// Stand-in for Minecraft 1.18.2 (client/gui/screen/Screen): keeps its children and draws them; escape closes it.
package net.minecraft;

public abstract class class_437 extends class_332 implements class_364, class_4068 { // client/gui/screen/Screen
	protected final class_2561 field_22785; // title
	private final java.util.List<class_364> field_22786 = new java.util.ArrayList<>(); // children
	private final java.util.List<class_4068> field_33816 = new java.util.ArrayList<>(); // drawables
	private final java.util.List<class_364> field_33815 = new java.util.ArrayList<>(); // selectables
	protected class_310 field_22787; // client
	public int field_22789; // width
	public int field_22790; // height
	protected class_327 field_22793; // textRenderer

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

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

	protected <T extends class_364> T method_25429(T child) { // addSelectableChild
		this.field_22786.add(child);
		this.field_33815.add(child);
		return child;
	}

	protected void method_37067() { // clearChildren
		this.field_33816.clear();
		this.field_22786.clear();
		this.field_33815.clear();
	}

	public java.util.List<? extends class_364> method_25396() { return this.field_22786; } // children

	public final void method_25423(class_310 client, int width, int height) { // init
		this.field_22787 = client;
		this.field_22793 = client == null ? null : client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.method_37067();
		this.method_25426();
	}

	protected void method_25426() {  } // init
	public void method_25432() {  } // removed
	public void method_25420(class_4587 matrices) {  } // renderBackground
	public boolean method_25421() { return true; } // shouldPause

	/** A key pressed while the screen is open: escape closes it where it lets. */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
		// Only escape is handled; Minecraft also moves focus on tab and hands other keys to the
		// focused child.
		if (keyCode == 256 && this.method_25422()) { // escape
			this.method_25419();
			return true;
		}
		return false;
	}
}
