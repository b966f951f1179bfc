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

	public String method_8051(String arg0) { // finishTranslationKey
		if (this.baseName != null) {
			return arg0 + this.baseName;
		}
		class_2960 id = class_2378.field_11143.method_10221(this);
		return arg0 + (id == null ? "empty" : id.method_12832());
	}

	public List<class_1293> method_8049() { return this.effects; } // getEffects

	@Override
	public String toString() {
		class_2960 id = class_2378.field_11143.method_10221(this);
		return id == null ? "potion" : id.toString();
	}
}
