// Stand-in for Minecraft 1.18.2 (recipe/BrewingRecipeRegistry): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 { // recipe/BrewingRecipeRegistry
	/** Each registered potion recipe: input potion, ingredient item, output potion. */
	public static final List<Object[]> POTION_RECIPES = new ArrayList<>();

	private static void method_8074(class_1842 arg0, class_1792 arg1, class_1842 arg2) { // registerPotionRecipe
		POTION_RECIPES.add(new Object[] {arg0, arg1, arg2});
	}

	public static boolean method_20361(class_1842 arg0) { // isBrewable
		// The list starts empty, while the game's holds the vanilla recipes.
		for (Object[] recipe : POTION_RECIPES) {
			if (recipe[2] == arg0) {
				return true;
			}
		}
		return false;
	}

	public static class_1799 method_8078(class_1799 arg0, class_1799 arg1) { // craft
		class_1842 input = class_1844.method_8063(arg1);
		for (Object[] recipe : POTION_RECIPES) {
			if (recipe[0] == input && recipe[1] == arg0.method_7909()) {
				return class_1844.method_8061(new class_1799(arg1.method_7909()), (class_1842) recipe[2]);
			}
		}
		return arg1;
	}
}
