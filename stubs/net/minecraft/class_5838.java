// Stand-in for Minecraft 1.18.2 (server/world/SleepManager): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.List;

/** Counts the players of a world and those of them asleep. */
public class class_5838 { // server/world/SleepManager
	private int total;
	private int sleeping;

	public boolean method_33811(List<? extends class_1657> arg0) { // update: true when the counts changed
		int oldTotal = this.total;
		int oldSleeping = this.sleeping;
		this.total = 0;
		this.sleeping = 0;
		for (class_1657 player : arg0) {
			if (!player.method_7325()) {
				this.total++;
				if (player.method_6113()) {
					this.sleeping++;
				}
			}
		}
		return (oldSleeping > 0 || this.sleeping > 0) && (oldTotal != this.total || oldSleeping != this.sleeping);
	}

	private int needed(int percentage) {
		return Math.max(1, (int) Math.ceil(this.total * percentage / 100.0));
	}

	public boolean method_33812(int arg0) { return this.sleeping >= this.needed(arg0); } // canSkipNight

	public boolean method_33813(int arg0, List<? extends class_1657> arg1) { // canResetTime
		int asleep = 0;
		for (class_1657 player : arg1) {
			// Counts any sleeper; Minecraft counts only players asleep long enough.
			if (player.method_6113()) {
				asleep++;
			}
		}
		return asleep >= this.needed(arg0);
	}

	public int total() { return this.total; }
	public int sleeping() { return this.sleeping; }
}
