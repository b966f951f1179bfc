// Stand-in for Minecraft 1.18.2 (client/render/entity/model/EntityModel): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_583<T extends class_1297> { // client/render/entity/model/EntityModel

	protected class_583() {
	}

	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch); // setAngles

}
