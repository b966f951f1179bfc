// Small working replacement of Flan's ClaimPermission for this project.
package io.github.flemmli97.flan.api.permission;

/** A kind of action a claim may refuse to players other than its owner. */
public final class ClaimPermission {
	ClaimPermission() {
	}
}
