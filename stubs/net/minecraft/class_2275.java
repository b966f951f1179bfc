// Stand-in for Minecraft 1.18.2 (block/CauldronBlock): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Map;

public class class_2275 extends class_2248 { // block/CauldronBlock
	protected final Map<class_1792, class_5620> field_27085; // behaviorMap

	public class_2275(class_4970.class_2251 settings) {
		super(settings);
		this.field_27085 = class_5620.field_27775;
	}

	@Override
	public class_1269 method_9534(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1657 arg3, class_1268 arg4, class_3965 arg5) { // onUse: the behaviour of the item in hand
		class_1799 stack = arg3.method_5998(arg4);
		class_5620 behavior = field_27085.get(stack.method_7909());
		return behavior == null ? class_1269.field_5811 : behavior.interact(arg0, arg1, arg2, arg3, arg4, stack);
	}
}
