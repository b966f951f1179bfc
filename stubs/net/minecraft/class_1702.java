// Stand-in for Minecraft 1.18.2 (entity/player/HungerManager): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1702 { // entity/player/HungerManager
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustion;

	public void method_7585(int arg0, float arg1) { // add
		this.foodLevel = Math.min(arg0 + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + arg0 * arg1 * 2.0F, this.foodLevel);
	}

	public void method_7583(float arg0) { this.exhaustion = Math.min(this.exhaustion + arg0, 40.0F); } // addExhaustion
	public float method_35219() { return exhaustion; } // getExhaustion
	public void method_35208(float arg0) { this.exhaustion = arg0; } // setExhaustion
	public int method_7586() { return foodLevel; } // getFoodLevel
	public void method_7580(int arg0) { this.foodLevel = arg0; } // setFoodLevel
	public float method_7589() { return saturationLevel; } // getSaturationLevel
	public void method_7581(float arg0) { this.saturationLevel = arg0; } // setSaturationLevel
	public boolean method_7587() { return foodLevel < 20; } // isNotFull

	public void method_7584(class_2487 arg0) { // readNbt
		if (arg0.method_10545("foodLevel")) {
			this.foodLevel = arg0.method_10550("foodLevel");
			this.saturationLevel = arg0.method_10583("foodSaturationLevel");
			this.exhaustion = arg0.method_10583("foodExhaustionLevel");
		}
	}

	public void method_7582(class_2487 arg0) { // writeNbt
		arg0.method_10569("foodLevel", this.foodLevel);
		arg0.method_10548("foodSaturationLevel", this.saturationLevel);
		arg0.method_10548("foodExhaustionLevel", this.exhaustion);
	}
}
