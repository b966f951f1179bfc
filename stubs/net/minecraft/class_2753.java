// Stand-in for Minecraft 1.18.2 (state/property/DirectionProperty): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class class_2753 extends class_2769<class_2350> { // state/property/DirectionProperty
	private final List<class_2350> values;

	protected class_2753(String name, Collection<class_2350> values) {
		super(name, class_2350.class);
		this.values = List.copyOf(values);
	}

	@Override
	public Collection<class_2350> method_11898() { return values; } // getValues

	@Override
	public String method_11901(class_2350 value) { // name: the direction's name, told from its offsets
		if (value.method_10164() != 0) {
			return value.method_10164() < 0 ? "down" : "up";
		}
		if (value.method_10165() != 0) {
			return value.method_10165() < 0 ? "north" : "south";
		}
		return value.method_10148() < 0 ? "west" : "east";
	}

}
