// Stand-in for Minecraft 1.18.2 (entity/EntityDimensions): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4048 { // entity/EntityDimensions
	public final float field_18067; // width
	public final float field_18068; // height
	public final boolean field_18069; // fixed

	public class_4048(float width, float height, boolean fixed) {
		this.field_18067 = width;
		this.field_18068 = height;
		this.field_18069 = fixed;
	}

	public static class_4048 method_18384(float arg0, float arg1) { return new class_4048(arg0, arg1, false); } // changing
	public static class_4048 method_18385(float arg0, float arg1) { return new class_4048(arg0, arg1, true); } // fixed

	@Override
	public String toString() {
		return "EntityDimensions w=" + this.field_18067 + ", h=" + this.field_18068 + ", fixed=" + this.field_18069;
	}
}
