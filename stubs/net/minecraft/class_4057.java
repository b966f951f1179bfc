// Stand-in for Minecraft 1.18.2 (item/DyeableArmorItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_4057 extends class_1738 { // item/DyeableArmorItem
	public class_4057(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
		super(material, slot, settings);
	}

	public int method_7800(class_1799 arg0) { // getColor: the stored colour, else leather's
		class_2487 display = arg0.method_7941("display");
		return display != null && display.method_10573("color", 99) ? display.method_10550("color") : 0xA06540;
	}

	public void method_7799(class_1799 arg0, int arg1) { arg0.method_7911("display").method_10569("color", arg1); } // setColor

}
