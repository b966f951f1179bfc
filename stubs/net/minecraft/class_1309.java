// Stand-in for Minecraft 1.18.2 (entity/LivingEntity): keeps health, equipment, effects and sleep; holds plain
// rules of its own for the hooks the mod targets: damage with knockback and death, fall damage, jumping, pushing
// its neighbours, freezing in powder snow, the death animation.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1309 extends class_1297 { // entity/LivingEntity
	public float field_6212; // sidewaysSpeed
	public int field_6213; // deathTime
	public float field_6220; // prevBodyYaw
	public float field_6227; // upwardSpeed
	public float field_6250; // forwardSpeed
	public boolean field_6252; // handSwinging
	public float field_6259; // prevHeadYaw
	public int field_6279; // handSwingTicks
	public float field_6283; // bodyYaw
	public float field_6241; // headYaw

	private final Map<class_1320, Double> attributeBaseValues = new HashMap<>();
	private final Map<class_1304, class_1799> equippedStacks = new EnumMap<>(class_1304.class);
	private final Map<class_1291, class_1293> activeEffects = new LinkedHashMap<>();
	private float healthValue;
	private class_2338 sleepingPos;
	private int stuckArrowCount;
	private class_1309 lastAttacker;
	private boolean fallFlyingFlag;
	private boolean deathHandled;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.healthValue = this.method_6063();
	}

	@Override
	public boolean method_5709() { return true; } // isLiving

	@Override
	public boolean method_5805() { return !this.method_31481() && this.healthValue > 0.0F; } // isAlive

	// ----- health and attributes -----
	public float method_6032() { return healthValue; } // getHealth
	public void method_6033(float arg0) { this.healthValue = Math.max(0.0F, Math.min(arg0, this.method_6063())); } // setHealth
	public float method_6063() { return (float) this.method_26825(class_5134.field_23716); } // getMaxHealth
	public boolean method_29504() { return healthValue <= 0.0F; } // isDead

	public double method_26825(class_1320 arg0) { // getAttributeValue
		Double value = attributeBaseValues.get(arg0);
		return value != null ? value : arg0.method_6169();
	}

	// ----- equipment -----
	public class_1799 method_6118(class_1304 arg0) { // getEquippedStack
		class_1799 stack = equippedStacks.get(arg0);
		return stack != null ? stack : class_1799.field_8037;
	}

	public void method_5673(class_1304 arg0, class_1799 arg1) { equippedStacks.put(arg0, arg1 == null ? class_1799.field_8037 : arg1); } // equipStack

	public class_1799 method_5998(class_1268 arg0) { return this.method_6118(arg0 == class_1268.field_5810 ? class_1304.field_6171 : class_1304.field_6173); } // getStackInHand
	public void method_6122(class_1268 arg0, class_1799 arg1) { this.method_5673(arg0 == class_1268.field_5810 ? class_1304.field_6171 : class_1304.field_6173, arg1); } // setStackInHand
	public class_1799 method_6047() { return this.method_6118(class_1304.field_6173); } // getMainHandStack
	public class_1799 method_6079() { return this.method_6118(class_1304.field_6171); } // getOffHandStack
	public boolean method_24518(class_1792 arg0) { return this.method_6047().method_31574(arg0) || this.method_6079().method_31574(arg0); } // isHolding
	/**
	 * Sends nothing, unlike Minecraft, which broadcasts the break to nearby clients.
	 */
	public void method_20235(class_1304 arg0) {  } // sendEquipmentBreakStatus

	// ----- status effects -----
	public boolean method_6059(class_1291 arg0) { return activeEffects.containsKey(arg0); } // hasStatusEffect
	public boolean method_6092(class_1293 arg0) { return this.method_37222(arg0, null); } // addStatusEffect

	public boolean method_37222(class_1293 arg0, class_1297 arg1) { // addStatusEffect
		class_1293 old = activeEffects.get(arg0.method_5579());
		if (old == null) {
			activeEffects.put(arg0.method_5579(), arg0);
			return true;
		}
		return old.method_5590(arg0);
	}

	protected void method_6050() { // tickStatusEffects
		for (class_1293 instance : new ArrayList<>(activeEffects.values())) {
			if (!instance.method_5585(this, null)) {
				activeEffects.remove(instance.method_5579());
			}
		}
	}

	// ----- rotation -----
	@Override
	public float method_5791() { return field_6241; } // getHeadYaw

	@Override
	public void method_5847(float arg0) { this.field_6241 = arg0; } // setHeadYaw

	@Override
	public void method_5636(float arg0) { this.field_6283 = arg0; } // setBodyYaw

	// ----- ticking -----
	@Override
	public void method_5773() { // tick
		super.method_5773();
		this.method_6050();
		this.method_6007();
		if (this.method_29504()) {
			this.method_6108();
		}
	}

	/** Counts the death animation and removes the entity when it is over. */
	protected void method_6108() { // updatePostDeath
		this.field_6213++;
		if (this.field_6213 >= 20 && !this.method_31481()) {
			this.method_31472();
		}
	}

	/** Freezes in powder snow, lets the AI and the elytra take their tick, pushes its neighbours. */
	public void method_6007() { // tickMovement
		// Unlike Minecraft, this freezes on the client too and never checks canFreeze.
		if (this.field_27857) {
			this.method_32317(Math.min(140, this.method_32312() + 1));
		} else if (this.method_32312() > 0) {
			this.method_32317(Math.max(0, this.method_32312() - 2));
		}
		this.method_6023();
		this.method_6053();
		this.method_6070();
	}

	/** Pushes away the other living entities its bounding box touches (not those it rides with). */
	protected void method_6070() { // tickCramming
		if (this.field_6002 == null) {
			return;
		}
		// Unlike Minecraft, this ignores pushability and the cramming game rule.
		for (class_1297 entity : this.field_6002.method_8335(this, this.method_5829())) {
			if (entity instanceof class_1309 && entity.method_5668() != this.method_5668()) {
				this.method_6087(entity);
			}
		}
	}

	protected void method_6023() {  } // tickNewAi

	private void method_6053() { // tickFallFlying
		if (this.fallFlyingFlag) {
			// Wears the chest stack every tick, while Minecraft wears elytra every 20 ticks.
			class_1799 chest = this.method_6118(class_1304.field_6174);
			if (!chest.method_7960()) {
				chest.method_7956(1, this, entity -> entity.method_20235(class_1304.field_6174));
			}
		}
	}

	public boolean method_6128() { return fallFlyingFlag; } // isFallFlying

	/** Hits the first living entity of those between the two boxes. */
	protected void method_6035(class_238 arg0, class_238 arg1) { // tickRiptide
		List<class_1297> list = this.field_6002 == null ? new ArrayList<>() : this.field_6002.method_8335(this, arg1);
		for (int i = 0; i < list.size(); ++i) {
			class_1297 entity = list.get(i);
			if (entity instanceof class_1309) {
				this.method_5997((class_1309) entity);
				break;
			}
		}
	}

	protected void method_5997(class_1309 arg0) {  } // attackLivingEntity

	// ----- jumping -----
	protected float method_6106() { return 0.42F; } // getJumpVelocity

	public void method_6043() { // jump
		class_243 velocity = this.method_18798();
		// No jump boost or sprint push here, unlike Minecraft.
		this.method_18800(velocity.field_1352, this.method_6106(), velocity.field_1350);
	}

	// ----- damage and death -----
	public void method_6000() {  } // enterCombat

	public boolean method_5643(class_1282 arg0, float arg1) { // damage
		// Unlike Minecraft, no armor, effects or invulnerability ticks reduce or block the hit.
		if (this.method_5655() || this.method_31481() || this.method_29504()) {
			return false;
		}
		class_1297 attacker = arg0.method_5529();
		if (attacker instanceof class_1309) {
			this.lastAttacker = (class_1309) attacker;
		}
		this.method_6033(this.healthValue - arg1);
		if (attacker != null) {
			double dx = attacker.method_23317() - this.method_23317();
			double dz = attacker.method_23321() - this.method_23321();
			this.method_6005(0.4, dx, dz);
		}
		if (this.method_29504()) {
			this.method_6078(arg0);
		}
		return true;
	}

	/** Pushes the entity away from (x, z) with the given strength. */
	public void method_6005(double arg0, double arg1, double arg2) { // takeKnockback
		// Unlike Minecraft, this ignores knockback resistance and never lifts the entity.
		double length = Math.sqrt(arg1 * arg1 + arg2 * arg2);
		if (arg0 <= 0.0 || length < 1.0E-5) {
			return;
		}
		this.method_5762(-arg1 / length * arg0, 0.0, -arg2 / length * arg0);
	}

	/** The fall distance times the multiplier is the damage taken. */
	@Override
	public boolean method_5747(float arg0, float arg1, class_1282 arg2) { // handleFallDamage
		// No 3-block allowance: a 5-block fall at multiplier 1 deals 5 here, 2 in Minecraft.
		float amount = arg0 * arg1;
		if (amount > 0.0F) {
			this.method_5643(arg2, amount);
			return true;
		}
		return false;
	}

	public void method_6078(class_1282 arg0) { // onDeath
		if (this.deathHandled) {
			return;
		}
		this.deathHandled = true;
		class_1297 attacker = arg0.method_5529();
		if (attacker != null && this.field_6002 instanceof class_3218) {
			attacker.method_5874((class_3218) this.field_6002, this);
		}
		this.method_16077(arg0, attacker instanceof class_1657);
	}

	protected void method_16077(class_1282 arg0, boolean arg1) {  } // dropLoot

	@Override
	public void method_5768() { // kill
		this.method_6033(0.0F);
		super.method_5768();
	}

	public class_1309 method_6124() { return lastAttacker; } // getPrimeAdversary

	public int method_6022() { return stuckArrowCount; } // getStuckArrowCount
	public void method_6097(int arg0) { this.stuckArrowCount = arg0; } // setStuckArrowCount

	protected void method_6087(class_1297 arg0) { arg0.method_5697(this); } // pushAway

	// ----- food -----
	public class_1799 method_18866(class_1937 arg0, class_1799 arg1) { // eatFood
		if (arg1.method_19267()) {
			arg1.method_7934(1);
		}
		return arg1;
	}

	// ----- sleeping -----
	public void method_18402(class_2338 arg0) { this.sleepingPos = arg0; } // setSleepingPosition
	public void method_18399() { this.sleepingPos = null; } // clearSleepingPosition
	public boolean method_6113() { return sleepingPos != null; } // isSleeping
	public boolean method_18406() { return sleepingPos != null; } // isSleepingInBed
	/**
	 * Always null, while Minecraft reads the bed's facing.
	 */
	public class_2350 method_18401() { return null; } // getSleepingDirection

	public void method_18403(class_2338 arg0) { // sleep
		this.method_18402(arg0);
		this.method_18800(0.0, 0.0, 0.0);
	}

	public void method_18400() { this.method_18399(); } // wakeUp
}
