// Stand-in for Minecraft 1.18.2 (entity/passive/IronGolemEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1439 extends class_1427 { // entity/passive/IronGolemEntity

	public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_1269 method_5992(class_1657 arg0, class_1268 arg1) { // interactMob
		// No iron-ingot repair, unlike Minecraft.
		return super.method_5992(arg0, arg1);
	}
}
