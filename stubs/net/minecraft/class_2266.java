// Stand-in for Minecraft 1.18.2 (block/CactusBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2266 extends class_2248 { // block/CactusBlock
	public class_2266(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9548(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1297 arg3) { arg3.method_5643(class_1282.field_5848, 1.0F); } // onEntityCollision
}
