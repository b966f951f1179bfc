// Stand-in for Minecraft 1.18.2 (client/render/entity/model/EntityModel): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_583<T extends class_1297> { // client/render/entity/model/EntityModel
	public float field_3447; // handSwingProgress
	public boolean field_3449; // riding
	public boolean field_3448 = true; // child

	protected class_583() {
	}

	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch); // setAngles

	public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {  } // animateModel

	public void method_2818(class_583<T> copy) { // copyStateTo
		copy.field_3447 = this.field_3447;
		copy.field_3449 = this.field_3449;
		copy.field_3448 = this.field_3448;
	}
}
