// Stand-in for Minecraft 1.18.2 (block/TripwireBlock): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2538 extends class_2248 { // block/TripwireBlock
	public static final class_2746 field_11679 = class_2741.field_12484; // POWERED
	public class_2538(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9548(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1297 arg3) { arg1.method_8501(arg2, arg0.method_11657(field_11679, true)); } // onEntityCollision: the entity trips the wire
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) { arg0.method_11667(field_11679); } // appendProperties
}
