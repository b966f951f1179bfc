// Stand-in for Minecraft 1.18.2 (command/argument/ArgumentTypes): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2316 { // command/argument/ArgumentTypes
	/** Each registered argument type: its id, with its class and serializer. */
	public static final Map<class_2960, Object[]> REGISTERED = new LinkedHashMap<>();

	/**
	 * Unlike Minecraft, a class registered twice is not rejected; only a repeated id throws.
	 */
	public static <T extends com.mojang.brigadier.arguments.ArgumentType<?>> void method_10017(String arg0, Class<T> arg1, class_2314<T> arg2) { // register
		class_2960 id = new class_2960(arg0);
		if (REGISTERED.containsKey(id)) {
			throw new IllegalArgumentException("'" + id + "' is already a registered argument type");
		}
		REGISTERED.put(id, new Object[] {arg1, arg2});
	}

}
