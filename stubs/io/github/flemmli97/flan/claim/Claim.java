// Small working replacement of Flan's Claim for this project.
package io.github.flemmli97.flan.claim;

import java.util.UUID;

import io.github.flemmli97.flan.api.data.IPermissionContainer;
import io.github.flemmli97.flan.api.permission.ClaimPermission;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

/** A box of block positions (corners included) owned by one player. */
public final class Claim implements IPermissionContainer {
	private final UUID owner;
	private final int minX, minY, minZ, maxX, maxY, maxZ;

	Claim(UUID owner, class_2338 from, class_2338 to) {
		this.owner = owner;
		this.minX = Math.min(from.method_10263(), to.method_10263());
		this.minY = Math.min(from.method_10264(), to.method_10264());
		this.minZ = Math.min(from.method_10260(), to.method_10260());
		this.maxX = Math.max(from.method_10263(), to.method_10263());
		this.maxY = Math.max(from.method_10264(), to.method_10264());
		this.maxZ = Math.max(from.method_10260(), to.method_10260());
	}

	boolean contains(class_2338 pos) {
		int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
		return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
	}

	/** Inside the claim only its owner may act, whatever the permission; outside it the claim does not object. */
	@Override
	public boolean canInteract(class_3222 player, ClaimPermission permission, class_2338 pos) {
		// Flan weighs the permission and the player's group; this stub ignores both.
		return !contains(pos) || owner.equals(player.method_5667());
	}
}
