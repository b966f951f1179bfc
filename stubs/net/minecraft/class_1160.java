// Stand-in for Minecraft 1.18.2 (util/math/Vec3f): a plain class that keeps state, no game logic.
package net.minecraft;

public final class class_1160 { // util/math/Vec3f
	public static final class_1160 field_20703 = new class_1160(1.0F, 0.0F, 0.0F); // POSITIVE_X
	public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F); // POSITIVE_Y
	public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F); // POSITIVE_Z
	public static final class_1160 field_29501 = new class_1160(0.0F, 0.0F, 0.0F); // ZERO
	private float x;
	private float y;
	private float z;

	public class_1160() {
	}

	public class_1160(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_1160(class_243 vec) {
		this((float) vec.field_1352, (float) vec.field_1351, (float) vec.field_1350);
	}

	public float method_4943() { return this.x; } // getX
	public float method_4945() { return this.y; } // getY
	public float method_4947() { return this.z; } // getZ

	public class_1158 method_23214(float arg0) { return new class_1158(this.x, this.y, this.z, arg0, true); } // getDegreesQuaternion

	@Override
	public boolean equals(Object o) {
		return o instanceof class_1160 v && Float.compare(v.x, this.x) == 0 && Float.compare(v.y, this.y) == 0 && Float.compare(v.z, this.z) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.x, this.y, this.z);
	}

	@Override
	public String toString() {
		return "[" + this.x + ", " + this.y + ", " + this.z + "]";
	}
}
