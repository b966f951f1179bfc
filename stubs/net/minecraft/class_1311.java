// Stand-in for Minecraft 1.18.2 (entity/SpawnGroup): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1311 { // entity/SpawnGroup
	field_6302, field_6294, field_6303, field_6300, field_17715; // MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
