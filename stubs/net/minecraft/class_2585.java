// Stand-in for Minecraft 1.18.2 (text/LiteralText): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2585 extends class_2554 { // text/LiteralText
	public static final class_2561 field_24366 = new class_2585(""); // EMPTY
	private final String string;

	public class_2585(String string) {
		this.string = string;
	}

	@Override
	public String method_10851() { return this.string; } // asString

	@Override
	protected class_2554 copyContent() { return new class_2585(this.string); }
}
