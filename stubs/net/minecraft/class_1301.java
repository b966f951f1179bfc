// Stand-in for Minecraft 1.18.2 (predicate/entity/EntityPredicates): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 { // predicate/entity/EntityPredicates
	public static final Predicate<class_1297> field_6155 = entity -> !entity.method_7325(); // EXCEPT_SPECTATOR
}
