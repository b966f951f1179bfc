// Stand-in for Minecraft 1.18.2 (tag/ItemTags): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3489 { // tag/ItemTags
	public static final class_6862<class_1792> field_15544 = register("wool"); // WOOL

	private static class_6862<class_1792> register(String id) {
		return new class_6862<>("item", new class_2960(id));
	}
}
