// Stand-in for Minecraft 1.18.2 (block/AbstractPressurePlateBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2231 extends class_2248 { // block/AbstractPressurePlateBlock
	protected static final class_238 field_9715 = new class_238(0.125, 0.0, 0.125, 0.875, 0.25, 0.875); // BOX

	protected class_2231(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9548(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1297 arg3) { // onEntityCollision: the entity presses the plate
		arg1.method_8501(arg2, method_9432(arg0, method_9434(arg1, arg2)));
	}

	/**
	 * Always 0 here; each real plate kind computes its own output.
	 */
	protected int method_9434(class_1937 arg0, class_2338 arg1) { return 0; } // getRedstoneOutput

	protected class_2680 method_9432(class_2680 arg0, int arg1) { return arg0; } // setRedstoneOutput
}
