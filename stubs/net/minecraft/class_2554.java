// Stand-in for Minecraft 1.18.2 (text/BaseText): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class class_2554 implements class_5250 { // text/BaseText
	protected final List<class_2561> field_11729 = new ArrayList<>(); // siblings
	private final List<class_124> formattings = new ArrayList<>();

	@Override
	public List<class_2561> method_10855() { return this.field_11729; } // getSiblings

	@Override
	public List<class_124> formattings() { return this.formattings; }

	@Override
	public class_5250 method_10852(class_2561 arg0) { // append
		this.field_11729.add(arg0);
		return this;
	}

	@Override
	public class_5250 method_27692(class_124 arg0) { // formatted
		// Formattings pile up in a list here, repeats included; Minecraft folds each one into the
		// text's style, where a later color replaces an earlier one.
		this.formattings.add(arg0);
		return this;
	}

	@Override
	public class_5250 method_27662() { // copy
		class_5250 copy = this.method_27661();
		for (class_2561 sibling : this.field_11729) {
			copy.method_10852(sibling.method_27662());
		}
		return copy;
	}

	@Override
	public class_5250 method_27661() { // shallowCopy
		class_2554 copy = this.copyContent();
		copy.formattings.addAll(this.formattings);
		return copy;
	}

	/** A new text with this one's own content and no siblings. */
	protected abstract class_2554 copyContent();

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2554 other && this.getClass() == other.getClass() && this.method_10851().equals(other.method_10851())
			&& this.field_11729.equals(other.field_11729) && this.formattings.equals(other.formattings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.method_10851(), this.field_11729, this.formattings);
	}

	@Override
	public String toString() {
		return this.getString();
	}
}
