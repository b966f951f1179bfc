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

	public static class_243 method_24954(class_2382 arg0) { return new class_243(arg0.method_10263(), arg0.method_10264(), arg0.method_10260()); } // of
	public static class_243 method_24953(class_2382 arg0) { return new class_243(arg0.method_10263() + 0.5, arg0.method_10264() + 0.5, arg0.method_10260() + 0.5); } // ofCenter
	public static class_243 method_24955(class_2382 arg0) { return new class_243(arg0.method_10263() + 0.5, arg0.method_10264(), arg0.method_10260() + 0.5); } // ofBottomCenter

	@Override
	public double method_10216() { return this.field_1352; } // getX
	@Override
	public double method_10214() { return this.field_1351; } // getY
	@Override
	public double method_10215() { return this.field_1350; } // getZ

	public class_243 method_1035(class_243 arg0) { return new class_243(arg0.field_1352 - this.field_1352, arg0.field_1351 - this.field_1351, arg0.field_1350 - this.field_1350); } // relativize
	public class_243 method_1029() { // normalize
		double d = Math.sqrt(this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350);
		return d < 1.0E-4 ? field_1353 : new class_243(this.field_1352 / d, this.field_1351 / d, this.field_1350 / d);
	}
	public double method_1026(class_243 arg0) { return this.field_1352 * arg0.field_1352 + this.field_1351 * arg0.field_1351 + this.field_1350 * arg0.field_1350; } // dotProduct
	public class_243 method_1036(class_243 arg0) { // crossProduct
		return new class_243(this.field_1351 * arg0.field_1350 - this.field_1350 * arg0.field_1351, this.field_1350 * arg0.field_1352 - this.field_1352 * arg0.field_1350, this.field_1352 * arg0.field_1351 - this.field_1351 * arg0.field_1352);
	}
	public class_243 method_1020(class_243 arg0) { return this.method_1023(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // subtract
	public class_243 method_1023(double arg0, double arg1, double arg2) { return this.method_1031(-arg0, -arg1, -arg2); } // subtract
	public class_243 method_1019(class_243 arg0) { return this.method_1031(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // add
	public class_243 method_1031(double arg0, double arg1, double arg2) { return new class_243(this.field_1352 + arg0, this.field_1351 + arg1, this.field_1350 + arg2); } // add
	public double method_1022(class_243 arg0) { return Math.sqrt(this.method_1025(arg0)); } // distanceTo
	public double method_1025(class_243 arg0) { // squaredDistanceTo
		double dx = arg0.field_1352 - this.field_1352, dy = arg0.field_1351 - this.field_1351, dz = arg0.field_1350 - this.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}
	public double method_1028(double arg0, double arg1, double arg2) { // squaredDistanceTo
		double dx = arg0 - this.field_1352, dy = arg1 - this.field_1351, dz = arg2 - this.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}
	public class_243 method_1021(double arg0) { return this.method_18805(arg0, arg0, arg0); } // multiply
	public class_243 method_18806(class_243 arg0) { return this.method_18805(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // multiply
	public class_243 method_18805(double arg0, double arg1, double arg2) { return new class_243(this.field_1352 * arg0, this.field_1351 * arg1, this.field_1350 * arg2); } // multiply
	public class_243 method_22882() { return this.method_1021(-1.0); } // negate
	public double method_1033() { return Math.sqrt(this.method_1027()); } // length
	public double method_1027() { return this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350; } // lengthSquared
	public double method_37267() { return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350); } // horizontalLength
	public double method_37268() { return this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350; } // horizontalLengthSquared
	public class_243 method_1024(float arg0) { // rotateX
		double c = Math.cos(arg0), s = Math.sin(arg0);
		return new class_243(this.field_1352, this.field_1351 * c + this.field_1350 * s, this.field_1350 * c - this.field_1351 * s);
	}
	public class_243 method_1037(float arg0) { // rotateY
		double c = Math.cos(arg0), s = Math.sin(arg0);
		return new class_243(this.field_1352 * c + this.field_1350 * s, this.field_1351, this.field_1350 * c - this.field_1352 * s);
	}
	public double method_18043(class_2350.class_2351 arg0) { return arg0.method_10172(this.field_1352, this.field_1351, this.field_1350); } // getComponentAlongAxis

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
