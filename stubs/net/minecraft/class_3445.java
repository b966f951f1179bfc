// Stand-in for Minecraft 1.18.2 (stat/Stat): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3445<T> { // stat/Stat
	private final class_3448<T> type;
	private final T value;

	public class_3445(class_3448<T> type, T value) {
		this.type = type;
		this.value = value;
	}

	@Override
	public String toString() {
		return "Stat{" + this.type + ", " + this.value + "}";
	}
}
