// Stand-in for Minecraft 1.18.2 (block/dispenser/FallibleItemDispenserBehavior): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2969 extends class_2347 { // block/dispenser/FallibleItemDispenserBehavior
	private boolean success = true;

	public boolean method_27954() { return success; } // isSuccess
	public void method_27955(boolean arg0) { this.success = arg0; } // setSuccess
}
