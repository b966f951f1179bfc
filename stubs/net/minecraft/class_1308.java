// Stand-in for Minecraft 1.18.2 (entity/mob/MobEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1308 extends class_1309 { // entity/mob/MobEntity
	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	/** A mob answers a player's interaction through interactMob first. */
	@Override
	public class_1269 method_5688(class_1657 arg0, class_1268 arg1) { // interact
		if (!this.method_5805()) {
			return class_1269.field_5811;
		}
		// Skips Minecraft's leash and held-item handling before interactMob.
		class_1269 result = this.method_5992(arg0, arg1);
		return result.method_23665() ? result : super.method_5688(arg0, arg1);
	}

	protected class_1269 method_5992(class_1657 arg0, class_1268 arg1) { return class_1269.field_5811; } // interactMob

	@Override
	protected void method_6023() {  } // tickNewAi
}
