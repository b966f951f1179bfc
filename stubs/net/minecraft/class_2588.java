// Stand-in for Minecraft 1.18.2 (text/TranslatableText): a plain class that keeps state, no game logic.
package net.minecraft;

/** Keeps its key and arguments; with no language files its text is the key followed by its arguments. */
public class class_2588 extends class_2554 { // text/TranslatableText
	private final String key;
	private final Object[] args;

	public class_2588(String key) {
		this(key, new Object[0]);
	}

	public class_2588(String key, Object... args) {
		this.key = key;
		this.args = args == null ? new Object[0] : args;
	}

	@Override
	public String method_10851() { // asString
		StringBuilder sb = new StringBuilder(this.key);
		for (Object arg : this.args) {
			sb.append(' ').append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
		}
		return sb.toString();
	}

	@Override
	protected class_2554 copyContent() { return new class_2588(this.key, this.args.clone()); }
}
