// Stand-in for Minecraft 1.18.2 (client/render/entity/model/BipedEntityModel): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * In this stub the body and limbs stay at rest: setAngles ignores limbAngle and limbDistance, and
 * both arm-positioning methods are empty, unlike Minecraft, which swings the arms and legs as the
 * entity walks.
 */
public class class_572<T extends class_1309> extends class_583<T> implements class_3881, class_3882 { // client/render/entity/model/BipedEntityModel
	public final class_630 field_3398; // head
	public final class_630 field_3394; // hat
	public final class_630 field_3391; // body
	public final class_630 field_3401; // rightArm
	public final class_630 field_27433; // leftArm
	public final class_630 field_3392; // rightLeg
	public final class_630 field_3397; // leftLeg

	public class_572(class_630 root) {
		this.field_3398 = root.method_32086("head");
		this.field_3394 = root.method_32086("hat");
		this.field_3391 = root.method_32086("body");
		this.field_3401 = root.method_32086("right_arm");
		this.field_27433 = root.method_32086("left_arm");
		this.field_3392 = root.method_32086("right_leg");
		this.field_3397 = root.method_32086("left_leg");
	}

	// The head turns to headYaw and headPitch (degrees); body and limbs rest; then each arm is positioned.
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) { // setAngles
		this.field_3398.method_33425(headPitch * (float) (Math.PI / 180.0), headYaw * (float) (Math.PI / 180.0), 0.0F);
		this.field_3394.method_2852(this.field_3398);
		this.field_3391.method_33425(0.0F, 0.0F, 0.0F);
		this.field_3401.method_33425(0.0F, 0.0F, 0.0F);
		this.field_27433.method_33425(0.0F, 0.0F, 0.0F);
		this.field_3392.method_33425(0.0F, 0.0F, 0.0F);
		this.field_3397.method_33425(0.0F, 0.0F, 0.0F);
		this.method_30154(entity);
		this.method_30155(entity);
	}

	private void method_30154(T entity) { // positionRightArm
	}

	private void method_30155(T entity) { // positionLeftArm
	}

	public void method_2805(boolean visible) { // setVisible
		this.field_3398.field_3665 = visible;
		this.field_3394.field_3665 = visible;
		this.field_3391.field_3665 = visible;
		this.field_3401.field_3665 = visible;
		this.field_27433.field_3665 = visible;
		this.field_3392.field_3665 = visible;
		this.field_3397.field_3665 = visible;
	}

	protected class_630 method_2808(class_1306 arm) { // getArm
		return arm == class_1306.field_6182 ? this.field_27433 : this.field_3401;
	}

	@Override
	public void method_2803(class_1306 arm, class_4587 matrices) { // setArmAngle
		this.method_2808(arm).method_22703(matrices);
	}
}
