// Stand-in for Minecraft 1.18.2 (util/hit/BlockHitResult): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * Unlike the game's class, this offers no withSide or withBlockPos copies; getType still gives the
 * miss type only for results made by createMissed.
 */
public class class_3965 extends class_239 { // util/hit/BlockHitResult
	private final class_2350 side;
	private final class_2338 blockPos;
	private final boolean missed;
	private final boolean insideBlock;

	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		this(false, pos, side, blockPos, insideBlock);
	}

	private class_3965(boolean missed, class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		super(pos);
		this.missed = missed;
		this.side = side;
		this.blockPos = blockPos;
		this.insideBlock = insideBlock;
	}

	public static class_3965 method_17778(class_243 arg0, class_2350 arg1, class_2338 arg2) { return new class_3965(true, arg0, arg1, arg2, false); } // createMissed

	public class_2338 method_17777() { return this.blockPos; } // getBlockPos
	public class_2350 method_17780() { return this.side; } // getSide
	public boolean method_17781() { return this.insideBlock; } // isInsideBlock

	@Override
	public class_239.class_240 method_17783() { return this.missed ? class_239.class_240.field_1333 : class_239.class_240.field_1332; } // getType
}
