// Stand-in for Minecraft 1.18.2 (util/math/Direction): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_2350 { // util/math/Direction
	field_11033(0, -1, 0), // DOWN
	field_11036(0, 1, 0), // UP
	field_11043(0, 0, -1), // NORTH
	field_11035(0, 0, 1), // SOUTH
	field_11039(-1, 0, 0), // WEST
	field_11034(1, 0, 0); // EAST

	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	class_2350(int offsetX, int offsetY, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public int method_10148() { return this.offsetX; } // getOffsetX
	public int method_10164() { return this.offsetY; } // getOffsetY
	public int method_10165() { return this.offsetZ; } // getOffsetZ

	/** The horizontal angle of this direction in degrees, from its offsets (0 for a direction without one). */
	public float method_10144() { // asRotation
		// Up and down give 0 here; Minecraft gives 270 for them.
		if (this.offsetX == 0 && this.offsetZ == 0) {
			return 0.0F;
		}
		float angle = (float) Math.toDegrees(Math.atan2(-this.offsetX, this.offsetZ));
		return angle < 0.0F ? angle + 360.0F : angle;
	}

	public class_2350 method_10153() { // getOpposite
		for (class_2350 d : values()) {
			if (d.offsetX == -this.offsetX && d.offsetY == -this.offsetY && d.offsetZ == -this.offsetZ) {
				return d;
			}
		}
		return this;
	}

	public static enum class_2351 { // util/math/Direction$Axis
		field_11048, // X
		field_11052, // Y
		field_11051; // Z

		public double method_10172(double arg0, double arg1, double arg2) { // choose
			return this == field_11048 ? arg0 : this == field_11052 ? arg1 : arg2;
		}

	}
}
