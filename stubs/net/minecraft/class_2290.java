// Stand-in for Minecraft 1.18.2 (command/argument/ItemStackArgument): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

public class class_2290 implements Predicate<class_1799> { // command/argument/ItemStackArgument
	private final class_1792 item;
	private final class_2487 nbt;

	public class_2290(class_1792 item, class_2487 nbt) {
		this.item = item;
		this.nbt = nbt;
	}

	public class_1792 method_9785() { return this.item; } // getItem

	@Override
	public boolean test(class_1799 stack) {
		return stack.method_31574(this.item) && (this.nbt == null || this.nbt.equals(stack.method_7969()));
	}

	public class_1799 method_9781(int arg0, boolean arg1) throws CommandSyntaxException { // createStack
		class_1799 stack = new class_1799(this.item, arg0);
		if (this.nbt != null) {
			stack.method_7980(this.nbt.method_10553());
		}
		if (arg1 && arg0 > stack.method_7914()) {
			throw new CommandSyntaxException(new class_2588("arguments.item.overstacked", this.method_9782(), stack.method_7914()));
		}
		return stack;
	}

	public String method_9782() { // asString
		class_2960 id = class_2378.field_11142.method_10221(this.item);
		return id + (this.nbt == null ? "" : this.nbt.toString());
	}
}
