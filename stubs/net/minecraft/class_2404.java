// Stand-in for Minecraft 1.18.2 (block/FluidBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2404 extends class_2248 { // block/FluidBlock
	public static final class_2758 field_11278 = class_2741.field_12538; // LEVEL
	protected final class_3609 field_11279; // fluid

	public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
		super(settings);
		this.field_11279 = fluid;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) { arg0.method_11667(field_11278); } // appendProperties

	@Override
	public class_3610 method_9545(class_2680 arg0) { // getFluidState: level 0 holds the still fluid, other levels the flowing one
		int level = arg0.method_11654(field_11278);
		// Minecraft gives each flowing level its own level and falling flag; here all share one
		// state.
		return level == 0 ? field_11279.method_15751().method_15785() : field_11279.method_15750().method_15785();
	}

	@Override
	public class_265 method_9530(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_3726 arg3) { return class_259.method_1073(); } // getOutlineShape
}
