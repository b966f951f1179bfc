// Stand-in for Minecraft 1.18.2 (item/ItemStack): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

/** An item with a count, an NBT compound, a damage value and a custom name; what it is used for is up to its item. */
public class class_1799 { // item/ItemStack
	public static final class_1799 field_8037 = new class_1799((class_1935) null); // EMPTY

	private final class_1792 item;
	private int count;
	private class_2487 nbt;
	/**
	 * Damage and custom name live in fields, not in the compound as in the game, so getNbt and
	 * areNbtEqual never see them.
	 */
	private int damage;
	private class_2561 customName;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	/** A stack without an item, of air or with nothing left is empty: its item is then air and its count 0. */
	public boolean method_7960() { return this.item == null || this.item == class_1802.field_8162 || this.count <= 0; } // isEmpty
	public class_1792 method_7909() { return this.method_7960() ? class_1802.field_8162 : this.item; } // getItem
	public boolean method_31574(class_1792 arg0) { return this.method_7909() == arg0; } // isOf
	public int method_7947() { return this.method_7960() ? 0 : this.count; } // getCount
	public void method_7939(int arg0) { this.count = arg0; } // setCount
	public void method_7934(int arg0) { this.count -= arg0; } // decrement

	public class_1799 method_7971(int arg0) { // split: moves up to that many items into a new stack
		class_1799 part = this.method_7972();
		part.count = Math.min(arg0, this.method_7947());
		this.count -= part.count;
		return part;
	}

	public class_1799 method_7972() { // copy
		class_1799 copy = new class_1799(this.item, this.count);
		copy.nbt = this.nbt == null ? null : this.nbt.method_10553();
		copy.damage = this.damage;
		copy.customName = this.customName;
		return copy;
	}

	// ----- NBT: the compound the mod and the other stand-ins keep their data in -----
	public boolean method_7985() { return this.nbt != null && !this.nbt.method_33133(); } // hasNbt
	public class_2487 method_7969() { return this.nbt; } // getNbt
	public void method_7980(class_2487 arg0) { this.nbt = arg0; } // setNbt

	public class_2487 method_7948() { // getOrCreateNbt
		if (this.nbt == null) {
			this.nbt = new class_2487();
		}
		return this.nbt;
	}

	public class_2487 method_7941(String arg0) { // getSubNbt: the compound under that key, null if none
		return this.nbt != null && this.nbt.method_10545(arg0) ? this.nbt.method_10562(arg0) : null;
	}

	public class_2487 method_7911(String arg0) { // getOrCreateSubNbt
		class_2487 sub = this.method_7941(arg0);
		if (sub == null) {
			sub = new class_2487();
			this.method_7948().method_10566(arg0, sub);
		}
		return sub;
	}

	public void method_7983(String arg0) { if (this.nbt != null) this.nbt.method_10551(arg0); } // removeSubNbt

	/** Puts the whole stack into the compound, for fromNbt to read back. */
	public class_2487 method_7953(class_2487 arg0) { // writeNbt
		class_2960 id = class_2378.field_11142.method_10221(this.method_7909());
		// These keys differ from the game's id, Count and tag, so the game's compounds do not read
		// back.
		arg0.method_10582("item", id == null ? "minecraft:air" : id.toString());
		arg0.method_10569("count", this.method_7947());
		arg0.method_10569("damage", this.damage);
		if (this.nbt != null) {
			arg0.method_10566("nbt", this.nbt.method_10553());
		}
		if (this.customName != null) {
			arg0.method_10582("name", this.customName.getString());
		}
		return arg0;
	}

	public static class_1799 method_7915(class_2487 arg0) { // fromNbt
		class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(arg0.method_10558("item"))), arg0.method_10550("count"));
		stack.damage = arg0.method_10550("damage");
		if (arg0.method_10545("nbt")) {
			stack.nbt = arg0.method_10562("nbt").method_10553();
		}
		if (arg0.method_10545("name")) {
			stack.customName = new class_2585(arg0.method_10558("name"));
		}
		return stack;
	}

	public static boolean method_7984(class_1799 arg0, class_1799 arg1) { return arg0.method_7909() == arg1.method_7909(); } // areItemsEqual

	public static boolean method_7975(class_1799 arg0, class_1799 arg1) { // areNbtEqual: an empty compound counts as none
		// The game counts an empty compound and none as different.
		return Objects.equals(arg0.method_7985() ? arg0.nbt : null, arg1.method_7985() ? arg1.nbt : null);
	}

	// ----- damage: wear that breaks the stack at its item's maximum -----
	public int method_7919() { return this.damage; } // getDamage
	public void method_7974(int arg0) { this.damage = Math.max(0, arg0); } // setDamage
	public int method_7936() { return this.method_7909().method_7841(); } // getMaxDamage

	public boolean method_7970(int arg0, java.util.Random arg1, class_3222 arg2) { // damage: true when the damage reaches the maximum
		if (!this.method_7909().method_7846()) {
			return false;
		}
		// There is no Unbreaking roll, and the random and player arguments go unused, unlike the
		// game.
		this.method_7974(this.damage + arg0);
		return this.damage >= this.method_7936();
	}

	public <T extends class_1309> void method_7956(int arg0, T arg1, Consumer<T> arg2) { // damage: a stack that breaks loses one item
		// Creative players wear the item here too; the game skips them.
		if (this.method_7970(arg0, null, null)) {
			arg2.accept(arg1);
			this.method_7934(1);
			this.damage = 0;
		}
	}

	// ----- custom name and enchantments -----
	public boolean method_7938() { return this.customName != null; } // hasCustomName

	public class_1799 method_7977(class_2561 arg0) { // setCustomName
		this.customName = arg0;
		return this;
	}

	public class_2561 method_7954() { // toHoverableText: the name in brackets
		class_2561 name = this.customName != null ? this.customName : this.method_7909().method_7864(this);
		return new class_2585("[" + name.getString() + "]");
	}

	/** The list class_1890 keeps a stack's enchantments in. */
	public class_2499 method_7921() { return this.nbt == null ? new class_2499() : this.nbt.method_10554("Enchantments", 10); } // getEnchantments
	public boolean method_7942() { return !this.method_7921().isEmpty(); } // hasEnchantments

	public boolean method_7951(class_2680 arg0) { return false; } // isSuitableFor
	public boolean method_19267() { return this.method_7909().method_19263(); } // isFood

	// ----- use: handed to the item -----
	public class_1271<class_1799> method_7913(class_1937 arg0, class_1657 arg1, class_1268 arg2) { // use
		return this.method_7909().method_7836(arg0, arg1, arg2);
	}

	public class_1799 method_7910(class_1937 arg0, class_1309 arg1) { // finishUsing
		return this.method_7909().method_7861(this, arg0, arg1);
	}

	public class_1269 method_7920(class_1657 arg0, class_1309 arg1, class_1268 arg2) { // useOnEntity
		return this.method_7909().method_7847(this, arg0, arg1, arg2);
	}

	public void method_7917(class_1937 arg0, class_1297 arg1, int arg2, boolean arg3) { // inventoryTick
		this.method_7909().method_7888(this, arg0, arg1, arg2, arg3);
	}

	@Override
	public String toString() {
		return this.method_7947() + " " + this.method_7909();
	}
}
