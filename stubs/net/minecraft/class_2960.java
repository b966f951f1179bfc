// Stand-in for Minecraft 1.18.2 (util/Identifier): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> { // util/Identifier
	private final String namespace;
	private final String path;

	/**
	 * Unlike Minecraft's Identifier, which throws InvalidIdentifierException on a character it
	 * does not allow, this stub checks nothing, so tryParse and fromCommandInput never reject a
	 * name.
	 */
	public class_2960(String namespace, String path) {
		this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
	}

	public class_2960(String id) {
		this(split(id)[0], split(id)[1]);
	}

	private static String[] split(String id) {
		int i = id.indexOf(':');
		return i >= 0 ? new String[] {id.substring(0, i), id.substring(i + 1)} : new String[] {"minecraft", id};
	}

	public String method_12836() { return namespace; } // getNamespace
	public String method_12832() { return path; } // getPath

	public static boolean method_29184(char c) { // isCharValid
		return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
	}

	public static class_2960 method_12835(com.mojang.brigadier.StringReader arg0) { // fromCommandInput
		int start = arg0.getCursor();
		while (arg0.canRead() && method_29184(arg0.peek())) {
			arg0.skip();
		}
		return new class_2960(arg0.getString().substring(start, arg0.getCursor()));
	}

	public static class_2960 method_12829(String id) { // tryParse
		try {
			return new class_2960(id);
		} catch (RuntimeException e) {
			return null;
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(class_2960 o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
