// Stand-in for Minecraft 1.18.2 (client/render/entity/model/PlayerEntityModel): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> { // client/render/entity/model/PlayerEntityModel
	// Named as ModelPartAccessor's @Accessor("parts") asks.
	private final java.util.List<class_630> parts; // parts
	public final class_630 field_3484; // leftSleeve
	public final class_630 field_3486; // rightSleeve
	public final class_630 field_3482; // leftPants
	public final class_630 field_3479; // rightPants
	public final class_630 field_3483; // jacket
	private final class_630 field_3485; // cloak
	private final class_630 field_3481; // ear
	/**
	 * Unused here; Minecraft offsets the arm pivot by 0.5 for thin arms when setting arm angle.
	 */
	private final boolean field_3480; // thinArms

	public class_591(class_630 root, boolean thinArms) {
		super(root);
		this.field_3480 = thinArms;
		this.field_3481 = root.method_32086("ear");
		this.field_3485 = root.method_32086("cloak");
		this.field_3484 = root.method_32086("left_sleeve");
		this.field_3486 = root.method_32086("right_sleeve");
		this.field_3482 = root.method_32086("left_pants");
		this.field_3479 = root.method_32086("right_pants");
		this.field_3483 = root.method_32086("jacket");
		this.parts = root.method_32088().filter(part -> !part.method_32087()).collect(java.util.stream.Collectors.toList());
	}

	// As the biped model, then the sleeves, pants and jacket follow the limbs and body.
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) { // setAngles
		super.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
		this.field_3482.method_2852(this.field_3397);
		this.field_3479.method_2852(this.field_3392);
		this.field_3484.method_2852(this.field_27433);
		this.field_3486.method_2852(this.field_3401);
		this.field_3483.method_2852(this.field_3391);
	}

	@Override
	public void method_2805(boolean visible) { // setVisible
		super.method_2805(visible);
		this.field_3484.field_3665 = visible;
		this.field_3486.field_3665 = visible;
		this.field_3482.field_3665 = visible;
		this.field_3479.field_3665 = visible;
		this.field_3483.field_3665 = visible;
	}

}
