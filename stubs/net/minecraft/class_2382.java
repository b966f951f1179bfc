// Stand-in for Minecraft 1.18.2 (util/math/Vec3i): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2382 implements Comparable<class_2382> { // util/math/Vec3i
	private int x;
	private int y;
	private int z;

	public class_2382(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2382(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int method_10263() { return this.x; } // getX
	public int method_10264() { return this.y; } // getY
	public int method_10260() { return this.z; } // getZ

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 v && v.method_10263() == this.method_10263() && v.method_10264() == this.method_10264() && v.method_10260() == this.method_10260();
	}

	@Override
	public int hashCode() {
		return (this.method_10264() + this.method_10260() * 31) * 31 + this.method_10263();
	}

	@Override
	public int compareTo(class_2382 o) {
		if (this.method_10264() != o.method_10264()) return Integer.compare(this.method_10264(), o.method_10264());
		if (this.method_10260() != o.method_10260()) return Integer.compare(this.method_10260(), o.method_10260());
		return Integer.compare(this.method_10263(), o.method_10263());
	}

	@Override
	public String toString() {
		// Prints "[x, y, z]", unlike the game's class, which prints the class name with named
		// fields, such as "{x=1, y=2, z=3}".
		return "[" + this.method_10263() + ", " + this.method_10264() + ", " + this.method_10260() + "]";
	}
}
