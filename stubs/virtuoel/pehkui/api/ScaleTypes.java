// Small working replacement of Pehkui's ScaleTypes for this project (written from Scopic's callers, not Pehkui's code).
package virtuoel.pehkui.api;

/**
 * The scale types Scopic uses. BASE is the overall size; the ScaleUtils getters multiply
 * BASE with the specific type (for example the motion scale is BASE * MOTION).
 */
public final class ScaleTypes {
	public static final ScaleType BASE = new ScaleType();
	public static final ScaleType MOTION = new ScaleType();
	public static final ScaleType REACH = new ScaleType();
	public static final ScaleType HEIGHT = new ScaleType();
	public static final ScaleType MODEL_HEIGHT = new ScaleType();
	public static final ScaleType MODEL_WIDTH = new ScaleType();
	public static final ScaleType HITBOX_HEIGHT = new ScaleType();
	public static final ScaleType HITBOX_WIDTH = new ScaleType();
	public static final ScaleType EXPLOSIONS = new ScaleType();
	public static final ScaleType KNOCKBACK = new ScaleType();
	public static final ScaleType DEFENSE = new ScaleType();

	private ScaleTypes() {
	}
}
