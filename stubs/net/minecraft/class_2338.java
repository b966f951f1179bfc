// Stand-in for Minecraft 1.18.2 (util/math/BlockPos): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 { // util/math/BlockPos
	public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN

	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public class_2338(double x, double y, double z) {
		super(x, y, z);
	}

	public class_2338(class_243 pos) {
		this(pos.field_1352, pos.field_1351, pos.field_1350);
	}

	public class_2338(class_2374 pos) {
		this(pos.method_10216(), pos.method_10214(), pos.method_10215());
	}

	public class_2338(class_2382 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public class_2338 method_10069(int arg0, int arg1, int arg2) { // add
		return arg0 == 0 && arg1 == 0 && arg2 == 0 ? this : new class_2338(this.method_10263() + arg0, this.method_10264() + arg1, this.method_10260() + arg2);
	}
	public class_2338 method_10080(double arg0, double arg1, double arg2) { // add
		return new class_2338(this.method_10263() + arg0, this.method_10264() + arg1, this.method_10260() + arg2);
	}
	public class_2338 method_10084() { return this.method_10086(1); } // up
	public class_2338 method_10086(int arg0) { return this.method_10069(0, arg0, 0); } // up
	public class_2338 method_10074() { return this.method_10087(1); } // down
	public class_2338 method_10087(int arg0) { return this.method_10069(0, -arg0, 0); } // down
	public class_2338 method_10095() { return this.method_10069(0, 0, -1); } // north
	public class_2338 method_10072() { return this.method_10069(0, 0, 1); } // south
	public class_2338 method_10067() { return this.method_10069(-1, 0, 0); } // west
	public class_2338 method_10078() { return this.method_10069(1, 0, 0); } // east
	public class_2338 method_10093(class_2350 arg0) { return this.method_10069(arg0.method_10148(), arg0.method_10164(), arg0.method_10165()); } // offset

	/**
	 * Builds every position up front as its own object, with x changing fastest, then z, then y;
	 * the game's version hands out one reused mutable position lazily and steps x fastest, then y,
	 * then z.
	 */
	public static Iterable<class_2338> method_10094(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) { // iterate
		List<class_2338> positions = new ArrayList<>();
		for (int y = arg1; y <= arg4; y++) {
			for (int z = arg2; z <= arg5; z++) {
				for (int x = arg0; x <= arg3; x++) {
					positions.add(new class_2338(x, y, z));
				}
			}
		}
		return positions;
	}
}
