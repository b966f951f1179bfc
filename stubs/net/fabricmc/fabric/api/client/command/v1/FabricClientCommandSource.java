// Stand-in for Fabric API client command v1: the source of a command run on the client.
package net.fabricmc.fabric.api.client.command.v1;

import net.minecraft.class_746;

/**
 * Only getPlayer is declared here, while Fabric's source also has sendFeedback and more.
 */
public interface FabricClientCommandSource {
	class_746 getPlayer();
}
