// Stand-in for Minecraft 1.18.2 (nbt/NbtList): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 { // nbt/NbtList
	private final List<class_2520> value = new ArrayList<>();

	public class_2499() {
	}

	@Override
	public class_2520 get(int index) { return value.get(index); }

	@Override
	public int size() { return value.size(); }

	@Override
	public class_2520 set(int index, class_2520 element) { return value.set(index, element); }

	/**
	 * No type check here; Minecraft's list throws UnsupportedOperationException when the element's
	 * type differs from the type the list already holds.
	 */
	@Override
	public void add(int index, class_2520 element) { value.add(index, element); }

	@Override
	public class_2520 remove(int index) { return value.remove(index); }

	@Override
	public void clear() { value.clear(); }

	public class_2487 method_10602(int arg0) { // getCompound
		if (arg0 >= 0 && arg0 < value.size() && value.get(arg0) instanceof class_2487 compound) {
			return compound;
		}
		return new class_2487();
	}

	public byte method_10601() { // getHeldType
		return value.isEmpty() ? 0 : value.get(0).method_10711();
	}

	@Override
	public byte method_10711() { return class_2520.field_33259; } // getType

	@Override
	public class_2499 method_10707() { // copy
		class_2499 copy = new class_2499();
		for (class_2520 element : value) {
			copy.add(element.method_10707());
		}
		return copy;
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
