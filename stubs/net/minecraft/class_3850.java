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
	public int method_16925() { return this.level; } // getLevel
	public class_3850 method_16921(class_3852 arg0) { return new class_3850(arg0, this.level); } // withProfession
	public class_3850 method_16920(int arg0) { return new class_3850(this.profession, arg0); } // withLevel
}
