// Stand-in for Minecraft 1.18.2 (item/FoodComponent): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4174 { // item/FoodComponent
	private final int hunger;
	private final float saturationModifier;
	private final boolean meat;
	private final boolean alwaysEdible;
	private final boolean snack;
	private final List<class_1293> statusEffects;

	class_4174(int hunger, float saturationModifier, boolean meat, boolean alwaysEdible, boolean snack, List<class_1293> statusEffects) {
		this.hunger = hunger;
		this.saturationModifier = saturationModifier;
		this.meat = meat;
		this.alwaysEdible = alwaysEdible;
		this.snack = snack;
		this.statusEffects = statusEffects;
	}

	/**
	 * Unlike the game's builder, this one has no meat or status-effect setters, so every built
	 * component has meat false and an empty effect list.
	 */
	public static class class_4175 { // item/FoodComponent$Builder
		private int hunger;
		private float saturationModifier;
		private boolean meat;
		private boolean alwaysEdible;
		private boolean snack;
		private final List<class_1293> statusEffects = new ArrayList<>();

		public class_4175() {
		}

		public class_4174.class_4175 method_19238(int arg0) { this.hunger = arg0; return this; } // hunger
		public class_4174.class_4175 method_19237(float arg0) { this.saturationModifier = arg0; return this; } // saturationModifier
		public class_4174.class_4175 method_19240() { this.alwaysEdible = true; return this; } // alwaysEdible
		public class_4174.class_4175 method_19241() { this.snack = true; return this; } // snack
		public class_4174 method_19242() { return new class_4174(this.hunger, this.saturationModifier, this.meat, this.alwaysEdible, this.snack, List.copyOf(this.statusEffects)); } // build
	}
}
