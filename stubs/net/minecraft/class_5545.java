// Stand-in for Minecraft 1.18.2 (?): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5545 extends class_2248 { // ?
	public class_5545(class_4970.class_2251 settings) {
		super(settings);
	}
}
