// Stand-in for Minecraft 1.18.2 (util/math/Vec2f): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_241 { // util/math/Vec2f
	public static final class_241 field_1340 = new class_241(0.0F, 0.0F); // ZERO
	public final float field_1343; // x
	public final float field_1342; // y

	public class_241(float x, float y) {
		this.field_1343 = x;
		this.field_1342 = y;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_241 v && Float.compare(v.field_1343, this.field_1343) == 0 && Float.compare(v.field_1342, this.field_1342) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.field_1343, this.field_1342);
	}

	@Override
	public String toString() {
		return "(" + this.field_1343 + ", " + this.field_1342 + ")";
	}
}
