// Stand-in for Minecraft 1.18.2 (village/TradeOffers): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Random;

public class class_3853 { // village/TradeOffers
	/** The wandering trader's trades by level (empty lists here; mods add theirs). */
	public static final Int2ObjectMap<class_3853.class_1652[]> field_17724 = method_16928(ImmutableMap.of(1, new class_3853.class_1652[0], 2, new class_3853.class_1652[0])); // WANDERING_TRADER_TRADES

	private static Int2ObjectMap<class_3853.class_1652[]> method_16928(ImmutableMap<Integer, class_3853.class_1652[]> arg0) { // copyToFastUtilMap
		return new Int2ObjectOpenHashMap<>(arg0);
	}

	public interface class_1652 { // village/TradeOffers$Factory
		class_1914 method_7246(class_1297 arg0, Random arg1); // create
	}
}
