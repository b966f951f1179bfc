// Stand-in for Minecraft 1.18.2 (block/HorizontalConnectingBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2310 extends class_2248 { // block/HorizontalConnectingBlock
	public class_2310(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * The five sizes are ignored, unlike Minecraft.
	 */
	protected class_265[] method_9984(float arg0, float arg1, float arg2, float arg3, float arg4) { // createShapes
		class_265[] shapes = new class_265[16];
		java.util.Arrays.fill(shapes, class_259.method_1073());
		return shapes;
	}
}
