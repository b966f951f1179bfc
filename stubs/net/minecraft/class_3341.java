// Stand-in for Minecraft 1.18.2 (util/math/BlockBox): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3341 { // util/math/BlockBox
	private int minX;
	private int minY;
	private int minZ;
	private int maxX;
	private int maxY;
	private int maxZ;

	public class_3341(class_2338 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	/**
	 * Minecraft's BlockBox logs or throws on inverted bounds and swaps them into order; this stub
	 * stores the six values as given, so a min may exceed its max.
	 */
	public class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static class_3341 method_34390(class_2382 arg0, class_2382 arg1) { // create
		return new class_3341(Math.min(arg0.method_10263(), arg1.method_10263()), Math.min(arg0.method_10264(), arg1.method_10264()), Math.min(arg0.method_10260(), arg1.method_10260()),
			Math.max(arg0.method_10263(), arg1.method_10263()), Math.max(arg0.method_10264(), arg1.method_10264()), Math.max(arg0.method_10260(), arg1.method_10260()));
	}

	public int method_35415() { return this.minX; } // getMinX
	public int method_35416() { return this.minY; } // getMinY
	public int method_35417() { return this.minZ; } // getMinZ
	public int method_35418() { return this.maxX; } // getMaxX
	public int method_35419() { return this.maxY; } // getMaxY
	public int method_35420() { return this.maxZ; } // getMaxZ

	@Override
	public boolean equals(Object o) {
		return o instanceof class_3341 b && b.minX == this.minX && b.minY == this.minY && b.minZ == this.minZ && b.maxX == this.maxX && b.maxY == this.maxY && b.maxZ == this.maxZ;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ);
	}

	@Override
	public String toString() {
		return "BlockBox[" + this.minX + ", " + this.minY + ", " + this.minZ + "] -> [" + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}
}
