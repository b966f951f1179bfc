// Stand-in for Minecraft 1.18.2 (text/Text): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.List;

public interface class_2561 extends com.mojang.brigadier.Message { // text/Text
	/** The text of this part alone, without its siblings. */
	String method_10851(); // asString

	List<class_2561> method_10855(); // getSiblings

	default List<class_124> formattings() { return List.of(); }

	class_5250 method_27662(); // copy

	class_5250 method_27661(); // shallowCopy

	/** The text of this part followed by that of its siblings. */
	@Override
	default String getString() {
		StringBuilder sb = new StringBuilder(this.method_10851());
		for (class_2561 sibling : this.method_10855()) {
			sb.append(sibling.getString());
		}
		return sb.toString();
	}

	static class_2561 method_30163(String arg0) { // of
		return arg0 != null ? new class_2585(arg0) : class_2585.field_24366;
	}
}
