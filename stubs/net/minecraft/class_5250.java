// Stand-in for Minecraft 1.18.2 (text/MutableText): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_5250 extends class_2561 { // text/MutableText
	class_5250 method_10852(class_2561 arg0); // append

	class_5250 method_27692(class_124 arg0); // formatted

}
