// Stand-in for Minecraft 1.18.2 (util/TypedActionResult): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * Unlike Minecraft, no getResult or getValue here.
 */
public class class_1271<T> { // util/TypedActionResult
	private final class_1269 result;
	private final T value;

	public class_1271(class_1269 result, T value) {
		this.result = result;
		this.value = value;
	}

	public static <T> class_1271<T> method_22427(T arg0) { return new class_1271<>(class_1269.field_5812, arg0); } // success
	public static <T> class_1271<T> method_22428(T arg0) { return new class_1271<>(class_1269.field_21466, arg0); } // consume
	public static <T> class_1271<T> method_22430(T arg0) { return new class_1271<>(class_1269.field_5811, arg0); } // pass
	public static <T> class_1271<T> method_22431(T arg0) { return new class_1271<>(class_1269.field_5814, arg0); } // fail
	public static <T> class_1271<T> method_29237(T arg0, boolean arg1) { return arg1 ? method_22427(arg0) : method_22428(arg0); } // success
}
