// Small working replacement of Pehkui's ModLoaderUtils for this project.
package virtuoel.pehkui.util;

import net.fabricmc.loader.Loader;

public final class ModLoaderUtils {
	/** Asks the stand-in Fabric loader whether a mod with this id is loaded. */
	public static boolean isModLoaded(String id) {
		return Loader.isModLoaded(id);
	}

	private ModLoaderUtils() {
	}
}
