// Small working replacement of Pehkui's ScaleTypes for this project.
package virtuoel.pehkui.api;

/**
 * The scale types Scopic uses. BASE is the overall size; the scale of any other type includes
 * it (for example MOTION's getScale is BASE * the motion scale set).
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
