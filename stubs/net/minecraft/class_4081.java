// Stand-in for Minecraft 1.18.2 (entity/effect/StatusEffectCategory): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_4081 { // entity/effect/StatusEffectCategory
	/**
	 * Minecraft also has NEUTRAL, which this stub lacks.
	 */
	field_18271, field_18272; // BENEFICIAL, HARMFUL
}
