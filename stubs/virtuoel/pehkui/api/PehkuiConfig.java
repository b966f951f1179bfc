// Small working replacement of Pehkui's PehkuiConfig for this project.
package virtuoel.pehkui.api;

import java.util.function.Supplier;

/** Pehkui's common settings that Scopic reads; all are on, as a Pehkui install has them by default. */
public final class PehkuiConfig {
	public static final Common COMMON = new Common();

	public static final class Common {
		/**
		 * Fixed; Pehkui's come from its config.
		 */
		public final Supplier<Boolean> scaledMotion = () -> true;
		public final Supplier<Boolean> scaledExplosions = () -> true;
		public final Supplier<Boolean> scaledDefense = () -> true;

		private Common() {
		}
	}

	private PehkuiConfig() {
	}
}
