// Stand-in for Minecraft 1.18.2 (util/registry/DefaultedRegistry): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2348<T> extends class_2378<T> { // util/registry/DefaultedRegistry
	private final class_2960 defaultId;

	public class_2348(String name, String defaultId) {
		super(name);
		this.defaultId = new class_2960(defaultId);
	}

	@Override
	public T method_10223(class_2960 arg0) { // get: the default entry for an unknown id
		T found = arg0 == null ? null : super.method_10223(arg0);
		return found != null ? found : super.method_10223(defaultId);
	}

	@Override
	public class_2960 method_10221(T arg0) { // getId
		class_2960 id = super.method_10221(arg0);
		return id != null ? id : defaultId;
	}
}
