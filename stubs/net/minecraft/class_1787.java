// Stand-in for Minecraft 1.18.2 (item/FishingRodItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1787 extends class_1792 { // item/FishingRodItem
	public class_1787(class_1792.class_1793 settings) {
		super(settings);
	}

	/** With a hook out, reels it in (the bobber's use) and wears the rod by what that returns; else casts a new bobber. */
	@Override
	public class_1271<class_1799> method_7836(class_1937 arg0, class_1657 arg1, class_1268 arg2) { // use
		class_1799 stack = arg1.method_5998(arg2);
		if (arg1.field_7513 != null) {
			if (!arg0.field_9236) {
				int damage = arg1.field_7513.method_6957(stack);
				stack.method_7956(damage, arg1, player -> { });
			}
		} else if (!arg0.field_9236) {
			// Both enchantment levels are 0 here; the game reads them from the rod.
			arg0.method_8649(new class_1536(arg1, arg0, 0, 0));
		}
		return class_1271.method_29237(stack, arg0.method_8608());
	}
}
