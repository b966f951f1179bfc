// Stand-in for Minecraft 1.18.2 (item/FishingRodItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1787 extends class_1792 { // item/FishingRodItem
	public class_1787(class_1792.class_1793 settings) {
		super(settings);
	}

	/** Reeling in a cast hook wears the rod by one; the hook itself belongs to the player. */
	@Override
	public class_1271<class_1799> method_7836(class_1937 arg0, class_1657 arg1, class_1268 arg2) { // use
		class_1799 stack = arg1.method_5998(arg2);
		if (arg1.field_7513 != null) {
			stack.method_7956(1, arg1, player -> { });
		}
		return class_1271.method_29237(stack, arg0.method_8608());
	}
}
