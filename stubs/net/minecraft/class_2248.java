// Stand-in for Minecraft 1.18.2 (block/Block): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2248 extends class_4970 { // block/Block
	protected final class_2689<class_2248, class_2680> field_10647; // stateManager
	private class_2680 field_10646; // defaultState

	public class_2248(class_4970.class_2251 arg0) {
		super(arg0);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		this.method_9515(builder);
		this.field_10647 = builder.build(class_2680::new);
		this.method_9590(this.field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> arg0) {  } // appendProperties
	public final class_2680 method_9564() { return field_10646; } // getDefaultState
	protected final void method_9590(class_2680 arg0) { this.field_10646 = arg0; } // setDefaultState

	public static void method_9577(class_1937 arg0, class_2338 arg1, class_1799 arg2) { // dropStack
		if (arg0 == null || arg0.field_9236 || arg2 == null || arg2.method_7960()) {
			return;
		}
		// Spawns the item at the exact block centre without checking the doTileDrops rule, whereas
		// Minecraft also checks that rule and offsets the drop randomly.
		arg0.method_8649(new class_1542(arg0, arg1.method_10263() + 0.5, arg1.method_10264() + 0.5, arg1.method_10260() + 0.5, arg2));
	}

	/**
	 * This stub drops nothing here, while Minecraft drops the items from the state's loot table.
	 */
	public static void method_9610(class_2680 arg0, class_1936 arg1, class_2338 arg2, class_2586 arg3) {  } // dropStacks
	public void method_9585(class_1936 arg0, class_2338 arg1, class_2680 arg2) {  } // onBroken
	public class_2680 method_9605(class_1750 arg0) { return method_9564(); } // getPlacementState
	public void method_9576(class_1937 arg0, class_2338 arg1, class_2680 arg2, class_1657 arg3) {  } // onBreak

	public void method_9554(class_1937 arg0, class_2680 arg1, class_2338 arg2, class_1297 arg3, float arg4) { // onLandedUpon
		arg3.method_5747(arg4, 1.0F, class_1282.field_5868);
	}

	public void method_9502(class_1922 arg0, class_1297 arg1) { // onEntityLand
		class_243 velocity = arg1.method_18798();
		if (velocity != null) {
			arg1.method_18799(velocity.method_18805(1.0, 0.0, 1.0));
		}
	}

	@Override
	public String toString() {
		class_2960 id = class_2378.field_11146.method_10221(this);
		return "Block{" + id + "}";
	}
}
