// Stand-in for Minecraft 1.18.2 (entity/attribute/EntityAttributes): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5134 { // entity/attribute/EntityAttributes
	public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20.0); // GENERIC_MAX_HEALTH
	public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 2.0); // GENERIC_ATTACK_DAMAGE
}
