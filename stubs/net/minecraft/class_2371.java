// Stand-in for Minecraft 1.18.2 (util/collection/DefaultedList): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A list whose cleared slots fall back to a default element (a fixed-size one when made with ofSize). */
public class class_2371<E> extends AbstractList<E> { // util/collection/DefaultedList
	private final List<E> delegate;
	private final E initialElement;

	protected class_2371(List<E> delegate, E initialElement) {
		this.delegate = delegate;
		this.initialElement = initialElement;
	}

	@SuppressWarnings("unchecked")
	public static <E> class_2371<E> method_10213(int arg0, E arg1) { // ofSize
		Objects.requireNonNull(arg1);
		Object[] objects = new Object[arg0];
		Arrays.fill(objects, arg1);
		return new class_2371<>((List<E>) Arrays.asList(objects), arg1);
	}

	@Override
	public E get(int index) { return this.delegate.get(index); }

	@Override
	public E set(int index, E element) {
		Objects.requireNonNull(element);
		return this.delegate.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		Objects.requireNonNull(element);
		this.delegate.add(index, element);
	}

	@Override
	public E remove(int index) { return this.delegate.remove(index); }

	@Override
	public int size() { return this.delegate.size(); }

	@Override
	public void clear() {
		if (this.initialElement == null) {
			super.clear();
		} else {
			for (int i = 0; i < this.size(); i++) {
				this.set(i, this.initialElement);
			}
		}
	}
}
