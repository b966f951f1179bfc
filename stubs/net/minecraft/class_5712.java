// Stand-in for Minecraft 1.18.2 (world/event/GameEvent): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5712 { // world/event/GameEvent
	public static final class_5712 field_28166 = new class_5712("fluid_place", 16); // FLUID_PLACE
	public static final class_5712 field_28167 = new class_5712("fluid_pickup", 16); // FLUID_PICKUP
	public static final class_5712 field_28165 = new class_5712("game_event_28165", 16); // ?

	private final String id;
	private final int range;

	public class_5712(String id, int range) {
		this.id = id;
		this.range = range;
	}

	public String getId() { return id; }

	@Override
	public String toString() {
		return "Game Event{ " + id + " , " + range + "}";
	}
}
