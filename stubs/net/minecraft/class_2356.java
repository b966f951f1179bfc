// Stand-in for Minecraft 1.18.2 (block/FlowerBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2356 extends class_2261 { // block/FlowerBlock
	private final class_1291 effectInStew;
	private final int effectInStewDuration;

	public class_2356(class_1291 suspiciousStewEffect, int effectDuration, class_4970.class_2251 settings) {
		super(settings);
		this.effectInStew = suspiciousStewEffect;
		// Minecraft stores the duration times 20 unless the effect is instant; it is kept unscaled
		// here.
		this.effectInStewDuration = effectDuration;
	}

	public class_1291 method_10188() { return effectInStew; } // getEffectInStew
	public int method_10187() { return effectInStewDuration; } // getEffectInStewDuration
}
