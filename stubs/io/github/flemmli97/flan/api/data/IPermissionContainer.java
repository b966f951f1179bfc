// Small working replacement of Flan's IPermissionContainer for this project.
package io.github.flemmli97.flan.api.data;

import io.github.flemmli97.flan.api.permission.ClaimPermission;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

/** What answers a permission check at a position: a claim, or the unclaimed world. */
public interface IPermissionContainer {
	boolean canInteract(class_3222 player, ClaimPermission permission, class_2338 pos);
}
