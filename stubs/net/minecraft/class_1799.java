// Stand-in for Minecraft 1.18.2 (item/ItemStack): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 { // item/ItemStack
	public static final class_1799 field_8037 = new class_1799((class_1935) null); // EMPTY

	private final class_1792 item;
	private int count;
	private class_2487 nbt;
	private boolean empty;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
		this.updateEmptyState();
	}

	private void updateEmptyState() {
		this.empty = false;
		this.empty = this.method_7960();
	}

	public boolean method_7960() { // isEmpty
		if (this == field_8037 || this.item == null || this.count <= 0) {
			return true;
		}
		return this.item == class_1802.field_8162;
	}

	public class_1792 method_7909() { return this.empty ? class_1802.field_8162 : this.item; } // getItem
	public boolean method_31574(class_1792 arg0) { return this.method_7909() == arg0; } // isOf
	public int method_7947() { return this.empty ? 0 : this.count; } // getCount

	public void method_7939(int arg0) { // setCount
		this.count = arg0;
		this.updateEmptyState();
	}

	public class_1799 method_7971(int arg0) { // split: takes up to that many off this stack
		int i = Math.min(arg0, this.count);
		class_1799 part = this.method_7972();
		part.method_7939(i);
		this.method_7934(i);
		return part;
	}

	public void method_7933(int arg0) { this.method_7939(this.count + arg0); } // increment
	public void method_7934(int arg0) { this.method_7939(this.count - arg0); } // decrement

	public int method_7914() { return this.method_7909().method_7882(); } // getMaxCount
	public boolean method_7946() { return this.method_7914() > 1 && !this.method_7963(); } // isStackable

	// ----- NBT -----
	public boolean method_7985() { return !this.empty && this.nbt != null && !this.nbt.method_33133(); } // hasNbt
	public class_2487 method_7969() { return this.nbt; } // getNbt

	public class_2487 method_7948() { // getOrCreateNbt
		if (this.nbt == null) {
			this.nbt = new class_2487();
		}
		return this.nbt;
	}

	public class_2487 method_7941(String arg0) { // getSubNbt
		return this.nbt != null && this.nbt.method_10573(arg0, 10) ? this.nbt.method_10562(arg0) : null;
	}

	public class_2487 method_7911(String arg0) { // getOrCreateSubNbt
		if (this.method_7948().method_10573(arg0, 10)) {
			return this.nbt.method_10562(arg0);
		}
		class_2487 sub = new class_2487();
		this.nbt.method_10566(arg0, sub);
		return sub;
	}

	public void method_7980(class_2487 arg0) { // setNbt
		this.nbt = arg0;
	}

	public void method_7959(String arg0, class_2520 arg1) { this.method_7948().method_10566(arg0, arg1); } // setSubNbt
	public void method_7983(String arg0) { if (this.nbt != null) this.nbt.method_10551(arg0); } // removeSubNbt

	public class_2487 method_7953(class_2487 arg0) { // writeNbt
		class_2960 id = class_2378.field_11142.method_10221(this.method_7909());
		arg0.method_10582("id", id == null ? "minecraft:air" : id.toString());
		arg0.method_10567("Count", (byte) this.count);
		if (this.nbt != null) {
			arg0.method_10566("tag", this.nbt.method_10553());
		}
		return arg0;
	}

	public static class_1799 method_7915(class_2487 arg0) { // fromNbt
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(arg0.method_10558("id")));
		class_1799 stack = new class_1799(item, arg0.method_10571("Count"));
		if (arg0.method_10573("tag", 10)) {
			stack.nbt = arg0.method_10562("tag").method_10553();
		}
		return stack;
	}

	// ----- damage -----
	public boolean method_7963() { return this.method_7909().method_7846(); } // isDamageable
	public boolean method_7986() { return this.method_7963() && this.method_7919() > 0; } // isDamaged
	public int method_7919() { return this.nbt == null ? 0 : this.nbt.method_10550("Damage"); } // getDamage
	public void method_7974(int arg0) { this.method_7948().method_10569("Damage", Math.max(0, arg0)); } // setDamage
	public int method_7936() { return this.method_7909().method_7841(); } // getMaxDamage

	public boolean method_7970(int arg0, java.util.Random arg1, class_3222 arg2) { // damage: true when it breaks
		if (!this.method_7963() || arg0 <= 0 || arg2 != null && arg2.method_7337()) {
			return false;
		}
		int damage = this.method_7919() + arg0;
		this.method_7974(damage);
		return damage >= this.method_7936();
	}

	public <T extends class_1309> void method_7956(int arg0, T arg1, Consumer<T> arg2) { // damage
		if (this.method_7970(arg0, null, arg1 instanceof class_3222 player ? player : null)) {
			arg2.accept(arg1);
			this.method_7934(1);
			this.method_7974(0);
		}
	}

	// ----- names and enchantments -----
	public boolean method_7938() { // hasCustomName
		class_2487 display = this.method_7941("display");
		return display != null && display.method_10573("Name", 8);
	}

	public class_1799 method_7977(class_2561 arg0) { // setCustomName
		class_2487 display = this.method_7911("display");
		if (arg0 != null) {
			display.method_10582("Name", arg0.getString());
		} else {
			display.method_10551("Name");
		}
		return this;
	}

	public class_2561 method_7964() { // getName
		class_2487 display = this.method_7941("display");
		if (display != null && display.method_10573("Name", 8)) {
			return new class_2585(display.method_10558("Name"));
		}
		return this.method_7909().method_7864(this);
	}

	public String method_7922() { return this.method_7909().method_7866(this); } // getTranslationKey

	public class_2561 method_7954() { // toHoverableText
		return new class_2585("[").method_10852(this.method_7964()).method_27693("]");
	}

	public class_2499 method_7921() { // getEnchantments
		return this.nbt != null ? this.nbt.method_10554("Enchantments", 10) : new class_2499();
	}

	public boolean method_7942() { // hasEnchantments
		return this.nbt != null && this.nbt.method_10573("Enchantments", 9) && !this.nbt.method_10554("Enchantments", 10).isEmpty();
	}

	public boolean method_7951(class_2680 arg0) { return false; } // isSuitableFor
	public boolean method_19267() { return this.method_7909().method_19263(); } // isFood
	public class_1814 method_7932() { return this.method_7909().method_7862(this); } // getRarity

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
		if (!this.empty) {
			this.method_7909().method_7888(this, arg0, arg1, arg2, arg3);
		}
	}

	public class_1799 method_7972() { // copy
		if (this.method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(this.method_7909(), this.count);
		if (this.nbt != null) {
			copy.nbt = this.nbt.method_10553();
		}
		return copy;
	}

	public static boolean method_7973(class_1799 arg0, class_1799 arg1) { // areEqual
		if (arg0.method_7960() && arg1.method_7960()) {
			return true;
		}
		return !arg0.method_7960() && !arg1.method_7960() && arg0.method_7947() == arg1.method_7947() && method_7984(arg0, arg1) && method_7975(arg0, arg1);
	}

	public static boolean method_7975(class_1799 arg0, class_1799 arg1) { // areNbtEqual
		class_2487 a = arg0.method_7985() ? arg0.nbt : null;
		class_2487 b = arg1.method_7985() ? arg1.nbt : null;
		return a == null ? b == null : a.equals(b);
	}

	public static boolean method_7984(class_1799 arg0, class_1799 arg1) { // areItemsEqual
		return arg0.method_7909() == arg1.method_7909();
	}

	@Override
	public String toString() {
		return this.method_7947() + " " + this.method_7909();
	}
}
