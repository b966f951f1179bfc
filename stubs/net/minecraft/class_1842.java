// Stand-in for Minecraft 1.18.2 (potion/Potion): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.List;

public class class_1842 { // potion/Potion
	private final String baseName;
	private final List<class_1293> effects;

	public class_1842(class_1293... effects) {
		this(null, effects);
	}

	public class_1842(String baseName, class_1293... effects) {
		this.baseName = baseName;
		this.effects = List.of(effects);
	}

	public static class_1842 method_8048(String arg0) { return class_2378.field_11143.method_10223(class_2960.method_12829(arg0)); } // byId

	public String method_8051(String arg0) { // finishTranslationKey
		if (this.baseName != null) {
			return arg0 + this.baseName;
		}
		class_2960 id = class_2378.field_11143.method_10221(this);
		return arg0 + (id == null ? "empty" : id.method_12832());
	}

	public List<class_1293> method_8049() { return this.effects; } // getEffects
	public boolean method_8050() { // hasInstantEffect
		for (class_1293 effect : this.effects) {
			if (effect.method_5579().method_5561()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		class_2960 id = class_2378.field_11143.method_10221(this);
		return id == null ? "potion" : id.toString();
	}
}
