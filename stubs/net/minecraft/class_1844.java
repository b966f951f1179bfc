// Stand-in for Minecraft 1.18.2 (potion/PotionUtil): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1844 { // potion/PotionUtil
	public static class_1842 method_8063(class_1799 arg0) { // getPotion
		return method_8057(arg0.method_7969());
	}

	public static class_1842 method_8057(class_2487 arg0) { // getPotion
		String id = arg0 == null ? "" : arg0.method_10558("Potion");
		return class_2378.field_11143.method_10223(id.isEmpty() ? null : new class_2960(id));
	}

	public static class_1799 method_8061(class_1799 arg0, class_1842 arg1) { // setPotion
		class_2960 id = class_2378.field_11143.method_10221(arg1);
		if (arg1 == class_1847.field_8984) {
			arg0.method_7983("Potion");
		} else {
			arg0.method_7948().method_10582("Potion", id.toString());
		}
		return arg0;
	}

}
