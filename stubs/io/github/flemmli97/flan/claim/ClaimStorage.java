// Small working replacement of Flan's ClaimStorage for this project.
package io.github.flemmli97.flan.claim;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.github.flemmli97.flan.api.data.IPermissionContainer;

import net.minecraft.class_2338;

/** The claims of one world, held in memory. */
public final class ClaimStorage {
	/** The unclaimed world: everyone may do everything. */
	private static final IPermissionContainer UNCLAIMED = (player, permission, pos) -> true;

	private final List<Claim> claims = new ArrayList<>();

	/** Adds a claim owned by {@code owner} over the box between the two corners (both included). */
	public synchronized Claim addClaim(UUID owner, class_2338 from, class_2338 to) {
		Claim claim = new Claim(owner, from, to);
		claims.add(claim);
		return claim;
	}

	/** The claim covering the position, or the unclaimed world when none does. */
	public synchronized IPermissionContainer getForPermissionCheck(class_2338 pos) {
		for (Claim claim : claims) {
			if (claim.contains(pos)) {
				return claim;
			}
		}
		return UNCLAIMED;
	}
}
