// Stand-in for Fabric API networking v1: sends a packet back to the other side of the connection it was given with.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

@FunctionalInterface
public interface PacketSender {
	void sendPacket(class_2960 channel, class_2540 buf);
}
