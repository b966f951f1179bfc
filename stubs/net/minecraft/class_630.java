// Stand-in for Minecraft 1.18.2 (client/model/ModelPart): a plain class that keeps state, no game logic.
package net.minecraft;

public final class class_630 { // client/model/ModelPart
	public float field_3657; // pivotX
	public float field_3656; // pivotY
	public float field_3655; // pivotZ
	public float field_3654; // pitch
	public float field_3675; // yaw
	public float field_3674; // roll
	public boolean field_3665 = true; // visible
	private final java.util.List<class_630.class_628> field_3663; // cuboids
	private final java.util.Map<java.lang.String, class_630> field_3661; // children

	public class_630(java.util.List<class_630.class_628> cuboids, java.util.Map<java.lang.String, class_630> children) {
		this.field_3663 = cuboids;
		this.field_3661 = children;
	}

	// A part with no cuboids and no children.
	public class_630() {
		this(new java.util.ArrayList<>(), new java.util.LinkedHashMap<>());
	}

	// The named child; one that is missing is added empty, so that a model can be made from a bare root.
	public class_630 method_32086(java.lang.String name) { // getChild
		// Minecraft throws for a missing child instead of adding one.
		return this.field_3661.computeIfAbsent(name, n -> new class_630());
	}

	public void method_33425(float pitch, float yaw, float roll) { // setAngles
		this.field_3654 = pitch;
		this.field_3675 = yaw;
		this.field_3674 = roll;
	}

	public void method_2852(class_630 part) { // copyTransform
		this.field_3654 = part.field_3654;
		this.field_3675 = part.field_3675;
		this.field_3674 = part.field_3674;
		this.field_3657 = part.field_3657;
		this.field_3656 = part.field_3656;
		this.field_3655 = part.field_3655;
	}

	public void method_22703(class_4587 matrices) { // rotate
		matrices.method_22904(this.field_3657 / 16.0F, this.field_3656 / 16.0F, this.field_3655 / 16.0F);
		if (this.field_3674 != 0.0F) {
			matrices.method_22907(new class_1158(0.0F, 0.0F, 1.0F, this.field_3674, false));
		}
		if (this.field_3675 != 0.0F) {
			matrices.method_22907(new class_1158(0.0F, 1.0F, 0.0F, this.field_3675, false));
		}
		if (this.field_3654 != 0.0F) {
			matrices.method_22907(new class_1158(1.0F, 0.0F, 0.0F, this.field_3654, false));
		}
	}

	public boolean method_32087() { return this.field_3663.isEmpty(); } // isEmpty

	public java.util.stream.Stream<class_630> method_32088() { // traverse
		return java.util.stream.Stream.concat(java.util.stream.Stream.of(this),
				this.field_3661.values().stream().flatMap(class_630::method_32088));
	}

	public static class class_628 { // client/model/ModelPart$Cuboid
		public final float field_3645; // minX
		public final float field_3644; // minY
		public final float field_3643; // minZ
		public final float field_3648; // maxX
		public final float field_3647; // maxY
		public final float field_3646; // maxZ

		public class_628(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.field_3645 = minX;
			this.field_3644 = minY;
			this.field_3643 = minZ;
			this.field_3648 = maxX;
			this.field_3647 = maxY;
			this.field_3646 = maxZ;
		}
	}
}
