// Stand-in for Minecraft 1.18.2 (item/ItemConvertible): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_1935 { // item/ItemConvertible
	class_1792 method_8389(); // asItem
}
