// Stand-in for Minecraft 1.18.2 (state/property/BooleanProperty): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class class_2746 extends class_2769<Boolean> { // state/property/BooleanProperty
	private static final List<Boolean> VALUES = List.of(true, false);

	protected class_2746(String name) {
		super(name, Boolean.class);
	}

	public static class_2746 method_11825(java.lang.String arg0) { return new class_2746(arg0); } // of

	@Override
	public Collection<Boolean> method_11898() { return VALUES; } // getValues

	@Override
	public String method_11901(Boolean value) { return value.toString(); } // name

}
