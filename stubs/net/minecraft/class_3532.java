// Stand-in for Minecraft 1.18.2 (util/math/MathHelper): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3532 { // util/math/MathHelper

	/**
	 * Exact here; Minecraft reads a 65536-entry sine table.
	 */
	public static float method_15374(float arg0) { return (float) Math.sin(arg0); } // sin
	public static float method_15362(float arg0) { return (float) Math.cos(arg0); } // cos
	public static int method_15340(int arg0, int arg1, int arg2) { return arg0 < arg1 ? arg1 : Math.min(arg0, arg2); } // clamp
	public static float method_15363(float arg0, float arg1, float arg2) { return arg0 < arg1 ? arg1 : Math.min(arg0, arg2); } // clamp
	public static double method_15350(double arg0, double arg1, double arg2) { return arg0 < arg1 ? arg1 : Math.min(arg0, arg2); } // clamp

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
