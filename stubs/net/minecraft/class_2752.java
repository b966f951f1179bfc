// Stand-in for Minecraft 1.18.2 (network/packet/s2c/play/EntityPassengersSetS2CPacket): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.List;

public class class_2752 implements class_2596<Object> { // network/packet/s2c/play/EntityPassengersSetS2CPacket
	private final int id;
	private final int[] passengerIds;

	public class_2752(class_1297 entity) {
		this.id = entity.method_5628();
		List<class_1297> passengers = entity.method_5685();
		this.passengerIds = new int[passengers.size()];
		for (int i = 0; i < passengers.size(); i++) {
			this.passengerIds[i] = passengers.get(i).method_5628();
		}
	}

}
