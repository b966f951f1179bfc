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

	public static void method_1420(class_3675.class_306 key) { // onKeyPressed
		class_304 keyBinding = field_1658.get(key);
		if (keyBinding != null) {
			++keyBinding.field_1661;
		}
	}

	public static void method_1416(class_3675.class_306 key, boolean pressed) { // setKeyPressed
		class_304 keyBinding = field_1658.get(key);
		if (keyBinding != null) {
			keyBinding.field_1653 = pressed;
		}
	}

	public static void method_1437() { // unpressAll
		for (class_304 keyBinding : field_1657.values()) {
			keyBinding.method_1425();
		}
	}

	public static void method_1426() { // updateKeysByCode
		field_1658.clear();
		for (class_304 keyBinding : field_1657.values()) {
			field_1658.put(keyBinding.field_1655, keyBinding);
		}
	}

	public static java.util.function.Supplier<class_2561> method_1419(java.lang.String id) { // getLocalizedName
		class_304 keyBinding = field_1657.get(id);
		return keyBinding == null ? () -> new class_2588(id) : () -> new class_2588(keyBinding.field_1655.method_1441());
	}

	public boolean method_1434() { return this.field_1653; } // isPressed

	public void method_23481(boolean pressed) { // setPressed
		if (pressed) {
			++this.field_1661;
		}
		this.field_1653 = pressed;
	}

	public boolean method_1436() { // wasPressed
		if (this.field_1661 == 0) {
			return false;
		}
		--this.field_1661;
		return true;
	}

	private void method_1425() { // reset
		this.field_1661 = 0;
		this.field_1653 = false;
	}

	public java.lang.String method_1423() { return this.field_1659; } // getCategory
	public java.lang.String method_1431() { return this.field_1660; } // getTranslationKey
	public class_3675.class_306 method_1429() { return this.field_1654; } // getDefaultKey
	public void method_1422(class_3675.class_306 boundKey) { this.field_1655 = boundKey; } // setBoundKey
	public boolean method_1427() { return this.field_1655.equals(this.field_1654); } // isDefault
	public boolean method_1415() { return this.field_1655.equals(class_3675.field_16237); } // isUnbound
	public java.lang.String method_1428() { return this.field_1655.method_1441(); } // getBoundKeyTranslationKey

	public boolean method_1417(int keyCode, int scanCode) { // matchesKey
		return keyCode == -1
				? this.field_1655.method_1442() == class_3675.class_307.field_1671 && this.field_1655.method_1444() == scanCode
				: this.field_1655.method_1442() == class_3675.class_307.field_1668 && this.field_1655.method_1444() == keyCode;
	}

	public boolean method_1433(int code) { // matchesMouse
		return this.field_1655.method_1442() == class_3675.class_307.field_1672 && this.field_1655.method_1444() == code;
	}

	@Override
	public int compareTo(class_304 other) {
		return this.field_1659.equals(other.field_1659)
				? this.field_1660.compareTo(other.field_1660)
				: this.field_1659.compareTo(other.field_1659);
	}
}
