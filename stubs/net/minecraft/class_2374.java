// Stand-in for Minecraft 1.18.2 (util/math/Position): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_2374 { // util/math/Position
	double method_10216(); // getX
	double method_10214(); // getY
	double method_10215(); // getZ
}
