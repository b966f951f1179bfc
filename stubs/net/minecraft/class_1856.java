// Stand-in for Minecraft 1.18.2 (recipe/Ingredient): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Accepts stacks of the listed items, or of the items in a tag. */
public final class class_1856 implements Predicate<class_1799> { // recipe/Ingredient
	public static final class_1856 field_9017 = new class_1856(List.of(), null); // EMPTY
	private final List<class_1792> items;
	private final class_6862<class_1792> tag;

	private class_1856(List<class_1792> items, class_6862<class_1792> tag) {
		this.items = items;
		this.tag = tag;
	}

	public static class_1856 method_8091(class_1935... arg0) { // ofItems
		List<class_1792> items = new ArrayList<>();
		for (class_1935 item : arg0) {
			items.add(item.method_8389());
		}
		return new class_1856(List.copyOf(items), null);
	}

	public static class_1856 method_8106(class_6862<class_1792> arg0) { return new class_1856(List.of(), arg0); } // fromTag

	@Override
	public boolean test(class_1799 stack) {
		if (stack == null) {
			return false;
		}
		// Unlike the game, an ingredient that lists nothing rejects even an empty stack here.
		return this.items.contains(stack.method_7909()) || this.tag != null && this.tag.contains(stack.method_7909());
	}

}
