// Stand-in for Minecraft 1.18.2 (network/packet/s2c/play/EntityVelocityUpdateS2CPacket): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2743 implements class_2596<Object> { // network/packet/s2c/play/EntityVelocityUpdateS2CPacket
	private final int id;
	private final int velocityX;
	private final int velocityY;
	private final int velocityZ;

	public class_2743(class_1297 entity) {
		this(entity.method_5628(), entity.method_18798());
	}

	/** Velocity is sent as 1/8000ths of a block per tick, within ±3.9. */
	public class_2743(int id, class_243 velocity) {
		this.id = id;
		this.velocityX = (int) (class_3532.method_15350(velocity.field_1352, -3.9, 3.9) * 8000.0);
		this.velocityY = (int) (class_3532.method_15350(velocity.field_1351, -3.9, 3.9) * 8000.0);
		this.velocityZ = (int) (class_3532.method_15350(velocity.field_1350, -3.9, 3.9) * 8000.0);
	}

}
