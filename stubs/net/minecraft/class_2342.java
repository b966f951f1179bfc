// Stand-in for Minecraft 1.18.2 (util/math/BlockPointer): a plain class that keeps state, no game logic.
package net.minecraft;

/** A block in a world (a dispenser, mostly): its position, state and block entity. */
public interface class_2342 extends class_2374 { // util/math/BlockPointer
	/**
	 * Null here by default; Minecraft's pointer always has a position and world.
	 */
	default class_2338 method_10122() { return null; } // getPos
	default class_3218 method_10207() { return null; } // getWorld

	default class_2680 method_10120() { // getBlockState
		return this.method_10207() == null || this.method_10122() == null ? null : this.method_10207().method_8320(this.method_10122());
	}

	@SuppressWarnings("unchecked")
	default <T extends class_2586> T method_10121() { // getBlockEntity
		return this.method_10207() == null || this.method_10122() == null ? null : (T) this.method_10207().method_8321(this.method_10122());
	}

	@Override
	default double method_10216() { return this.method_10122().method_10263() + 0.5; } // getX
	@Override
	default double method_10214() { return this.method_10122().method_10264() + 0.5; } // getY
	@Override
	default double method_10215() { return this.method_10122().method_10260() + 0.5; } // getZ
}
