// Stand-in for Minecraft 1.18.2 (block/DispenserBlock): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 implements class_2343 { // block/DispenserBlock
	public static final class_2753 field_10918 = class_2741.field_12525; // FACING
	private static final Map<class_1792, class_2357> field_10919 = new HashMap<>(); // BEHAVIORS

	public class_2315(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564().method_11657(field_10918, class_2350.field_11043));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) { arg0.method_11667(field_10918); } // appendProperties

	@Override
	public class_2586 method_10123(class_2338 arg0, class_2680 arg1) { return new class_2601(arg0, arg1); } // createBlockEntity

	public static void method_10009(class_1935 arg0, class_2357 arg1) { field_10919.put(arg0.method_8389(), arg1); } // registerBehavior

	/** The behaviour registered for the item of the stack, or the one that throws the item out. */
	protected class_2357 method_10011(class_1799 arg0) { // getBehaviorForItem
		class_2357 behavior = field_10919.get(arg0.method_7909());
		return behavior != null ? behavior : new class_2347();
	}

	/** Hands the stack of the first filled slot to the behaviour registered for its item and keeps what it gives back. */
	protected void method_10012(class_3218 arg0, class_2338 arg1) { // dispense
		if (!(arg0.method_8321(arg1) instanceof class_2601 dispenser)) {
			return;
		}
		class_2342 pointer = new class_2342() {
			@Override
			public class_2338 method_10122() { return arg1; } // getPos
			@Override
			public class_3218 method_10207() { return arg0; } // getWorld
		};
		// Takes the first filled slot, unlike Minecraft, which picks a random one and fails with a
		// click when empty.
		for (int i = 0; i < dispenser.method_5439(); i++) {
			class_1799 stack = dispenser.method_5438(i);
			if (!stack.method_7960()) {
				dispenser.method_5447(i, this.method_10011(stack).dispense(pointer, stack));
				return;
			}
		}
	}

	/** A powered dispenser's scheduled tick dispenses. */
	@Override
	public void method_9588(class_2680 arg0, class_3218 arg1, class_2338 arg2, java.util.Random arg3) { this.method_10012(arg1, arg2); } // scheduledTick

	/** The point 0.7 blocks in front of the dispenser's centre. */
	public static class_2374 method_10010(class_2342 arg0) { // getOutputLocation
		class_2338 pos = arg0.method_10122();
		class_2350 facing = arg0.method_10120().method_11654(field_10918);
		return new class_243(pos.method_10263() + 0.5 + 0.7 * facing.method_10148(), pos.method_10264() + 0.5 + 0.7 * facing.method_10164(), pos.method_10260() + 0.5 + 0.7 * facing.method_10165());
	}
}
