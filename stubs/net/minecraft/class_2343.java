// Stand-in for Minecraft 1.18.2 (block/BlockEntityProvider): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_2343 { // block/BlockEntityProvider
	public class_2586 method_10123(class_2338 arg0, class_2680 arg1); // createBlockEntity
}
