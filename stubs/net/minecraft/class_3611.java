// Stand-in for Minecraft 1.18.2 (fluid/Fluid): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * Builds its state manager through the property hook and keeps that manager's default state;
 * methods the game leaves abstract return fixed values here (0, false, one shared item or block
 * state).
 */
public class class_3611 { // fluid/Fluid
	protected final class_2689<class_3611, class_3610> stateManager;
	private class_3610 defaultState;

	protected class_3611() {
		class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
		this.method_15775(builder);
		this.stateManager = builder.build(class_3610::new);
		this.method_15781(this.stateManager.method_11664());
	}

	public class_1792 method_15774() { return class_1802.field_8162; } // getBucketItem
	protected void method_15775(class_2689.class_2690<class_3611, class_3610> arg0) {  } // appendProperties
	protected boolean method_15777(class_3610 arg0, class_1922 arg1, class_2338 arg2, class_3611 arg3, class_2350 arg4) { return false; } // canBeReplacedWith
	public int method_15779(class_3610 arg0) { return 0; } // getLevel
	public boolean method_15780(class_3611 arg0) { return arg0 == this; } // matchesType
	protected float method_15784() { return 0; } // getBlastResistance
	public final class_3610 method_15785() { return defaultState; } // getDefaultState
	protected final void method_15781(class_3610 arg0) { this.defaultState = arg0; } // setDefaultState
	public int method_15789(class_4538 arg0) { return 0; } // getTickRate
	protected class_2680 method_15790(class_3610 arg0) { return class_2246.field_10124.method_9564(); } // toBlockState
	public boolean method_15793(class_3610 arg0) { return false; } // isStill
	protected boolean method_15794() { return false; } // isEmpty

	@Override
	public String toString() {
		return "Fluid{" + class_2378.field_11154.method_10221(this) + "}";
	}
}
