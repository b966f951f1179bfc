// Stand-in for Minecraft 1.18.2 (nbt/NbtCompound): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** A map from keys to values: nested compounds and lists as elements, numbers, strings and arrays as plain Java values. */
public class class_2487 implements class_2520 { // nbt/NbtCompound
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public class_2487() {
	}

	private static byte typeOf(Object value) {
		if (value instanceof class_2520 element) return element.method_10711();
		if (value instanceof Byte) return class_2520.field_33251;
		if (value instanceof Short) return class_2520.field_33252;
		if (value instanceof Integer) return class_2520.field_33253;
		if (value instanceof Long) return class_2520.field_33254;
		if (value instanceof Float) return class_2520.field_33255;
		if (value instanceof Double) return class_2520.field_33256;
		if (value instanceof byte[]) return class_2520.field_33257;
		if (value instanceof String) return class_2520.field_33258;
		if (value instanceof int[]) return class_2520.field_33261;
		if (value instanceof long[]) return class_2520.field_33262;
		return 0;
	}

	private Number number(String key) {
		return entries.get(key) instanceof Number n ? n : null;
	}

	// ----- puts -----
	public class_2520 method_10566(String arg0, class_2520 arg1) { // put
		Object old = entries.put(arg0, arg1);
		return old instanceof class_2520 element ? element : null;
	}
	public void method_10567(String arg0, byte arg1) { entries.put(arg0, arg1); } // putByte
	public void method_10569(String arg0, int arg1) { entries.put(arg0, arg1); } // putInt
	public void method_10548(String arg0, float arg1) { entries.put(arg0, arg1); } // putFloat
	/**
	 * A null string is stored as given here, so contains reports the key and getString then gives
	 * the empty string; in Minecraft, putting a null string fails with a NullPointerException.
	 */
	public void method_10582(String arg0, String arg1) { entries.put(arg0, arg1); } // putString
	public void method_10539(String arg0, int[] arg1) { entries.put(arg0, arg1.clone()); } // putIntArray
	public void method_10556(String arg0, boolean arg1) { entries.put(arg0, (byte) (arg1 ? 1 : 0)); } // putBoolean

	public void method_25927(String arg0, UUID arg1) { // putUuid: four ints, most significant first
		long most = arg1.getMostSignificantBits();
		long least = arg1.getLeastSignificantBits();
		entries.put(arg0, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	// ----- gets -----
	public byte method_10571(String arg0) { Number n = number(arg0); return n == null ? 0 : n.byteValue(); } // getByte
	public int method_10550(String arg0) { Number n = number(arg0); return n == null ? 0 : n.intValue(); } // getInt
	public float method_10583(String arg0) { Number n = number(arg0); return n == null ? 0 : n.floatValue(); } // getFloat
	public boolean method_10577(String arg0) { return method_10571(arg0) != 0; } // getBoolean
	public String method_10558(String arg0) { return entries.get(arg0) instanceof String s ? s : ""; } // getString
	public int[] method_10561(String arg0) { return entries.get(arg0) instanceof int[] a ? a : new int[0]; } // getIntArray

	public class_2487 method_10562(String arg0) { // getCompound
		return entries.get(arg0) instanceof class_2487 compound ? compound : new class_2487();
	}

	public class_2499 method_10554(String arg0, int arg1) { // getList
		if (entries.get(arg0) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == arg1)) {
			return list;
		}
		return new class_2499();
	}

	/**
	 * A missing entry, or an int array whose length is not 4, gives a UUID built from two zero
	 * longs here; Minecraft's getUuid throws IllegalArgumentException instead.
	 */
	public UUID method_25926(String arg0) { // getUuid
		int[] a = method_10561(arg0);
		if (a.length != 4) {
			return new UUID(0L, 0L);
		}
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	// ----- keys -----
	public boolean method_10545(String arg0) { return entries.containsKey(arg0); } // contains

	public boolean method_10573(String arg0, int arg1) { // contains (with type; 99 = any number)
		byte type = typeOf(entries.get(arg0));
		if (type == arg1) {
			return true;
		}
		return arg1 == 99 && type >= class_2520.field_33251 && type <= class_2520.field_33256;
	}

	public void method_10551(String arg0) { entries.remove(arg0); } // remove
	public boolean method_33133() { return entries.isEmpty(); } // isEmpty

	public class_2487 method_10543(class_2487 arg0) { // copyFrom
		for (Map.Entry<String, Object> e : arg0.entries.entrySet()) {
			Object value = e.getValue();
			if (value instanceof class_2487 source && entries.get(e.getKey()) instanceof class_2487 target) {
				target.method_10543(source);
			} else {
				entries.put(e.getKey(), copyValue(value));
			}
		}
		return this;
	}

	private static Object copyValue(Object value) {
		if (value instanceof class_2520 element) return element.method_10707();
		if (value instanceof byte[] a) return a.clone();
		if (value instanceof int[] a) return a.clone();
		if (value instanceof long[] a) return a.clone();
		return value;
	}

	@Override
	public byte method_10711() { return class_2520.field_33260; } // getType

	@Override
	public class_2487 method_10707() { return method_10553(); } // copy

	public class_2487 method_10553() { // copy
		class_2487 copy = new class_2487();
		for (Map.Entry<String, Object> e : entries.entrySet()) {
			copy.entries.put(e.getKey(), copyValue(e.getValue()));
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof class_2487 other) || other.entries.size() != entries.size()) return false;
		for (Map.Entry<String, Object> e : entries.entrySet()) {
			if (!other.entries.containsKey(e.getKey()) || !Arrays.deepEquals(new Object[] {e.getValue()}, new Object[] {other.entries.get(e.getKey())})) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int h = 0;
		for (Map.Entry<String, Object> e : entries.entrySet()) {
			h += e.getKey().hashCode() ^ Arrays.deepHashCode(new Object[] {e.getValue()});
		}
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : entries.entrySet()) {
			if (sb.length() > 1) sb.append(',');
			Object v = e.getValue();
			String text;
			if (v instanceof String s) text = '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
			else if (v instanceof Byte b) text = b + "b";
			else if (v instanceof Short s) text = s + "s";
			else if (v instanceof Long l) text = l + "L";
			else if (v instanceof Float f) text = f + "f";
			else if (v instanceof Double d) text = d + "d";
			else if (v instanceof byte[] a) text = "[B;" + Arrays.toString(a).replaceAll("[\\[\\] ]", "") + "]";
			else if (v instanceof int[] a) text = "[I;" + Arrays.toString(a).replaceAll("[\\[\\] ]", "") + "]";
			else if (v instanceof long[] a) text = "[L;" + Arrays.toString(a).replaceAll("[\\[\\] ]", "") + "]";
			else text = String.valueOf(v);
			// Keys are written bare here; Minecraft puts quotes around a key that holds characters
			// other than letters, digits and the marks . _ + -.
			sb.append(e.getKey()).append(':').append(text);
		}
		return sb.append('}').toString();
	}
}
