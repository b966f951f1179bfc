// Stand-in for Minecraft 1.18.2 (client/world/ClientWorld): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_638 extends class_1937 { // client/world/ClientWorld
	public class_638() {
		super(true);
	}

	public class_638(class_5321 registryKey) {
		super(true, registryKey);
	}
}
