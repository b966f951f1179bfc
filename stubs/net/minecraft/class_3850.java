// Stand-in for Minecraft 1.18.2 (village/VillagerData): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3850 { // village/VillagerData
	private final class_3852 profession;
	private final int level;

	public class_3850(class_3852 profession, int level) {
		this.profession = profession;
		this.level = Math.max(1, level);
	}

	public class_3852 method_16924() { return this.profession; } // getProfession
}
