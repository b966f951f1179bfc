// Stand-in for Minecraft 1.18.2 (block/entity/BlockEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2586 { // block/entity/BlockEntity
	protected final class_2338 field_11867; // pos
	private class_2680 field_11866; // cachedState

	public class_2586(class_2338 pos, class_2680 state) {
		this.field_11867 = pos;
		this.field_11866 = state;
	}

	public class_2338 method_11016() { return field_11867; } // getPos
}
