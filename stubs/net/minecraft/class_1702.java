// Stand-in for Minecraft 1.18.2 (entity/player/HungerManager): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1702 { // entity/player/HungerManager
	private float exhaustion;

	public void method_7583(float arg0) { this.exhaustion = Math.min(this.exhaustion + arg0, 40.0F); } // addExhaustion
	public float method_35219() { return exhaustion; } // getExhaustion

}
