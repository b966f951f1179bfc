// Small working replacement of Flan's PermissionRegistry for this project.
package io.github.flemmli97.flan.api.permission;

/** The permissions Scopic checks. */
public final class PermissionRegistry {
	public static final ClaimPermission BREAK = new ClaimPermission();
	public static final ClaimPermission PLACE = new ClaimPermission();
	public static final ClaimPermission ANIMALINTERACT = new ClaimPermission();

	private PermissionRegistry() {
	}
}
