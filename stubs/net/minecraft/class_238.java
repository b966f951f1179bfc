// Stand-in for Minecraft 1.18.2 (util/math/Box): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_238 { // util/math/Box
	public final double field_1323; // minX
	public final double field_1322; // minY
	public final double field_1321; // minZ
	public final double field_1320; // maxX
	public final double field_1325; // maxY
	public final double field_1324; // maxZ

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_1323 = Math.min(x1, x2);
		this.field_1322 = Math.min(y1, y2);
		this.field_1321 = Math.min(z1, z2);
		this.field_1320 = Math.max(x1, x2);
		this.field_1325 = Math.max(y1, y2);
		this.field_1324 = Math.max(z1, z2);
	}

	public class_238(class_2338 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
	}

	public class_238(class_2338 pos1, class_2338 pos2) {
		this(pos1.method_10263(), pos1.method_10264(), pos1.method_10260(), pos2.method_10263(), pos2.method_10264(), pos2.method_10260());
	}

	public class_238(class_243 pos1, class_243 pos2) {
		this(pos1.field_1352, pos1.field_1351, pos1.field_1350, pos2.field_1352, pos2.field_1351, pos2.field_1350);
	}

	/** A box of the given sizes centred on a point. */
	public static class_238 method_30048(class_243 arg0, double arg1, double arg2, double arg3) { // of
		return new class_238(arg0.field_1352 - arg1 / 2.0, arg0.field_1351 - arg2 / 2.0, arg0.field_1350 - arg3 / 2.0, arg0.field_1352 + arg1 / 2.0, arg0.field_1351 + arg2 / 2.0, arg0.field_1350 + arg3 / 2.0);
	}

	public double method_1001(class_2350.class_2351 arg0) { return arg0.method_10172(this.field_1323, this.field_1322, this.field_1321); } // getMin
	public double method_990(class_2350.class_2351 arg0) { return arg0.method_10172(this.field_1320, this.field_1325, this.field_1324); } // getMax

	public class_238 method_1012(double arg0, double arg1, double arg2) { // stretch
		double x1 = this.field_1323, y1 = this.field_1322, z1 = this.field_1321, x2 = this.field_1320, y2 = this.field_1325, z2 = this.field_1324;
		if (arg0 < 0.0) x1 += arg0; else if (arg0 > 0.0) x2 += arg0;
		if (arg1 < 0.0) y1 += arg1; else if (arg1 > 0.0) y2 += arg1;
		if (arg2 < 0.0) z1 += arg2; else if (arg2 > 0.0) z2 += arg2;
		return new class_238(x1, y1, z1, x2, y2, z2);
	}

	public class_238 method_18804(class_243 arg0) { return this.method_1012(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // stretch

	public class_238 method_1009(double arg0, double arg1, double arg2) { // expand
		return new class_238(this.field_1323 - arg0, this.field_1322 - arg1, this.field_1321 - arg2, this.field_1320 + arg0, this.field_1325 + arg1, this.field_1324 + arg2);
	}

	public class_238 method_1014(double arg0) { return this.method_1009(arg0, arg0, arg0); } // expand

	public class_238 method_991(class_238 arg0) { // union
		return new class_238(Math.min(this.field_1323, arg0.field_1323), Math.min(this.field_1322, arg0.field_1322), Math.min(this.field_1321, arg0.field_1321),
			Math.max(this.field_1320, arg0.field_1320), Math.max(this.field_1325, arg0.field_1325), Math.max(this.field_1324, arg0.field_1324));
	}

	public class_238 method_989(double arg0, double arg1, double arg2) { // offset
		return new class_238(this.field_1323 + arg0, this.field_1322 + arg1, this.field_1321 + arg2, this.field_1320 + arg0, this.field_1325 + arg1, this.field_1324 + arg2);
	}

	public class_238 method_996(class_2338 arg0) { return this.method_989(arg0.method_10263(), arg0.method_10264(), arg0.method_10260()); } // offset

	public boolean method_994(class_238 arg0) { return this.method_1003(arg0.field_1323, arg0.field_1322, arg0.field_1321, arg0.field_1320, arg0.field_1325, arg0.field_1324); } // intersects

	public boolean method_1003(double arg0, double arg1, double arg2, double arg3, double arg4, double arg5) { // intersects
		return this.field_1323 < arg3 && this.field_1320 > arg0 && this.field_1322 < arg4 && this.field_1325 > arg1 && this.field_1321 < arg5 && this.field_1324 > arg2;
	}

	public double method_17939() { return this.field_1320 - this.field_1323; } // getXLength
	public double method_17940() { return this.field_1325 - this.field_1322; } // getYLength
	public double method_17941() { return this.field_1324 - this.field_1321; } // getZLength
	public double method_995() { return (this.method_17939() + this.method_17940() + this.method_17941()) / 3.0; } // getAverageSideLength

	@Override
	public boolean equals(Object o) {
		return o instanceof class_238 b && Double.compare(b.field_1323, this.field_1323) == 0 && Double.compare(b.field_1322, this.field_1322) == 0 && Double.compare(b.field_1321, this.field_1321) == 0
			&& Double.compare(b.field_1320, this.field_1320) == 0 && Double.compare(b.field_1325, this.field_1325) == 0 && Double.compare(b.field_1324, this.field_1324) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.field_1323, this.field_1322, this.field_1321, this.field_1320, this.field_1325, this.field_1324);
	}

	@Override
	public String toString() {
		return "Box[" + this.field_1323 + ", " + this.field_1322 + ", " + this.field_1321 + "] -> [" + this.field_1320 + ", " + this.field_1325 + ", " + this.field_1324 + "]";
	}
}
