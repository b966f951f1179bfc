// Stand-in for Minecraft 1.18.2 (item/ItemUsage): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5328 { // item/ItemUsage
	/** One of the input is used up for the output: a creative player keeps the input; else the output goes to the hand, the inventory or the ground. */
	public static class_1799 method_30012(class_1799 arg0, class_1657 arg1, class_1799 arg2) { // exchangeStack
		return method_30270(arg0, arg1, arg2, true);
	}

	public static class_1799 method_30270(class_1799 arg0, class_1657 arg1, class_1799 arg2, boolean arg3) { // exchangeStack
		boolean creative = arg1.method_7337();
		if (arg3 && creative) {
			if (!contains(arg1.method_31548(), arg2)) {
				arg1.method_31548().method_7394(arg2);
			}
			return arg0;
		}
		if (!creative) {
			arg0.method_7934(1);
		}
		if (arg0.method_7960()) {
			return arg2;
		}
		if (!arg1.method_31548().method_7394(arg2)) {
			arg1.method_7329(arg2, false, false);
		}
		return arg0;
	}

	private static boolean contains(class_1263 inventory, class_1799 stack) {
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 held = inventory.method_5438(i);
			if (!held.method_7960() && class_1799.method_7984(held, stack) && class_1799.method_7975(held, stack)) {
				return true;
			}
		}
		return false;
	}
}
