// Stand-in for Minecraft 1.18.2 (command/argument/BlockStateArgument): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2247 { // command/argument/BlockStateArgument
	private final class_2680 state;

	protected class_2247() {
		this(null);
	}

	public class_2247(class_2680 state) {
		this.state = state;
	}

	public class_2680 method_9494() { return state; } // getBlockState
}
