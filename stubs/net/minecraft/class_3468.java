// Stand-in for Minecraft 1.18.2 (stat/Stats): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3468 { // stat/Stats
	public static final class_2960 field_15373 = new class_2960("field_15373"); // ?
	public static final class_3448<class_1792> field_15372 = new class_3448<>("field_15372"); // ?
}
