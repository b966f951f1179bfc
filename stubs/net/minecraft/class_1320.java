// Stand-in for Minecraft 1.18.2 (entity/attribute/EntityAttribute): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1320 { // entity/attribute/EntityAttribute
	private final double fallback;
	private final String translationKey;

	protected class_1320(String translationKey, double fallback) {
		this.translationKey = translationKey;
		this.fallback = fallback;
	}

	public double method_6169() { return fallback; } // getDefaultValue

	@Override
	public String toString() {
		return translationKey;
	}
}
