// Stand-in for Minecraft 1.18.2 (item/ItemPlacementContext): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1750 { // item/ItemPlacementContext
	private final class_1937 world;
	private final class_1657 player;
	private final class_1268 hand;
	private final class_1799 stack;
	private final class_3965 hit;

	public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
		this(player.field_6002, player, hand, stack, hit);
	}

	public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
		this.world = world;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hit = hit;
	}

	public class_1937 method_8045() { return this.world; } // getWorld
	public class_1657 method_8036() { return this.player; } // getPlayer
	public class_1268 method_20287() { return this.hand; } // getHand
	public class_1799 method_8041() { return this.stack; } // getStack
	public class_2338 method_8037() { return this.hit.method_17777().method_10093(this.hit.method_17780()); } // getBlockPos
	public class_2350 method_8038() { return this.hit.method_17780(); } // getSide
	public class_243 method_17698() { return this.hit.method_17784(); } // getHitPos
}
