// Stand-in for Minecraft 1.18.2 (entity/passive/WolfEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1493 extends class_1321 { // entity/passive/WolfEntity
	public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5773() { // tick
		super.method_5773();
	}

	/** The owner makes a tamed wolf sit down or stand up. */
	@Override
	public class_1269 method_5992(class_1657 arg0, class_1268 arg1) { // interactMob
		// Only toggles sitting, while Minecraft also feeds, dyes and tames.
		if (this.method_6181() && this.method_6171(arg0)) {
			this.method_24346(!this.method_24345());
			return class_1269.field_5812;
		}
		return super.method_5992(arg0, arg1);
	}
}
