// Stand-in for Minecraft 1.18.2 (entity/passive/ParrotEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1453 extends class_1471 { // entity/passive/ParrotEntity
	public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_6007() { // tickMovement
		super.method_6007();
	}
}
