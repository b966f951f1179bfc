// Stand-in for Minecraft 1.18.2 (item/ArmorItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1738 extends class_1792 { // item/ArmorItem
	protected final class_1304 field_7880; // slot
	protected final class_1741 field_7881; // type
	private final int protection;
	private final float toughness;

	public class_1738(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
		super(settings.method_7898(material.method_7696(slot)));
		this.field_7881 = material;
		this.field_7880 = slot;
		// Unlike Minecraft, these give no attributes.
		this.protection = material.method_7697(slot);
		this.toughness = material.method_7700();
	}

	public class_1741 method_7686() { return this.field_7881; } // getMaterial
}
