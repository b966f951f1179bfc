// Stand-in for Minecraft 1.18.2 (block/DoorBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2323 extends class_2248 { // block/DoorBlock
	public class_2323(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * Minecraft's door toggles open here; this stub only defers to super.
	 */
	@Override
	public class_1269 method_9534(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1657 arg3, class_1268 arg4, class_3965 arg5) { return super.method_9534(arg0, arg1, arg2, arg3, arg4, arg5); } // onUse
}
