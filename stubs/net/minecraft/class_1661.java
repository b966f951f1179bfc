// Stand-in for Minecraft 1.18.2 (entity/player/PlayerInventory): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1661 implements class_1263 { // entity/player/PlayerInventory
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037); // main
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037); // armor
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037); // offHand
	public int field_7545; // selectedSlot
	public final class_1657 field_7546; // player

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	public class_1799 method_7391() { // getMainHandStack
		return field_7545 >= 0 && field_7545 < 9 ? this.field_7547.get(field_7545) : class_1799.field_8037;
	}

	public class_1799 method_7372(int arg0) { return this.field_7548.get(arg0); } // getArmorStack

	public int method_7376() { // getEmptySlot
		for (int i = 0; i < this.field_7547.size(); ++i) {
			if (this.field_7547.get(i).method_7960()) {
				return i;
			}
		}
		return -1;
	}

	/** Puts the stack into the first empty main slot; the given stack is left empty. */
	public boolean method_7394(class_1799 arg0) { // insertStack
		if (arg0 == null || arg0.method_7960()) {
			return false;
		}
		// Never merges into a matching stack, unlike Minecraft, so without an empty slot nothing
		// goes in.
		int slot = this.method_7376();
		if (slot < 0) {
			return false;
		}
		this.field_7547.set(slot, arg0.method_7972());
		arg0.method_7939(0);
		return true;
	}

	/** Hands every stack of the inventory (main, armour, off hand) its inventoryTick, as the player ticks. */
	public void method_7381() { // updateItems
		for (class_2371<class_1799> list : java.util.List.of(this.field_7547, this.field_7548, this.field_7544)) {
			for (int i = 0; i < list.size(); ++i) {
				if (!list.get(i).method_7960()) {
					list.get(i).method_7917(this.field_7546.field_6002, this.field_7546, i, this.field_7545 == i);
				}
			}
		}
	}

	public void method_7377(class_1661 arg0) { // clone
		for (int i = 0; i < this.method_5439(); ++i) {
			this.method_5447(i, arg0.method_5438(i));
		}
		this.field_7545 = arg0.field_7545;
	}

	// ----- Inventory: main slots 0-35, armor 36-39, off hand 40 -----
	private class_2371<class_1799> listFor(int slot) {
		if (slot < 36) {
			return this.field_7547;
		}
		return slot < 40 ? this.field_7548 : this.field_7544;
	}

	private int indexFor(int slot) {
		if (slot < 36) {
			return slot;
		}
		return slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int method_5439() { return 41; } // size

	@Override
	public class_1799 method_5438(int arg0) { // getStack
		if (arg0 < 0 || arg0 >= this.method_5439()) {
			return class_1799.field_8037;
		}
		return this.listFor(arg0).get(this.indexFor(arg0));
	}

	@Override
	public void method_5447(int arg0, class_1799 arg1) { // setStack
		if (arg0 >= 0 && arg0 < this.method_5439()) {
			this.listFor(arg0).set(this.indexFor(arg0), arg1 == null ? class_1799.field_8037 : arg1);
		}
	}

}
