// Stand-in for Minecraft 1.18.2 (village/VillagerProfession): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3852 { // village/VillagerProfession
	public static final class_3852 field_17051 = new class_3852("none"); // NONE
	/**
	 * Unlike the game, which registers each profession under its own name, every constant from
	 * here on uses its field name as its id and toString.
	 */
	public static final class_3852 field_17065 = new class_3852("field_17065"); // ?
	public static final class_3852 field_17064 = new class_3852("field_17064"); // ?
	public static final class_3852 field_17052 = new class_3852("field_17052"); // ?
	public static final class_3852 field_17053 = new class_3852("field_17053"); // ?
	public static final class_3852 field_17054 = new class_3852("field_17054"); // ?
	public static final class_3852 field_17055 = new class_3852("field_17055"); // ?
	public static final class_3852 field_17056 = new class_3852("field_17056"); // ?
	public static final class_3852 field_17057 = new class_3852("field_17057"); // ?
	public static final class_3852 field_17058 = new class_3852("field_17058"); // ?
	public static final class_3852 field_17059 = new class_3852("field_17059"); // ?
	public static final class_3852 field_17060 = new class_3852("field_17060"); // ?
	public static final class_3852 field_17061 = new class_3852("field_17061"); // ?
	public static final class_3852 field_17063 = new class_3852("field_17063"); // ?
	private final String id;

	public class_3852(String id) {
		this.id = id;
	}

	public String id() { return this.id; }

	@Override
	public String toString() {
		return this.id;
	}
}
