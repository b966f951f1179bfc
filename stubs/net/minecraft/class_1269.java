// Stand-in for Minecraft 1.18.2 (util/ActionResult): a plain class that keeps state, no game logic.
package net.minecraft;

public enum class_1269 { // util/ActionResult
	field_5812, field_21466, field_5811, field_5814; // SUCCESS, CONSUME, PASS, FAIL

	public boolean method_23665() { return this == field_5812 || this == field_21466; } // isAccepted
	public static class_1269 method_29236(boolean arg0) { return arg0 ? field_5812 : field_21466; } // success
}
