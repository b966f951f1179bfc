// Stand-in for Minecraft 1.18.2 (text/MutableText): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_5250 extends class_2561 { // text/MutableText
	class_5250 method_10852(class_2561 arg0); // append

	default class_5250 method_27693(String arg0) { // append
		return this.method_10852(new class_2585(arg0));
	}

	class_5250 method_27692(class_124 arg0); // formatted

}
