// Stand-in for Minecraft 1.18.2 (util/math/Vec3d): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_243 implements class_2374 { // util/math/Vec3d
	public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0); // ZERO
	public final double field_1352; // x
	public final double field_1351; // y
	public final double field_1350; // z

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public class_243(class_1160 vec) {
		this(vec.method_4943(), vec.method_4945(), vec.method_4947());
	}

	@Override
	public double method_10216() { return this.field_1352; } // getX
	@Override
	public double method_10214() { return this.field_1351; } // getY
	@Override
	public double method_10215() { return this.field_1350; } // getZ

	public class_243 method_1035(class_243 arg0) { return new class_243(arg0.field_1352 - this.field_1352, arg0.field_1351 - this.field_1351, arg0.field_1350 - this.field_1350); } // relativize
	public class_243 method_1023(double arg0, double arg1, double arg2) { return this.method_1031(-arg0, -arg1, -arg2); } // subtract
	public class_243 method_1019(class_243 arg0) { return this.method_1031(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // add
	public class_243 method_1031(double arg0, double arg1, double arg2) { return new class_243(this.field_1352 + arg0, this.field_1351 + arg1, this.field_1350 + arg2); } // add
	public class_243 method_1021(double arg0) { return this.method_18805(arg0, arg0, arg0); } // multiply
	public class_243 method_18805(double arg0, double arg1, double arg2) { return new class_243(this.field_1352 * arg0, this.field_1351 * arg1, this.field_1350 * arg2); } // multiply

	@Override
	public boolean equals(Object o) {
		return o instanceof class_243 v && Double.compare(v.field_1352, this.field_1352) == 0 && Double.compare(v.field_1351, this.field_1351) == 0 && Double.compare(v.field_1350, this.field_1350) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.field_1352, this.field_1351, this.field_1350);
	}

	@Override
	public String toString() {
		return "(" + this.field_1352 + ", " + this.field_1351 + ", " + this.field_1350 + ")";
	}
}
