// Stand-in for Minecraft 1.18.2 (entity/player/PlayerEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 { // entity/player/PlayerEntity
	public class_1536 field_7513; // fishHook
	public int field_7520; // experienceLevel
	public int field_7495; // totalExperience
	public float field_7510; // experienceProgress

	private final class_1661 playerInventory = new class_1661(this);
	private final class_1656 playerAbilities = new class_1656();
	private final class_1702 playerHungerManager = new class_1702();
	private final GameProfile gameProfile;
	private final List<class_2561> receivedMessages = new ArrayList<>();

	public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
		super(class_1299.field_6097, world);
		this.gameProfile = profile;
		if (pos != null) {
			this.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0F);
		}
		if (profile != null && profile.getId() != null) {
			this.method_5826(profile.getId());
		}
	}

	@Override
	public boolean method_31747() { return true; } // isPlayer

	public com.mojang.authlib.GameProfile method_7334() { return gameProfile; } // getGameProfile
	public class_1661 method_31548() { return playerInventory; } // getInventory
	public class_1656 method_31549() { return playerAbilities; } // getAbilities
	public class_1702 method_7344() { return playerHungerManager; } // getHungerManager
	public boolean method_7337() { return playerAbilities.field_7477; } // isCreative

	@Override
	public class_2561 method_5477() { // getName
		return new class_2585(gameProfile == null ? "Player" : gameProfile.getName());
	}

	@Override
	public class_3419 method_5634() { return class_3419.field_15248; } // getSoundCategory

	// ----- chat: every message the player receives is kept -----
	public void method_7353(class_2561 arg0, boolean arg1) { receivedMessages.add(arg0); } // sendMessage

	/** The messages this player has received, oldest first. */
	public List<class_2561> getReceivedMessages() { return Collections.unmodifiableList(receivedMessages); }

	// ----- equipment lives in the inventory -----
	@Override
	public class_1799 method_6118(class_1304 arg0) { // getEquippedStack
		if (arg0 == class_1304.field_6173) {
			return playerInventory.method_7391();
		}
		if (arg0 == class_1304.field_6171) {
			return playerInventory.field_7544.get(0);
		}
		return playerInventory.field_7548.get(arg0.method_5927());
	}

	@Override
	public void method_5673(class_1304 arg0, class_1799 arg1) { // equipStack
		class_1799 stack = arg1 == null ? class_1799.field_8037 : arg1;
		if (arg0 == class_1304.field_6173) {
			playerInventory.field_7547.set(playerInventory.field_7545, stack);
		} else if (arg0 == class_1304.field_6171) {
			playerInventory.field_7544.set(0, stack);
		} else {
			playerInventory.field_7548.set(arg0.method_5927(), stack);
		}
	}

	// ----- stats and experience -----
	public void method_7259(class_3445 arg0) {  } // incrementStat
	public void method_7281(class_2960 arg0) {  } // incrementStat
	/**
	 * Only the total grows in this stub, unlike the game, where the points also fill
	 * experienceProgress and raise experienceLevel when the bar is full.
	 */
	public void method_7255(int arg0) { this.field_7495 += arg0; } // addExperience
	public void method_7316(int arg0) { this.field_7520 = Math.max(0, this.field_7520 + arg0); } // addExperienceLevels

	public void method_7322(float arg0) { // addExhaustion
		// This stub adds exhaustion on the client too, unlike the game, which adds it only when
		// the world is not a client world.
		if (!playerAbilities.field_7480) {
			playerHungerManager.method_7583(arg0);
		}
	}

	// ----- items -----

	public class_1542 method_7329(class_1799 arg0, boolean arg1, boolean arg2) { // dropItem
		if (arg0 == null || arg0.method_7960() || this.field_6002 == null) {
			return null;
		}
		// The two boolean arguments are ignored and the item gets no velocity here, unlike the
		// game, which throws it forward or at random and can record the player as its thrower.
		class_1542 item = new class_1542(this.field_6002, this.method_23317(), this.method_23320() - 0.3, this.method_23321(), arg0);
		item.method_6982(40);
		this.field_6002.method_8649(item);
		return item;
	}

	@Override
	public class_1799 method_18866(class_1937 arg0, class_1799 arg1) { // eatFood
		return super.method_18866(arg0, arg1);
	}

	// ----- mining -----
	public float method_7351(class_2680 arg0) { return 1.0F; } // getBlockBreakingSpeed
	public boolean method_7305(class_2680 arg0) { return !arg0.method_29291() || playerInventory.method_7391().method_7951(arg0); } // canHarvest

	// ----- fighting and interaction -----
	public void method_7324(class_1297 arg0) { // attack
		if (arg0 != null && arg0 != this) {
			// A plain hit for the attack-damage attribute in this stub; the game also weighs
			// attack cooldown, enchantments, critical hits and knockback.
			arg0.method_5643(new class_1285("player", this), (float) this.method_26825(class_5134.field_23721));
		}
	}

	public class_1269 method_7287(class_1297 arg0, class_1268 arg1) { // interact
		class_1269 result = arg0.method_5688(this, arg1);
		if (result.method_23665()) {
			return result;
		}
		class_1799 stack = this.method_5998(arg1);
		if (!stack.method_7960() && arg0 instanceof class_1309) {
			return stack.method_7920(this, (class_1309) arg0, arg1);
		}
		return class_1269.field_5811;
	}

	@Override
	public boolean method_5643(class_1282 arg0, float arg1) { // damage
		if (playerAbilities.field_7480 && !arg0.method_5537()) {
			return false;
		}
		return super.method_5643(arg0, arg1);
	}

	@Override
	public boolean method_5747(float arg0, float arg1, class_1282 arg2) { // handleFallDamage
		if (playerAbilities.field_7478) {
			return false;
		}
		return super.method_5747(arg0, arg1, arg2);
	}

	@Override
	public void method_5874(class_3218 arg0, class_1309 arg1) { // onKilledOther
		super.method_5874(arg0, arg1);
	}

	// ----- ticking -----
	@Override
	public void method_5773() { // tick
		super.method_5773();
	}

	/** Touches the entities next to the player (items get picked up this way). */
	@Override
	public void method_6007() { // tickMovement
		super.method_6007();
		playerInventory.method_7381();
		if (this.field_6002 != null && !this.method_7325() && this.method_5805()) {
			List<class_1297> touching = this.field_6002.method_8335(this, this.method_5829().method_1009(1.0, 0.5, 1.0));
			if (touching != null) {
				for (class_1297 entity : touching) {
					if (!entity.method_31481()) {
						entity.method_5694(this);
					}
				}
			}
		}
	}

	// ----- NBT (the mixins add the player's data here) -----
	@Override
	public void method_5652(class_2487 arg0) { // writeCustomDataToNbt
		super.method_5652(arg0);
	}

	@Override
	public void method_5749(class_2487 arg0) { // readCustomDataFromNbt
		super.method_5749(arg0);
	}
}
