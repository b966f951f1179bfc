// Stand-in for Minecraft 1.18.2 (block/cauldron/CauldronBehavior): a plain class that keeps state, no game logic.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import java.util.Map;

/**
 * Both behaviour maps stay empty here, so every item gets the default result; Minecraft fills them
 * through registerBehavior.
 */
@FunctionalInterface
public interface class_5620 { // block/cauldron/CauldronBehavior
	public static final Map<class_1792, class_5620> field_27775 = method_32206(); // EMPTY_CAULDRON_BEHAVIOR
	public static final Map<class_1792, class_5620> field_27776 = method_32206(); // WATER_CAULDRON_BEHAVIOR

	public class_1269 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

	public static Object2ObjectOpenHashMap<class_1792, class_5620> method_32206() { // createMap
		Object2ObjectOpenHashMap<class_1792, class_5620> map = new Object2ObjectOpenHashMap<>();
		map.defaultReturnValue((state, world, pos, player, hand, stack) -> class_1269.field_5811);
		return map;
	}
}
