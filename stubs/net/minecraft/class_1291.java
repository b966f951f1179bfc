// Stand-in for Minecraft 1.18.2 (entity/effect/StatusEffect): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1291 { // entity/effect/StatusEffect
	private final class_4081 category;
	private final int color;

	protected class_1291(class_4081 category, int color) {
		this.category = category;
		this.color = color;
	}

	/**
	 * Always false, unlike Minecraft's regeneration, poison, wither and hunger.
	 */
	public boolean method_5552(int arg0, int arg1) { return false; } // canApplyUpdateEffect
	public boolean method_5561() { return false; } // isInstant
	public void method_5564(class_1297 arg0, class_1297 arg1, class_1309 arg2, int arg3, double arg4) { this.method_5572(arg2, arg3); } // applyInstantEffect
	public void method_5572(class_1309 arg0, int arg1) {  } // applyUpdateEffect
}
