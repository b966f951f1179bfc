// Stand-in for Minecraft 1.18.2 (item/ItemGroup): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1761 { // item/ItemGroup
	/**
	 * These indices differ from the game's item group indices.
	 */
	public static final class_1761 field_7916 = new class_1761(0, "combat"); // COMBAT
	public static final class_1761 field_7922 = new class_1761(1, "food"); // FOOD
	public static final class_1761 field_7932 = new class_1761(2, "misc"); // MISC
	public static final class_1761 field_7914 = new class_1761(3, "redstone"); // REDSTONE
	public static final class_1761 field_7930 = new class_1761(4, "tools"); // TOOLS
	public static final class_1761 field_7923 = new class_1761(5, "transportation"); // TRANSPORTATION
	private final int index;
	private final String id;

	public class_1761(int index, String id) {
		this.index = index;
		this.id = id;
	}

	@Override
	public String toString() {
		return this.id;
	}
}
