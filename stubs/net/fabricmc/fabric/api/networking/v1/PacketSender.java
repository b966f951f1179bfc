// Stand-in for Fabric API networking v1: the type of the reply sender that receivers are given; Scopic's
// receivers never reply, so the stand-in networking gives none.
package net.fabricmc.fabric.api.networking.v1;

/**
 * No methods here, unlike Fabric's sender.
 */
public interface PacketSender {
}
