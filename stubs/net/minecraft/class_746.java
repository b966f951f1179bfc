// Stand-in for Minecraft 1.18.2 (client/network/ClientPlayerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_746 extends class_742 { // client/network/ClientPlayerEntity
	public class_744 field_3913 = new class_744(); // input
	protected final class_310 field_3937; // client
	public final class_634 field_3944; // networkHandler
	private String serverBrand;

	/** The client's own player (the stand-in takes the client, its world and its network handler only). */
	public class_746(class_310 client, class_638 world, class_634 networkHandler) {
		super(world, networkHandler == null ? null : networkHandler.method_2879());
		this.field_3937 = client;
		this.field_3944 = networkHandler;
	}

	public class_746(class_310 client, class_638 world, class_634 networkHandler, boolean lastSneaking, boolean lastSprinting) {
		this(client, world, networkHandler);
		this.method_5660(lastSneaking);
		this.method_5728(lastSprinting);
	}

	public void method_33689() {  } // init
	public String method_3135() { return serverBrand; } // getServerBrand
	public void method_3145(String arg0) { this.serverBrand = arg0; } // setServerBrand

	@Override
	public void method_5773() { // tick
		// Only the parent tick runs; Minecraft also sends movement packets.
		super.method_5773();
	}
}
