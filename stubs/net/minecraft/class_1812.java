// Stand-in for Minecraft 1.18.2 (item/PotionItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1812 extends class_1792 { // item/PotionItem
	public class_1812(class_1792.class_1793 settings) {
		super(settings);
	}

	/** Drinking starts (it ends in finishUsing). */
	@Override
	public class_1271<class_1799> method_7836(class_1937 arg0, class_1657 arg1, class_1268 arg2) { // use
		return class_1271.method_22428(arg1.method_5998(arg2));
	}

	/** Drinking: the potion's instant effects apply at once, its other effects go to the drinker, and a player not in creative uses one up. */
	@Override
	public class_1799 method_7861(class_1799 arg0, class_1937 arg1, class_1309 arg2) { // finishUsing
		class_1842 potion = class_1844.method_8063(arg0);
		if (potion != null && !arg1.field_9236) {
			for (class_1293 effect : potion.method_8049()) {
				if (effect.method_5579().method_5561()) {
					effect.method_5579().method_5564(arg2, arg2, arg2, effect.method_5578(), 1.0);
				} else {
					arg2.method_6092(new class_1293(effect));
				}
			}
		}
		if (!(arg2 instanceof class_1657 player && player.method_7337())) {
			arg0.method_7934(1);
		}
		// No glass bottle is given back, unlike the game; an emptied stack is returned as it is.
		return arg0;
	}

	@Override
	public String method_7866(class_1799 arg0) { // getTranslationKey
		class_1842 potion = class_1844.method_8063(arg0);
		return potion == null ? super.method_7866(arg0) : potion.method_8051(this.method_7876() + ".effect.");
	}
}
