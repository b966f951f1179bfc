// Stand-in for Minecraft 1.18.2 (block/CobwebBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2560 extends class_2248 { // block/CobwebBlock
	public class_2560(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9548(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1297 arg3) { arg3.method_5844(arg0, new class_243(0.25, 0.05F, 0.25)); } // onEntityCollision: the web slows the entity
}
