// Stand-in for Minecraft 1.18.2 (network/ClientConnection): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A connection that keeps the packets sent through it. */
public class class_2535 { // network/ClientConnection
	private final List<class_2596<?>> sent = new ArrayList<>();

	public class_2535() {
	}

	/**
	 * The packet is only kept, never sent.
	 */
	public void method_10743(class_2596<?> arg0) { this.sent.add(arg0); } // send
}
