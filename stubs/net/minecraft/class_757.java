// Stand-in for Minecraft 1.18.2 (client/render/GameRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_757 { // client/render/GameRenderer
	private static class_5944 field_29350; // positionTexShader
	private final class_310 field_4015; // client

	public class_757(class_310 client) {
		this.field_4015 = client;
	}

	// No shaders are loaded here: the plain default.
	public static class_5944 method_34542() { return field_29350; } // getPositionTexShader

}
