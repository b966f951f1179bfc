// Stand-in for Minecraft 1.18.2 (client/render/entity/feature/FeatureRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> { // client/render/entity/feature/FeatureRenderer
	private final class_3883<T, M> field_17155; // context

	public class_3887(class_3883<T, M> context) {
		this.field_17155 = context;
	}

	public M method_17165() { return this.field_17155.method_4038(); } // getContextModel

}
