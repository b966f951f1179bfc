// Stand-in for Minecraft 1.18.2 (util/math/MathHelper): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3532 { // util/math/MathHelper
	public static final float field_15724 = (float) Math.PI; // PI

	public static float method_15374(float arg0) { return (float) Math.sin(arg0); } // sin
	public static float method_15362(float arg0) { return (float) Math.cos(arg0); } // cos
	public static float method_15355(float arg0) { return (float) Math.sqrt(arg0); } // sqrt
	public static int method_15375(float arg0) { return (int) Math.floor(arg0); } // floor
	public static int method_15357(double arg0) { return (int) Math.floor(arg0); } // floor
	public static int method_15386(float arg0) { return (int) Math.ceil(arg0); } // ceil
	public static int method_15384(double arg0) { return (int) Math.ceil(arg0); } // ceil
	public static float method_15379(float arg0) { return Math.abs(arg0); } // abs
	public static int method_15340(int arg0, int arg1, int arg2) { return arg0 < arg1 ? arg1 : Math.min(arg0, arg2); } // clamp
	public static float method_15363(float arg0, float arg1, float arg2) { return arg0 < arg1 ? arg1 : Math.min(arg0, arg2); } // clamp
	public static double method_15350(double arg0, double arg1, double arg2) { return arg0 < arg1 ? arg1 : Math.min(arg0, arg2); } // clamp
	public static float method_16439(float arg0, float arg1, float arg2) { return arg1 + arg0 * (arg2 - arg1); } // lerp
	public static double method_16436(double arg0, double arg1, double arg2) { return arg1 + arg0 * (arg2 - arg1); } // lerp

	public static float method_15393(float arg0) { // wrapDegrees
		float f = arg0 % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}

	public static int method_15339(int arg0) { // smallestEncompassingPowerOfTwo
		int i = arg0 - 1;
		i |= i >> 1;
		i |= i >> 2;
		i |= i >> 4;
		i |= i >> 8;
		i |= i >> 16;
		return i + 1;
	}

	public static int method_15342(int arg0) { // ceilLog2: log2 of the smallest power of two not below the value
		int power = method_15339(arg0);
		return power <= 1 ? 0 : 31 - Integer.numberOfLeadingZeros(power);
	}

	public static int method_15351(int arg0) { // floorLog2
		return arg0 <= 0 ? 0 : 31 - Integer.numberOfLeadingZeros(arg0);
	}
}
