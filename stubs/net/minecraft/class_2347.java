// Stand-in for Minecraft 1.18.2 (block/dispenser/ItemDispenserBehavior): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2347 implements class_2357 { // block/dispenser/ItemDispenserBehavior
	public class_2347() {
	}

	@Override
	public final class_1799 dispense(class_2342 pointer, class_1799 stack) { // dispense
		// Minecraft also plays a sound and particles after this; this stub does not.
		return method_10135(pointer, stack);
	}

	/** Throws one item of the stack out in front of the dispenser. */
	protected class_1799 method_10135(class_2342 arg0, class_1799 arg1) { // dispenseSilently
		class_1799 one = arg1.method_7971(1);
		class_3218 world = arg0.method_10207();
		class_2374 at = class_2315.method_10010(arg0);
		if (world != null && at != null && !one.method_7960()) {
			world.method_8649(new class_1542(world, at.method_10216(), at.method_10214() - 0.15625, at.method_10215(), one));
		}
		return arg1;
	}
}
