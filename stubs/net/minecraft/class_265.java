// Stand-in for Minecraft 1.18.2 (util/shape/VoxelShape): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A shape kept as the list of its boxes. */
public class class_265 { // util/shape/VoxelShape
	private final List<class_238> boxes;

	public class_265(List<class_238> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	public double method_1091(class_2350.class_2351 arg0) { // getMin
		double min = Double.POSITIVE_INFINITY;
		for (class_238 box : this.boxes) {
			min = Math.min(min, box.method_1001(arg0));
		}
		return min;
	}

	public double method_1105(class_2350.class_2351 arg0) { // getMax
		double max = Double.NEGATIVE_INFINITY;
		for (class_238 box : this.boxes) {
			max = Math.max(max, box.method_990(arg0));
		}
		return max;
	}

	public class_238 method_1107() { // getBoundingBox
		if (this.boxes.isEmpty()) {
			throw new UnsupportedOperationException("No bounds for empty shape.");
		}
		class_238 all = this.boxes.get(0);
		for (class_238 box : this.boxes) {
			all = all.method_991(box);
		}
		return all;
	}

	@Override
	public String toString() {
		return "VoxelShape" + this.boxes;
	}
}
