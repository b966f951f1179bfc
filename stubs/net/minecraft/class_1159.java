// Stand-in for Minecraft 1.18.2 (util/math/Matrix4f): a plain class that keeps state, no game logic.
package net.minecraft;

public final class class_1159 { // util/math/Matrix4f
	protected float field_21652; // a00
	protected float field_21653; // a01
	protected float field_21654; // a02
	protected float field_21655; // a03
	protected float field_21656; // a10
	protected float field_21657; // a11
	protected float field_21658; // a12
	protected float field_21659; // a13
	protected float field_21660; // a20
	protected float field_21661; // a21
	protected float field_21662; // a22
	protected float field_21663; // a23
	protected float field_21664; // a30
	protected float field_21665; // a31
	protected float field_21666; // a32
	protected float field_21667; // a33

	public class_1159() {
	}

	public class_1159(class_1159 other) {
		this.field_21652 = other.field_21652; this.field_21653 = other.field_21653; this.field_21654 = other.field_21654; this.field_21655 = other.field_21655;
		this.field_21656 = other.field_21656; this.field_21657 = other.field_21657; this.field_21658 = other.field_21658; this.field_21659 = other.field_21659;
		this.field_21660 = other.field_21660; this.field_21661 = other.field_21661; this.field_21662 = other.field_21662; this.field_21663 = other.field_21663;
		this.field_21664 = other.field_21664; this.field_21665 = other.field_21665; this.field_21666 = other.field_21666; this.field_21667 = other.field_21667;
	}

	/** A perspective projection: field of view in degrees, aspect ratio, near and far planes. */
	public static class_1159 method_4929(double arg0, float arg1, float arg2, float arg3) { // viewboxMatrix
		float f = (float) (1.0 / Math.tan(arg0 * (Math.PI / 180.0) / 2.0));
		class_1159 matrix = new class_1159();
		matrix.field_21652 = f / arg1;
		matrix.field_21657 = f;
		matrix.field_21662 = (arg3 + arg2) / (arg2 - arg3);
		matrix.field_21666 = -1.0F;
		matrix.field_21663 = 2.0F * arg3 * arg2 / (arg2 - arg3);
		return matrix;
	}

	public float a22() { return this.field_21662; }

}
