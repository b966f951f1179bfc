// Stand-in for Minecraft 1.18.2 (entity/projectile/FishingBobberEntity): cast from the player's eyes, it flies along
// its velocity, hooks the first entity in its way and follows it, and pulls it toward the player when reeled in.
package net.minecraft;

public class class_1536 extends class_1676 { // entity/projectile/FishingBobberEntity
	private class_1297 hookedEntityValue;
	private final int luckOfTheSeaLevel;
	private final int lureLevel;

	public class_1536(class_1299<? extends class_1536> type, class_1937 world) {
		this(type, world, 0, 0);
	}

	private class_1536(class_1299<? extends class_1536> type, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
		super(type, world);
		this.luckOfTheSeaLevel = luckOfTheSeaLevel;
		this.lureLevel = lureLevel;
	}

	/** A bobber cast by the player: it starts at the player's eyes, and the player holds it as fishHook. */
	public class_1536(class_1657 thrower, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
		this(class_1299.field_6103, world, luckOfTheSeaLevel, lureLevel);
		this.method_7432(thrower);
		this.method_5808(thrower.method_23317(), thrower.method_23320(), thrower.method_23321(), thrower.method_36454(), thrower.method_36455());
		thrower.field_7513 = this;
	}

	public class_1657 method_6947() { // getPlayerOwner
		class_1297 owner = this.method_24921();
		return owner instanceof class_1657 ? (class_1657) owner : null;
	}

	public class_1297 method_26957() { return hookedEntityValue; } // getHookedEntity
	private void method_26956(class_1297 arg0) { this.hookedEntityValue = arg0; } // updateHookedEntityId

	@Override
	protected void method_7454(class_3966 arg0) { // onEntityHit
		super.method_7454(arg0);
		if (this.field_6002 != null && !this.field_6002.field_9236) {
			this.method_26956(arg0.method_17782());
		}
	}

	/** Follows the hooked entity; goes away when its player no longer fishes. */
	@Override
	public void method_5773() { // tick
		super.method_5773();
		class_1657 player = this.method_6947();
		if (player == null) {
			this.method_31472();
			return;
		}
		if (this.field_6002 != null && !this.field_6002.field_9236 && this.method_6959(player)) {
			return;
		}
		if (this.hookedEntityValue != null) {
			if (this.hookedEntityValue.method_31481()) {
				this.hookedEntityValue = null;
			} else {
				this.method_5814(this.hookedEntityValue.method_23317(), this.hookedEntityValue.method_23323(0.8), this.hookedEntityValue.method_23321());
			}
		} else if (!this.field_5952 && this.field_6002 != null) {
			this.fly(player);
		}
	}

	/** One step along its velocity: the first entity in the way (not its player) is hit (onCollision); a block stops it. */
	private void fly(class_1657 player) {
		// Unlike Minecraft, no gravity or drag changes the velocity in flight.
		class_243 velocity = this.method_18798();
		class_1297 entity = this.entityInPath(candidate -> candidate != player && !(candidate instanceof class_1536));
		if (entity != null) {
			this.method_7488(new class_3966(entity));
			return;
		}
		class_243 next = this.method_19538().method_1019(velocity);
		if (this.field_6002.method_8320(new class_2338(next)).method_26215()) {
			this.method_33574(next);
		} else {
			this.method_24830(true);
			this.method_18800(0.0, 0.0, 0.0);
		}
	}

	private boolean method_6959(class_1657 arg0) { // removeIfInvalid
		boolean holdsRod = arg0.method_6047().method_7909() instanceof class_1787 || arg0.method_6079().method_7909() instanceof class_1787;
		if (!arg0.method_31481() && arg0.method_5805() && holdsRod && this.method_5858(arg0) <= 1024.0) {
			return false;
		}
		this.method_31472();
		return true;
	}

	/** Reels in: a hooked entity is pulled toward the player; the bobber is gone. */
	public int method_6957(class_1799 arg0) { // use
		if (this.hookedEntityValue != null) {
			this.method_6954(this.hookedEntityValue);
		}
		this.method_31472();
		// Minecraft returns 3 for a hooked item and catches fish; here any hook gives 5, else 0.
		return this.hookedEntityValue != null ? 5 : 0;
	}

	protected void method_6954(class_1297 arg0) { // pullHookedEntity
		class_1297 owner = this.method_24921();
		if (owner != null) {
			class_243 pull = new class_243(owner.method_23317() - this.method_23317(), owner.method_23318() - this.method_23318(), owner.method_23321() - this.method_23321()).method_1021(0.1);
			arg0.method_18799(arg0.method_18798().method_1019(pull));
		}
	}

	@Override
	public void method_31472() { // discard
		class_1657 player = this.method_6947();
		if (player != null && player.field_7513 == this) {
			player.field_7513 = null;
		}
		super.method_31472();
	}

	@Override
	public void method_5768() { // kill
		class_1657 player = this.method_6947();
		if (player != null && player.field_7513 == this) {
			player.field_7513 = null;
		}
		super.method_5768();
	}
}
