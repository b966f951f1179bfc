// Stand-in for Fabric API's net.fabricmc.fabric.api.event.Event: listeners of one kind, called through an invoker.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
	private final List<T> listeners = new CopyOnWriteArrayList<>();
	private final T invoker;

	/** @param invokerFactory makes, from the live list of listeners, the invoker that calls each of them in order */
	public Event(Function<List<T>, T> invokerFactory) {
		this.invoker = invokerFactory.apply(listeners);
	}

	public void register(T listener) {
		// A null listener is added here, while Fabric rejects it.
		listeners.add(listener);
	}

	public T invoker() {
		return invoker;
	}
}
