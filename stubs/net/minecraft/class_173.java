// Stand-in for Minecraft 1.18.2 (loot/context/LootContextTypes): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Set;

public class class_173 { // loot/context/LootContextTypes
	public static final class_176 field_22403 = new class_176(Set.of(class_181.field_1226), Set.of(class_181.field_1226)); // ?
}
