// Stand-in for Minecraft 1.18.2 (sound/BlockSoundGroup): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2498 { // sound/BlockSoundGroup
	public static final class_2498 field_11544 = new class_2498(1.0F, 1.0F, sound("block.stone.break"), sound("block.stone.step"), sound("block.stone.place"), sound("block.stone.hit"), sound("block.stone.fall")); // STONE

	public final float volume;
	public final float pitch;
	private final class_3414 breakSound;
	private final class_3414 stepSound;
	private final class_3414 placeSound;
	private final class_3414 hitSound;
	private final class_3414 fallSound;

	public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	/**
	 * Each call makes a new sound object from its id, where Minecraft uses the shared registered
	 * sound constants.
	 */
	private static class_3414 sound(String id) {
		return new class_3414(new class_2960(id));
	}

	public float method_10597() { return volume; } // getVolume
	public float method_10599() { return pitch; } // getPitch
	public class_3414 method_10595() { return breakSound; } // getBreakSound
	public class_3414 method_10594() { return stepSound; } // getStepSound
}
