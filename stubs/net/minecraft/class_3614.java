// Stand-in for Minecraft 1.18.2 (block/Material): a plain class that keeps state, no game logic.
package net.minecraft;

public final class class_3614 { // block/Material
	public static final class_3614 field_15959 = new class_3614(false, false); // AIR
	public static final class_3614 field_15914 = new class_3614(false, true); // STONE
	public static final class_3614 field_15920 = new class_3614(true, false); // WATER
	public static final class_3614 field_15922 = new class_3614(true, false); // LAVA

	private final boolean liquid;
	private final boolean solid;

	public class_3614(boolean liquid, boolean solid) {
		this.liquid = liquid;
		this.solid = solid;
	}

}
