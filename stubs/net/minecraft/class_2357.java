// Stand-in for Minecraft 1.18.2 (block/dispenser/DispenserBehavior): a plain class that keeps state, no game logic.
package net.minecraft;

@FunctionalInterface
public interface class_2357 { // block/dispenser/DispenserBehavior
	public class_1799 dispense(class_2342 pointer, class_1799 stack); // dispense
}
