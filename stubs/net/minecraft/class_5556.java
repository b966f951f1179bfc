// Stand-in for Minecraft 1.18.2 (block/LeveledCauldronBlock): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public class class_5556 extends class_2248 { // block/LeveledCauldronBlock
	public static final class_2758 field_27206 = class_2741.field_12513; // LEVEL
	protected final Map<class_1792, class_5620> field_27085; // behaviorMap
	private final Predicate<class_1959.class_1963> field_27207; // precipitationPredicate

	public class_5556(class_4970.class_2251 settings, Predicate<class_1959.class_1963> precipitationPredicate, Map<class_1792, class_5620> behaviorMap) {
		super(settings);
		this.field_27207 = precipitationPredicate;
		this.field_27085 = behaviorMap;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) { arg0.method_11667(field_27206); } // appendProperties

	@Override
	public class_1269 method_9534(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1657 arg3, class_1268 arg4, class_3965 arg5) { // onUse: the behaviour of the item in hand
		class_1799 stack = arg3.method_5998(arg4);
		class_5620 behavior = field_27085 == null ? null : field_27085.get(stack.method_7909());
		return behavior == null ? class_1269.field_5811 : behavior.interact(arg0, arg1, arg2, arg3, arg4, stack);
	}

	/** Whether the entity stands inside the cauldron's block space. */
	public boolean method_31616(class_2680 arg0, class_2338 arg1, class_1297 arg2) { // isEntityTouchingFluid
		class_243 pos = arg2.method_19538();
		// Fluid level is ignored here; Minecraft compares the entity's height with it.
		return pos != null && Math.floor(pos.field_1352) == arg1.method_10263() && Math.floor(pos.field_1351) == arg1.method_10264() && Math.floor(pos.field_1350) == arg1.method_10260();
	}
}
