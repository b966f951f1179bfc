// Stand-in for Minecraft 1.18.2 (sound/SoundEvent): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3414 { // sound/SoundEvent
	private final class_2960 id;

	public class_3414(class_2960 id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "SoundEvent{" + id + "}";
	}
}
