// Stand-in for Minecraft 1.18.2 (item/Item): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 { // item/Item
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>(); // BLOCK_ITEMS
	protected final class_1761 field_8011; // group
	private final class_1814 rarity;
	private final int maxCount;
	private final int maxDamage;
	private final class_4174 foodComponent;
	private final class_1792 recipeRemainder;
	private final boolean fireproof;

	public class_1792(class_1792.class_1793 settings) {
		this.field_8011 = settings.group;
		this.rarity = settings.rarity;
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
		this.foodComponent = settings.foodComponent;
		this.recipeRemainder = settings.recipeRemainder;
		this.fireproof = settings.fireproof;
	}

	@Override
	public class_1792 method_8389() { return this; } // asItem

	/** Food starts being eaten (the eating itself ends in finishUsing); anything else does nothing. */
	public class_1271<class_1799> method_7836(class_1937 arg0, class_1657 arg1, class_1268 arg2) { // use
		class_1799 stack = arg1.method_5998(arg2);
		// Unlike Minecraft, which first checks that the player can eat (or that the food is always
		// edible) and sets the active hand, this stub starts consuming any food, and every other
		// item passes.
		return this.method_19263() ? class_1271.method_22428(stack) : class_1271.method_22430(stack);
	}

	public class_1269 method_7847(class_1799 arg0, class_1657 arg1, class_1309 arg2, class_1268 arg3) { return class_1269.field_5811; } // useOnEntity
	public void method_7851(class_1799 arg0, class_1937 arg1, List<class_2561> arg2, class_1836 arg3) {  } // appendTooltip
	public class_1799 method_7854() { return new class_1799(this); } // getDefaultStack

	public class_1799 method_7861(class_1799 arg0, class_1937 arg1, class_1309 arg2) { // finishUsing
		return this.method_19263() ? arg2.method_18866(arg1, arg0) : arg0;
	}

	public static class_1792 method_7867(class_2248 arg0) { // fromBlock
		class_1792 item = field_8003.get(arg0);
		return item != null ? item : class_1802.field_8162;
	}

	/** Looks along the player's facing, a block-sized step at a time, for the first block that is not air (up to 5 blocks). */
	protected static class_3965 method_7872(class_1937 arg0, class_1657 arg1, class_3959.class_242 arg2) { // raycast
		// Unlike Minecraft, which casts an exact ray from the eye against block outlines and
		// honours the fluid handling given in arg2, this stub samples a point every 0.25 blocks up
		// to 5, ignores arg2, treats any non-air state as a full block and always reports the up
		// face.
		class_243 pos = arg1.method_19538();
		class_243 start = pos == null ? new class_243(0, 0, 0) : pos.method_1031(0, 1.62, 0);
		class_243 dir = arg1.method_5720();
		if (dir != null && arg0 != null) {
			for (double d = 0; d <= 5.0; d += 0.25) {
				class_243 at = start.method_1019(dir.method_1021(d));
				class_2338 bp = new class_2338(at);
				class_2680 state = arg0.method_8320(bp);
				if (state != null && !state.method_26215()) {
					return new class_3965(at, class_2350.field_11036, bp, false);
				}
			}
		}
		class_243 end = dir == null ? start : start.method_1019(dir.method_1021(5.0));
		return class_3965.method_17778(end, class_2350.field_11036, new class_2338(end));
	}

	public boolean method_7886(class_1799 arg0) { return arg0.method_7942(); } // hasGlint
	public void method_7888(class_1799 arg0, class_1937 arg1, class_1297 arg2, int arg3, boolean arg4) {  } // inventoryTick
	public boolean method_19263() { return foodComponent != null; } // isFood
	public int method_7841() { return maxDamage; } // getMaxDamage
	public boolean method_7846() { return maxDamage > 0; } // isDamageable

	public String method_7876() { // getTranslationKey
		class_2960 id = class_2378.field_11142.method_10221(this);
		return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
	}

	public String method_7866(class_1799 arg0) { return method_7876(); } // getTranslationKey

	public class_2561 method_7864(class_1799 arg0) { return new class_2588(method_7866(arg0)); } // getName

	@Override
	public String toString() {
		class_2960 id = class_2378.field_11142.method_10221(this);
		return id == null ? super.toString() : id.method_12832();
	}

	public static class class_1793 { // item/Item$Settings
		int maxCount = 64;
		int maxDamage;
		class_1792 recipeRemainder;
		class_1761 group;
		class_1814 rarity = class_1814.field_8906;
		class_4174 foodComponent;
		boolean fireproof;

		public class_1793() {
		}

		public class_1792.class_1793 method_19265(class_4174 arg0) { this.foodComponent = arg0; return this; } // food

		public class_1792.class_1793 method_7889(int arg0) { // maxCount
			if (this.maxDamage > 0) {
				throw new RuntimeException("Unable to have damage AND stack.");
			}
			this.maxCount = arg0;
			return this;
		}

		public class_1792.class_1793 method_7898(int arg0) { return this.maxDamage == 0 ? this.method_7895(arg0) : this; } // maxDamageIfAbsent

		public class_1792.class_1793 method_7895(int arg0) { // maxDamage
			this.maxDamage = arg0;
			this.maxCount = 1;
			return this;
		}

		public class_1792.class_1793 method_7892(class_1761 arg0) { this.group = arg0; return this; } // group
		public class_1792.class_1793 method_7894(class_1814 arg0) { this.rarity = arg0; return this; } // rarity
	}
}
