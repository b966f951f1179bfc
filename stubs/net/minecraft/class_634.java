// Stand-in for Minecraft 1.18.2 (client/network/ClientPlayNetworkHandler): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_634 { // client/network/ClientPlayNetworkHandler
	private final class_310 field_3690; // client
	private class_638 field_3699; // world
	private final com.mojang.authlib.GameProfile field_3697; // profile

	public class_634(class_310 client) {
		this(client, null);
	}

	public class_634(class_310 client, com.mojang.authlib.GameProfile profile) {
		this.field_3690 = client;
		this.field_3699 = client == null ? null : client.field_1687;
		this.field_3697 = profile;
	}

	public com.mojang.authlib.GameProfile method_2879() { return this.field_3697; } // getProfile

	// The client's player is replaced by a new one that keeps its id and server brand, then the new one is initialized.
	public void method_11117(class_2724 packet) { // onPlayerRespawn
		class_5321 registryKey = packet.method_11779();
		class_6880 registryEntry = packet.method_29445();
		class_746 clientPlayerEntity = this.field_3690.field_1724;
		int i = clientPlayerEntity.method_5628();
		String string = clientPlayerEntity.method_3135();
		// The world stays as is here; Minecraft replaces it when the dimension changes.
		class_746 clientPlayerEntity2 = new class_746(this.field_3690, this.field_3699, this, clientPlayerEntity.method_5715(), clientPlayerEntity.method_5624());
		clientPlayerEntity2.method_5838(i);
		this.field_3690.field_1724 = clientPlayerEntity2;
		clientPlayerEntity2.method_33689();
		clientPlayerEntity2.method_3145(string);
	}
}
