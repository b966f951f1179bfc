// Small working replacement of Flan's ClaimPermission for this project (written from Scopic's callers, not Flan's code).
package io.github.flemmli97.flan.api.permission;

/** A kind of action a claim may refuse to players other than its owner. */
public final class ClaimPermission {
	ClaimPermission() {
	}
}
