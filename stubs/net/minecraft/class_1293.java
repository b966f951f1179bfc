// Stand-in for Minecraft 1.18.2 (entity/effect/StatusEffectInstance): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1293 { // entity/effect/StatusEffectInstance
	private final class_1291 type;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private boolean showIcon;

	public class_1293(class_1291 type) {
		this(type, 0, 0);
	}

	public class_1293(class_1291 type, int duration) {
		this(type, duration, 0);
	}

	public class_1293(class_1291 type, int duration, int amplifier) {
		this(type, duration, amplifier, false, true);
	}

	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
		this(type, duration, amplifier, ambient, visible, visible);
	}

	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public class_1293(class_1293 other) {
		this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon);
	}

	public class_1291 method_5579() { return type; } // getEffectType
	public int method_5578() { return amplifier; } // getAmplifier

	/** Takes over a longer duration or a higher amplifier of the same effect; true when something changed. */
	public boolean method_5590(class_1293 arg0) { // upgrade
		// Unlike Minecraft, a stronger but shorter effect does not keep the old one hidden for
		// later, and the ambient and visibility flags never change.
		boolean changed = false;
		if (arg0.amplifier > this.amplifier) {
			this.amplifier = arg0.amplifier;
			this.duration = arg0.duration;
			changed = true;
		} else if (arg0.amplifier == this.amplifier && arg0.duration > this.duration) {
			this.duration = arg0.duration;
			changed = true;
		}
		return changed;
	}

	/** One tick of the effect on the entity: applies it when the effect says so and counts the duration down; false once it has run out. */
	public boolean method_5585(class_1309 arg0, Runnable arg1) { // update
		if (this.duration > 0) {
			if (this.type.method_5552(this.duration, this.amplifier)) {
				this.type.method_5572(arg0, this.amplifier);
			}
			this.duration--;
		}
		return this.duration > 0;
	}

	@Override
	public String toString() {
		return type + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
