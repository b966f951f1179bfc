// Stand-in for Minecraft 1.18.2 (util/math/Quaternion): a plain class that keeps state, no game logic.
package net.minecraft;

public final class class_1158 { // util/math/Quaternion
	private float field_21494; // x
	private float field_21495; // y
	private float field_21496; // z
	private float field_21497; // w

	public class_1158(float x, float y, float z, float w) {
		this.field_21494 = x;
		this.field_21495 = y;
		this.field_21496 = z;
		this.field_21497 = w;
	}

	// A rotation of rotationAngle around the axis given by its three components.
	public class_1158(float axisX, float axisY, float axisZ, float rotationAngle, boolean degrees) {
		// Minecraft's constructor takes the axis as a Vec3f; this one takes its three components.
		// As there, the axis is not normalized, so (0,1,0) at 180 degrees gives roughly (0, 1, 0,
		// 0).
		float angle = degrees ? rotationAngle * (float) (Math.PI / 180.0) : rotationAngle;
		float sin = (float) Math.sin(angle / 2.0F);
		this.field_21494 = axisX * sin;
		this.field_21495 = axisY * sin;
		this.field_21496 = axisZ * sin;
		this.field_21497 = (float) Math.cos(angle / 2.0F);
	}

	public class_1158(class_1158 other) {
		this(other.field_21494, other.field_21495, other.field_21496, other.field_21497);
	}

	public class_1158 method_23695() { return new class_1158(this); } // copy

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof class_1158)) {
			return false;
		}
		class_1158 q = (class_1158) o;
		return Float.compare(q.field_21494, this.field_21494) == 0 && Float.compare(q.field_21495, this.field_21495) == 0
				&& Float.compare(q.field_21496, this.field_21496) == 0 && Float.compare(q.field_21497, this.field_21497) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.field_21494, this.field_21495, this.field_21496, this.field_21497);
	}

	@Override
	public java.lang.String toString() {
		return "Quaternion[" + this.field_21497 + " + " + this.field_21494 + "i + " + this.field_21495 + "j + " + this.field_21496 + "k]";
	}
}
