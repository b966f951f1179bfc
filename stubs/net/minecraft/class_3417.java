// Stand-in for Minecraft 1.18.2 (sound/SoundEvents): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3417 { // sound/SoundEvents
	public static final class_3414 field_15152 = register("entity.generic.explode"); // ENTITY_GENERIC_EXPLODE
	public static final class_3414 field_19149 = register("sound_19149"); // ?
	public static final class_3414 field_14826 = register("item.bottle.empty"); // ITEM_BOTTLE_EMPTY

	private static class_3414 register(String id) {
		class_2960 identifier = new class_2960(id);
		return class_2378.method_10230(class_2378.field_11156, identifier, new class_3414(identifier));
	}
}
