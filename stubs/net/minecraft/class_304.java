// Stand-in for Minecraft 1.18.2 (client/option/KeyBinding): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_304 implements Comparable<class_304> { // client/option/KeyBinding
	private static final java.util.Map<java.lang.String, class_304> field_1657 = new java.util.LinkedHashMap<>(); // KEYS_BY_ID
	private static final java.util.Map<class_3675.class_306, class_304> field_1658 = new java.util.HashMap<>(); // KEY_TO_BINDINGS
	private static final java.util.Set<java.lang.String> field_1656 = new java.util.LinkedHashSet<>(); // KEY_CATEGORIES
	private final java.lang.String field_1660; // translationKey
	private final class_3675.class_306 field_1654; // defaultKey
	private final java.lang.String field_1659; // category
	private class_3675.class_306 field_1655; // boundKey
	private boolean field_1653; // pressed
	private int field_1661; // timesPressed

	public class_304(java.lang.String translationKey, int code, java.lang.String category) {
		this(translationKey, class_3675.class_307.field_1668, code, category);
	}

	public class_304(java.lang.String translationKey, class_3675.class_307 type, int code, java.lang.String category) {
		this.field_1660 = translationKey;
		this.field_1655 = type.method_1447(code);
		this.field_1654 = this.field_1655;
		this.field_1659 = category;
		field_1657.put(translationKey, this);
		field_1658.put(this.field_1655, this);
		field_1656.add(category);
	}

	public boolean method_1434() { return this.field_1653; } // isPressed

	/**
	 * Unlike Minecraft, where only onKeyPressed counts presses, this setPressed counts each true
	 * call.
	 */
	public void method_23481(boolean pressed) { // setPressed
		if (pressed) {
			++this.field_1661;
		}
		this.field_1653 = pressed;
	}

	public java.lang.String method_1431() { return this.field_1660; } // getTranslationKey

	/**
	 * Minecraft orders by category rank and translated name; this stub compares raw category and
	 * key strings.
	 */
	@Override
	public int compareTo(class_304 other) {
		return this.field_1659.equals(other.field_1659)
				? this.field_1660.compareTo(other.field_1660)
				: this.field_1659.compareTo(other.field_1659);
	}
}
