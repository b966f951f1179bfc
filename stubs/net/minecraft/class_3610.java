// Stand-in for Minecraft 1.18.2 (fluid/FluidState): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_3610 extends class_2688<class_3611, class_3610> { // fluid/FluidState
	public class_3610(class_3611 fluid, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
		super(fluid, entries);
	}

	public boolean method_15771() { return field_24739.method_15793(this); } // isStill
	public int method_15761() { return field_24739.method_15779(this); } // getLevel
	public boolean method_15769() { return field_24739.method_15794(); } // isEmpty
	public float method_20785() { return method_15761() / 9.0F; } // getHeight
	public class_2680 method_15759() { return field_24739.method_15790(this); } // getBlockState
}
