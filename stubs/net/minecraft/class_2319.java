// Stand-in for Minecraft 1.18.2 (command/argument/serialize/ConstantArgumentSerializer): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.function.Supplier;

public class class_2319<T extends com.mojang.brigadier.arguments.ArgumentType<?>> implements class_2314<T> { // command/argument/serialize/ConstantArgumentSerializer
	private final Supplier<T> supplier;

	public class_2319(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	/** A new argument type, as the client side would rebuild it. */
	public T create() { return this.supplier.get(); }
}
