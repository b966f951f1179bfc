// Stand-in for Minecraft 1.18.2 (client/render/entity/feature/HeldItemFeatureRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> { // client/render/entity/feature/HeldItemFeatureRenderer
	public class_989(class_3883<T, M> context) {
		super(context);
	}

	protected void method_4192(class_1309 entity, class_1799 stack, class_809.class_811 transformationMode, class_1306 arm, class_4587 matrices, class_4597 vertexConsumers, int light) { // renderItem
		if (stack.method_7960()) {
			return;
		}
		matrices.method_22903();
		this.method_17165().method_2803(arm, matrices);
		class_310 client = class_310.method_1551();
		class_759 heldItemRenderer = client == null ? null : client.method_1489();
		if (heldItemRenderer != null) {
			// Unlike Minecraft, which rotates and shifts the matrices to the hand before drawing,
			// this stub draws at the arm angle, and draws nothing without a client.
			heldItemRenderer.method_3233(entity, stack, transformationMode, arm == class_1306.field_6182, matrices, vertexConsumers, light);
		}
		matrices.method_22909();
	}
}
