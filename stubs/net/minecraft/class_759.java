// Stand-in for Minecraft 1.18.2 (client/render/item/HeldItemRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_759 { // client/render/item/HeldItemRenderer
	private final class_310 field_4050; // client

	public class_759(class_310 client) {
		this.field_4050 = client;
	}

	// Nothing is drawn here.
	public void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {  } // renderItem
}
