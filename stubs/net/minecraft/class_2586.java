// Stand-in for Minecraft 1.18.2 (block/entity/BlockEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2586 { // block/entity/BlockEntity
	protected final class_2338 field_11867; // pos
	private class_2680 field_11866; // cachedState
	protected class_1937 field_11863; // world

	public class_2586(class_2338 pos, class_2680 state) {
		this.field_11867 = pos;
		this.field_11866 = state;
	}

	public class_2338 method_11016() { return field_11867; } // getPos
	public class_2680 method_11010() { return field_11866; } // getCachedState
	public class_1937 method_10997() { return field_11863; } // getWorld
	public void method_31662(class_1937 arg0) { this.field_11863 = arg0; } // setWorld
	public void method_31664(class_2680 arg0) { this.field_11866 = arg0; } // setCachedState
}
