// Stand-in for Minecraft 1.18.2 (server/network/ServerPlayerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 { // server/network/ServerPlayerEntity
	public class_3244 field_13987; // networkHandler
	public final net.minecraft.server.MinecraftServer field_13995; // server

	private class_5321<class_1937> spawnPointDimension;
	private class_2338 spawnPointPosition;
	private float spawnAngle;
	private boolean spawnForced;

	public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world, GameProfile profile) {
		super(world, class_2338.field_10980, 0.0F, profile);
		this.field_13995 = server;
	}

	@Override
	public net.minecraft.server.MinecraftServer method_5682() { // getServer
		return field_13995 != null ? field_13995 : super.method_5682();
	}

	public class_3218 method_14220() { return (class_3218) this.field_6002; } // getServerWorld

	/** A player's death is told to every player, in the death message of its damage source. */
	@Override
	public void method_6078(class_1282 arg0) { // onDeath
		super.method_6078(arg0);
		class_2561 message = arg0.method_5506(this);
		// Sent on every death here; Minecraft sends it only when the showDeathMessages game rule
		// is on.
		if (this.method_5682() != null) {
			for (class_3222 player : this.method_5682().method_3760().method_14571()) {
				player.method_7353(message, false);
			}
		}
	}

	/** The world tick leaves a server player alone: its network handler runs playerTick. */
	@Override
	public void method_5773() {  } // tick

	/** The server player's tick, run by its network handler: the player's own tick. */
	public void method_14226() { super.method_5773(); } // playerTick

	@SuppressWarnings("unchecked")
	public void method_26284(class_5321 arg0, class_2338 arg1, float arg2, boolean arg3, boolean arg4) { // setSpawnPoint
		if (arg1 != null) {
			this.spawnPointDimension = arg0;
			this.spawnPointPosition = arg1;
			this.spawnAngle = arg2;
			this.spawnForced = arg3;
		} else {
			this.spawnPointDimension = null;
			this.spawnPointPosition = null;
			this.spawnAngle = 0.0F;
			this.spawnForced = false;
		}
	}

	public float method_30631() { return spawnAngle; } // getSpawnAngle

	/** The new player of a respawn takes over the old one's inventory (when alive), experience and spawn point. */
	public void method_14203(class_3222 arg0, boolean arg1) { // copyFrom
		if (arg1) {
			this.method_31548().method_7377(arg0.method_31548());
			this.method_6033(arg0.method_6032());
		}
		this.field_7520 = arg0.field_7520;
		this.field_7495 = arg0.field_7495;
		this.field_7510 = arg0.field_7510;
		this.spawnPointDimension = arg0.spawnPointDimension;
		this.spawnPointPosition = arg0.spawnPointPosition;
		this.spawnAngle = arg0.spawnAngle;
		this.spawnForced = arg0.spawnForced;
	}
}
