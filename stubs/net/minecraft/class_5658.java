// Stand-in for Minecraft 1.18.2 (loot/provider/number/LootNumberProvider): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_5658 { // loot/provider/number/LootNumberProvider
	float method_32454(class_47 arg0); // nextFloat

	default int method_366(class_47 arg0) { return Math.round(this.method_32454(arg0)); } // nextInt
}
