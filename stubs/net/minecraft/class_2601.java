// Stand-in for Minecraft 1.18.2 (block/entity/DispenserBlockEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2601 extends class_2586 implements class_1263 { // block/entity/DispenserBlockEntity
	private final List<class_1799> inventory = new ArrayList<>();

	public class_2601(class_2338 pos, class_2680 state) {
		super(pos, state);
		for (int i = 0; i < 9; i++) {
			inventory.add(class_1799.field_8037);
		}
	}

	@Override
	public int method_5439() { return inventory.size(); } // size

	/**
	 * An index outside the nine slots gives the empty stack here, and setStack ignores it;
	 * Minecraft's list throws IndexOutOfBoundsException.
	 */
	@Override
	public class_1799 method_5438(int arg0) { return arg0 >= 0 && arg0 < inventory.size() ? inventory.get(arg0) : class_1799.field_8037; } // getStack

	@Override
	public void method_5447(int arg0, class_1799 arg1) { // setStack
		if (arg0 >= 0 && arg0 < inventory.size()) {
			inventory.set(arg0, arg1 == null ? class_1799.field_8037 : arg1);
		}
	}

	public int method_11075(class_1799 arg0) { // addToFirstFreeSlot
		for (int i = 0; i < inventory.size(); i++) {
			if (inventory.get(i).method_7960()) {
				method_5447(i, arg0);
				return i;
			}
		}
		return -1;
	}
}
