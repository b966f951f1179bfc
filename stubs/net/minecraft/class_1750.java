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

}
