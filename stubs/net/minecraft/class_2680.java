// Stand-in for Minecraft 1.18.2 (block/BlockState): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_2680 extends class_4970.class_4971 { // block/BlockState
	public class_2680(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
		super(block, entries);
	}
}
