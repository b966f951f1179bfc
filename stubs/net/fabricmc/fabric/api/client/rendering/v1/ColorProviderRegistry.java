// Stand-in for Fabric API rendering v1: keeps the colour provider of each item (nothing is drawn here).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1935;

public final class ColorProviderRegistry {
	public static final ColorProviderRegistry ITEM = new ColorProviderRegistry();

	private final Map<class_1935, ItemColorProvider> providers = new HashMap<>();

	private ColorProviderRegistry() {
	}

	public void register(ItemColorProvider provider, class_1935... items) {
		for (class_1935 item : items) {
			providers.put(item, provider);
		}
	}

	/** The provider registered for the item, or null. */
	public ItemColorProvider get(class_1935 item) {
		return providers.get(item);
	}

	/** The tint of a layer (tintIndex) of an item stack, as an RGB int. */
	@FunctionalInterface
	public interface ItemColorProvider {
		int getColor(class_1799 stack, int tintIndex);
	}
}
