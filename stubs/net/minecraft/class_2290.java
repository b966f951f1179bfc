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
		// Exact NBT equality, unlike Minecraft's subset match.
		return stack.method_31574(this.item) && (this.nbt == null || this.nbt.equals(stack.method_7969()));
	}

}
