// Stand-in for Minecraft 1.18.2 (fluid/FlowableFluid): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3609 extends class_3611 { // fluid/FlowableFluid
	public static final class_2746 field_15902 = class_2746.method_11825("falling"); // FALLING
	public static final class_2758 field_15900 = class_2758.method_11867("level", 1, 8); // LEVEL

	@Override
	protected void method_15775(class_2689.class_2690<class_3611, class_3610> arg0) { arg0.method_11667(field_15902); } // appendProperties

	protected void method_15730(class_1936 arg0, class_2338 arg1, class_2680 arg2) {  } // beforeBreakingBlock
	/**
	 * Gives 0 here, while Minecraft's water and lava each give their own flow speed.
	 */
	protected int method_15733(class_4538 arg0) { return 0; } // getFlowSpeed
	protected boolean method_15737() { return false; } // isInfinite
	protected int method_15739(class_4538 arg0) { return 0; } // getLevelDecreasePerBlock

	protected static int method_15741(class_3610 arg0) { // getBlockStateLevel
		if (arg0.method_15771()) {
			return 0;
		}
		int level = 8 - Math.min(arg0.method_15761(), 8);
		return arg0.method_28498(field_15902) && arg0.method_11654(field_15902) ? level + 8 : level;
	}

	public class_3611 method_15750() { return this; } // getFlowing
	public class_3611 method_15751() { return this; } // getStill
}
