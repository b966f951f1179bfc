// Stand-in for Minecraft 1.18.2 (state/property/IntProperty): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Unlike Minecraft's IntProperty, this stub has no parse method turning a name such as "7" back
 * into a value.
 */
public class class_2758 extends class_2769<Integer> { // state/property/IntProperty
	private final Set<Integer> values;

	protected class_2758(String name, int min, int max) {
		super(name, Integer.class);
		if (min < 0) {
			throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		}
		if (max <= min) {
			throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		}
		Set<Integer> set = new LinkedHashSet<>();
		for (int i = min; i <= max; i++) {
			set.add(i);
		}
		this.values = Collections.unmodifiableSet(set);
	}

	public static class_2758 method_11867(java.lang.String arg0, int arg1, int arg2) { return new class_2758(arg0, arg1, arg2); } // of

	@Override
	public Collection<Integer> method_11898() { return values; } // getValues

	@Override
	public String method_11901(Integer value) { return value.toString(); } // name

}
