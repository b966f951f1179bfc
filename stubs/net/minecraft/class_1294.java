// Stand-in for Minecraft 1.18.2 (entity/effect/StatusEffects): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1294 { // entity/effect/StatusEffects
	/**
	 * Every colour is 0 here, unlike Minecraft.
	 */
	public static final class_1291 field_5904 = new class_1291(class_4081.field_18271, 0); // SPEED
	public static final class_1291 field_5909 = new class_1291(class_4081.field_18272, 0); // SLOWNESS
	public static final class_1291 field_5917 = new class_1291(class_4081.field_18271, 0); // HASTE
	public static final class_1291 field_5916 = new class_1291(class_4081.field_18272, 0); // NAUSEA
	public static final class_1291 field_5905 = new class_1291(class_4081.field_18271, 0); // INVISIBILITY
	public static final class_1291 field_5919 = new class_1291(class_4081.field_18272, 0); // BLINDNESS
}
