// Stand-in for Minecraft 1.18.2 (util/Pair): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Objects;

public class class_3545<A, B> { // util/Pair
	private A left;
	private B right;

	public class_3545(A left, B right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_3545<?, ?> p && Objects.equals(p.left, this.left) && Objects.equals(p.right, this.right);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.left, this.right);
	}

	@Override
	public String toString() {
		return "(" + this.left + ", " + this.right + ")";
	}
}
