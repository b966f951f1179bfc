// Stand-in for Minecraft 1.18.2 (client/util/math/MatrixStack): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4587 { // client/util/math/MatrixStack
	private final java.util.Deque<class_4587.class_4665> field_20898 = new java.util.ArrayDeque<>(); // stack

	public class_4587() {
		this.field_20898.add(new class_4587.class_4665());
	}

	/**
	 * Adds the offsets straight to the top entry, so earlier rotations do not turn them, unlike
	 * the game, which multiplies the top position matrix by each translation.
	 */
	public void method_22904(double x, double y, double z) { // translate
		class_4587.class_4665 entry = this.field_20898.getLast();
		entry.translateX += x;
		entry.translateY += y;
		entry.translateZ += z;
	}

	public void method_22907(class_1158 quaternion) { // multiply
		this.field_20898.getLast().rotations.add(quaternion.method_23695());
	}

	public void method_22903() { // push
		this.field_20898.addLast(new class_4587.class_4665(this.field_20898.getLast()));
	}

	public void method_22909() { // pop
		this.field_20898.removeLast();
	}

	public static final class class_4665 { // client/util/math/MatrixStack$Entry
		public double translateX;
		public double translateY;
		public double translateZ;
		public float scaleX = 1.0F;
		public float scaleY = 1.0F;
		public float scaleZ = 1.0F;
		public final java.util.List<class_1158> rotations = new java.util.ArrayList<>();

		class_4665() {
		}

		class_4665(class_4587.class_4665 other) {
			this.translateX = other.translateX;
			this.translateY = other.translateY;
			this.translateZ = other.translateZ;
			this.scaleX = other.scaleX;
			this.scaleY = other.scaleY;
			this.scaleZ = other.scaleZ;
			for (class_1158 rotation : other.rotations) {
				this.rotations.add(rotation.method_23695());
			}
		}
	}
}
