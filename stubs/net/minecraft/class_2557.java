// Stand-in for Minecraft 1.18.2 (block/WeightedPressurePlateBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2557 extends class_2231 { // block/WeightedPressurePlateBlock
	public static final class_2758 field_11739 = class_2741.field_12511; // POWER
	private final int weight;

	public class_2557(int weight, class_4970.class_2251 settings) {
		super(settings);
		this.weight = weight;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) { arg0.method_11667(field_11739); } // appendProperties

	@Override
	protected class_2680 method_9432(class_2680 arg0, int arg1) { return arg0.method_11657(field_11739, arg1); } // setRedstoneOutput
	@Override
	protected int method_9434(class_1937 arg0, class_2338 arg1) { // getRedstoneOutput: the number of entities on it, at most the weight
		int count = arg0.method_18467(class_1297.class, field_9715.method_996(arg1)).size();
		// Returned unscaled, while the game maps this to 0 to 15 by count over weight.
		return Math.min(count, weight);
	}
}
