// Stand-in for Minecraft 1.18.2 (util/shape/VoxelShapes): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 { // util/shape/VoxelShapes
	private static final class_265 EMPTY = new class_265(List.of());
	private static final class_265 FULL_CUBE = new class_265(List.of(new class_238(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)));

	public static class_265 method_1073() { return EMPTY; } // empty
	public static class_265 method_1077() { return FULL_CUBE; } // fullCube

	public static class_265 method_1081(double arg0, double arg1, double arg2, double arg3, double arg4, double arg5) { // cuboid
		if (arg0 > arg3 || arg1 > arg4 || arg2 > arg5) {
			throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
		}
		return method_1078(new class_238(arg0, arg1, arg2, arg3, arg4, arg5));
	}

	/**
	 * A box thinner than 1.0E-7 along any axis stays a box here; Minecraft returns the empty shape
	 * for it.
	 */
	public static class_265 method_1078(class_238 arg0) { return new class_265(List.of(arg0)); } // cuboid

}
