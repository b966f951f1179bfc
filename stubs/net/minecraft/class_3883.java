// Stand-in for Minecraft 1.18.2 (client/render/entity/feature/FeatureRendererContext): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> { // client/render/entity/feature/FeatureRendererContext
	public M method_4038(); // getModel

}
