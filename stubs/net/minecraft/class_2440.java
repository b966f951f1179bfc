// Stand-in for Minecraft 1.18.2 (block/PressurePlateBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2440 extends class_2231 { // block/PressurePlateBlock
	public static final class_2746 field_11358 = class_2741.field_12484; // POWERED

	public class_2440(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) { arg0.method_11667(field_11358); } // appendProperties

	@Override
	protected class_2680 method_9432(class_2680 arg0, int arg1) { return arg0.method_11657(field_11358, arg1 > 0); } // setRedstoneOutput
	@Override
	protected int method_9434(class_1937 arg0, class_2338 arg1) { // getRedstoneOutput: 15 while an entity is on it
		// Minecraft skips entities that avoid traps, and stone plates count only living ones.
		return arg0.method_18467(class_1297.class, field_9715.method_996(arg1)).isEmpty() ? 0 : 15;
	}
}
