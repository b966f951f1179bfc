// Stand-in for Minecraft 1.18.2 (entity/Entity): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class class_1297 { // entity/Entity
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	public boolean field_5952; // onGround
	public boolean field_5976; // horizontalCollision
	public float field_5994; // distanceTraveled
	public class_1937 field_6002; // world
	public int field_6012; // age
	public float field_6017; // fallDistance
	public boolean field_27857; // inPowderSnow
	public float field_28627; // speed

	private final class_1299<?> entityType;
	private int entityId = NEXT_ID.incrementAndGet();
	private UUID uuidValue = UUID.randomUUID();
	private double posX;
	private double posY;
	private double posZ;
	private double velocityX;
	private double velocityY;
	private double velocityZ;
	private float yawValue;
	private float pitchValue;
	private final List<class_1297> passengerList = new ArrayList<>();
	private class_1297 vehicleEntity;
	private boolean sneakingFlag;
	private boolean sprintingFlag;
	private boolean invisibleFlag;
	private boolean invulnerableFlag;
	private boolean noGravityFlag;
	private boolean silentFlag;
	private boolean removedFlag;
	private int airValue = 300;
	private int fireTicksValue;
	private int frozenTicksValue;
	private class_2561 customNameText;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.entityType = type;
		this.field_6002 = world;
	}

	/** The way a vehicle places a passenger. */
	@FunctionalInterface
	public interface class_4738 { // entity/Entity$PositionUpdater
		void accept(class_1297 entity, double x, double y, double z); // accept
	}

	// ----- identity, type, name -----
	public class_1299<?> method_5864() { return entityType; } // getType
	public int method_5628() { return entityId; } // getId
	public void method_5838(int arg0) { this.entityId = arg0; } // setId
	public java.util.UUID method_5667() { return uuidValue; } // getUuid
	public void method_5826(java.util.UUID arg0) { this.uuidValue = arg0; } // setUuid
	public class_1937 method_37908() { return field_6002; } // getWorld
	public net.minecraft.server.MinecraftServer method_5682() { return field_6002 == null ? null : field_6002.method_8503(); } // getServer

	public class_2561 method_5477() { // getName
		if (customNameText != null) {
			return customNameText;
		}
		// Minecraft falls back to the type's translatable name here; this stub gives literal text
		// of the untranslated name, or the word entity when there is no type.
		return new class_2585(entityType == null ? "entity" : entityType.method_35050());
	}

	public class_2561 method_5476() { return method_5477(); } // getDisplayName
	public boolean method_16914() { return customNameText != null; } // hasCustomName

	// ----- kind -----
	public boolean method_5709() { return false; } // isLiving
	public boolean method_31747() { return false; } // isPlayer
	public boolean method_7325() { return false; } // isSpectator

	// ----- flags -----
	public boolean method_5715() { return sneakingFlag; } // isSneaking
	public void method_5660(boolean arg0) { this.sneakingFlag = arg0; } // setSneaking
	/**
	 * Minecraft tests for the crouching pose here; this stub returns the sneaking flag.
	 */
	public boolean method_18276() { return sneakingFlag; } // isInSneakingPose
	public boolean method_5624() { return sprintingFlag; } // isSprinting
	public void method_5728(boolean arg0) { this.sprintingFlag = arg0; } // setSprinting
	public void method_5648(boolean arg0) { this.invisibleFlag = arg0; } // setInvisible
	public boolean method_5655() { return invulnerableFlag; } // isInvulnerable
	public void method_5684(boolean arg0) { this.invulnerableFlag = arg0; } // setInvulnerable
	public boolean method_5740() { return noGravityFlag; } // hasNoGravity
	public boolean method_24828() { return field_5952; } // isOnGround
	public void method_24830(boolean arg0) { this.field_5952 = arg0; } // setOnGround
	/**
	 * Always false in this stub, unlike Minecraft, which checks the fluid around the entity.
	 */
	public boolean method_5799() { return false; } // isTouchingWater
	public boolean method_5869() { return false; } // isSubmergedInWater

	public int method_5669() { return airValue; } // getAir
	public void method_5855(int arg0) { this.airValue = arg0; } // setAir
	public int method_32312() { return frozenTicksValue; } // getFrozenTicks
	public void method_32317(int arg0) { this.frozenTicksValue = arg0; } // setFrozenTicks
	/**
	 * Minecraft lowers this by fire protection for living entities; here every entity keeps the
	 * larger of its current ticks and the seconds times 20.
	 */
	public void method_5639(int arg0) { this.fireTicksValue = Math.max(this.fireTicksValue, arg0 * 20); } // setOnFireFor

	// ----- removal -----
	public boolean method_31481() { return removedFlag; } // isRemoved
	public boolean method_5805() { return !removedFlag; } // isAlive

	public void method_5768() { // kill
		this.removedFlag = true;
		this.method_5772();
		this.method_5848();
	}

	public void method_31472() { // discard
		this.removedFlag = true;
		this.method_5772();
		this.method_5848();
	}

	// ----- position -----
	public double method_23317() { return posX; } // getX
	public double method_23318() { return posY; } // getY
	public double method_23321() { return posZ; } // getZ
	public class_243 method_19538() { return new class_243(posX, posY, posZ); } // getPos
	public double method_23323(double arg0) { return posY + this.method_17682() * arg0; } // getBodyY
	public double method_23320() { return posY + this.method_5751(); } // getEyeY
	public float method_5751() { return this.method_17682() * 0.85F; } // getStandingEyeHeight

	public class_2680 method_36601() { return field_6002 == null ? null : field_6002.method_8320(this.method_24515()); } // getBlockStateAtPos

	public class_2338 method_24515() { // getBlockPos
		return new class_2338((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
	}

	public void method_23327(double arg0, double arg1, double arg2) { // setPos
		this.posX = arg0;
		this.posY = arg1;
		this.posZ = arg2;
	}

	public void method_5814(double arg0, double arg1, double arg2) { this.method_23327(arg0, arg1, arg2); } // setPosition
	public void method_33574(class_243 arg0) { this.method_5814(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // setPosition
	public void method_30634(double arg0, double arg1, double arg2) { this.method_5814(arg0, arg1, arg2); } // updatePosition

	public void method_5808(double arg0, double arg1, double arg2, float arg3, float arg4) { // refreshPositionAndAngles
		this.method_5814(arg0, arg1, arg2);
		this.method_36456(arg3);
		this.method_36457(arg4);
	}

	public double method_5649(double arg0, double arg1, double arg2) { // squaredDistanceTo
		double dx = posX - arg0;
		double dy = posY - arg1;
		double dz = posZ - arg2;
		return dx * dx + dy * dy + dz * dz;
	}

	public double method_5858(class_1297 arg0) { return this.method_5649(arg0.posX, arg0.posY, arg0.posZ); } // squaredDistanceTo
	public float method_5739(class_1297 arg0) { return (float) Math.sqrt(this.method_5858(arg0)); } // distanceTo

	// ----- size: the type's dimensions times the Pehkui hitbox scales -----
	public float method_17681() { // getWidth
		float width = entityType == null ? 0.6F : entityType.method_17685();
		return width * virtuoel.pehkui.util.ScaleUtils.getBoundingBoxWidthScale(this);
	}

	public float method_17682() { // getHeight
		float height = entityType == null ? 1.8F : entityType.method_17686();
		return height * virtuoel.pehkui.util.ScaleUtils.getBoundingBoxHeightScale(this);
	}

	public class_238 method_5829() { // getBoundingBox
		double half = this.method_17681() / 2.0;
		return new class_238(posX - half, posY, posZ - half, posX + half, posY + this.method_17682(), posZ + half);
	}

	public class_238 method_5830() { return this.method_5829(); } // getVisibilityBoundingBox

	// ----- rotation -----
	public float method_36454() { return yawValue; } // getYaw
	public void method_36456(float arg0) { this.yawValue = arg0; } // setYaw
	public float method_36455() { return pitchValue; } // getPitch
	public void method_36457(float arg0) { this.pitchValue = arg0; } // setPitch
	public float method_5791() { return 0.0F; } // getHeadYaw
	public void method_5847(float arg0) {  } // setHeadYaw
	public void method_5636(float arg0) {  } // setBodyYaw

	public class_243 method_5720() { // getRotationVector
		double pitch = pitchValue * 0.017453292F;
		double yaw = -yawValue * 0.017453292F;
		double horizontal = Math.cos(pitch);
		return new class_243(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public class_2350 method_5735() { // getHorizontalFacing
		int quarter = (int) Math.floor(yawValue / 90.0 + 0.5) & 3;
		switch (quarter) {
			case 0: return class_2350.field_11035;
			case 1: return class_2350.field_11039;
			case 2: return class_2350.field_11043;
			default: return class_2350.field_11034;
		}
	}

	/**
	 * The tickDelta argument is ignored in both camera methods, while Minecraft blends the
	 * previous and current position by it.
	 */
	public class_243 method_31166(float arg0) { return new class_243(posX, this.method_23320(), posZ); } // getClientCameraPosVec

	public class_243 method_5836(float arg0) { return new class_243(posX, this.method_23320(), posZ); } // getCameraPosVec

	/** Walks from the eyes along the look direction and stops at the first block that is not air. */
	public class_239 method_5745(double arg0, float arg1, boolean arg2) { // raycast
		// Unlike the world raycast Minecraft uses, this steps 0.05 blocks at a time, ignores the
		// fluid flag and block shapes, and reports the side opposite the horizontal facing rather
		// than the side actually hit.
		class_243 start = this.method_5836(arg1);
		class_243 direction = this.method_5720();
		for (double travelled = 0.0; travelled <= arg0; travelled += 0.05) {
			class_243 point = start.method_1031(direction.field_1352 * travelled, direction.field_1351 * travelled, direction.field_1350 * travelled);
			class_2338 blockPos = new class_2338(point);
			if (this.field_6002 != null && !this.field_6002.method_8320(blockPos).method_26215()) {
				return new class_3965(point, this.method_5735().method_10153(), blockPos, false);
			}
		}
		class_243 end = start.method_1031(direction.field_1352 * arg0, direction.field_1351 * arg0, direction.field_1350 * arg0);
		return class_3965.method_17778(end, this.method_5735().method_10153(), new class_2338(end));
	}

	// ----- velocity and movement -----
	public class_243 method_18798() { return new class_243(velocityX, velocityY, velocityZ); } // getVelocity

	public void method_18800(double arg0, double arg1, double arg2) { // setVelocity
		this.velocityX = arg0;
		this.velocityY = arg1;
		this.velocityZ = arg2;
	}

	public void method_18799(class_243 arg0) { this.method_18800(arg0.field_1352, arg0.field_1351, arg0.field_1350); } // setVelocity
	public void method_5762(double arg0, double arg1, double arg2) { this.method_18800(velocityX + arg0, velocityY + arg1, velocityZ + arg2); } // addVelocity

	/** Moves by the given offset (after adjustMovementForCollisions, which leaves it as is). */
	public void method_5784(class_1313 arg0, class_243 arg1) { // move
		// Unlike Minecraft, this sets neither onGround, horizontalCollision nor fallDistance and
		// plays no step sound.
		class_243 movement = this.method_17835(arg1);
		this.method_5814(posX + movement.field_1352, posY + movement.field_1351, posZ + movement.field_1350);
		this.field_5994 += (float) Math.sqrt(movement.field_1352 * movement.field_1352 + movement.field_1350 * movement.field_1350);
	}

	private class_243 method_17835(class_243 arg0) { // adjustMovementForCollisions
		return arg0;
	}

	public class_243 field_17046 = class_243.field_1353; // movementMultiplier
	public void method_5844(class_2680 arg0, class_243 arg1) { this.field_6017 = 0.0F; this.field_17046 = arg1; } // slowMovement

	/** Pushes both entities apart a little, each one only when it carries no passengers. */
	public void method_5697(class_1297 arg0) { // pushAwayFrom
		double dx = arg0.posX - this.posX;
		double dz = arg0.posZ - this.posZ;
		double length = Math.sqrt(dx * dx + dz * dz);
		// Minecraft scales the push by distance and checks pushability; here any pair more than
		// 1.0E-4 apart gets a flat 0.05 along the unit direction, so dx 3 and dz 4 give pushes of
		// 0.03 and 0.04.
		if (length < 1.0E-4) {
			return;
		}
		dx = dx / length * 0.05;
		dz = dz / length * 0.05;
		if (!this.method_5782()) {
			this.method_5762(-dx, 0.0, -dz);
		}
		if (!arg0.method_5782()) {
			arg0.method_5762(dx, 0.0, dz);
		}
	}

	public boolean method_5640(double arg0) { // shouldRender
		double distance = this.method_5829().method_995() * 64.0;
		return arg0 < distance * distance;
	}

	// ----- ticking -----
	public void method_5773() { // tick
		// In Minecraft the world raises age before it calls tick; this stub raises it inside tick.
		this.field_6012++;
		if (this.fireTicksValue > 0) {
			this.fireTicksValue--;
		}
		virtuoel.pehkui.api.ScaleData.tickEntity(this);
	}

	/** A passenger's tick: it ticks, then its vehicle places it. */
	public void method_5842() { // tickRiding
		this.method_18800(0.0, 0.0, 0.0);
		this.method_5773();
		if (this.vehicleEntity != null) {
			this.vehicleEntity.method_5865(this);
		}
	}

	// ----- riding -----
	public boolean method_5765() { return vehicleEntity != null; } // hasVehicle
	public class_1297 method_5854() { return vehicleEntity; } // getVehicle
	public boolean method_5782() { return !passengerList.isEmpty(); } // hasPassengers
	public java.util.List<class_1297> method_5685() { return new ArrayList<>(passengerList); } // getPassengerList
	public class_1297 method_31483() { return passengerList.isEmpty() ? null : passengerList.get(0); } // getFirstPassenger
	public boolean method_5626(class_1297 arg0) { return passengerList.contains(arg0); } // hasPassenger

	public class_1297 method_5668() { // getRootVehicle
		class_1297 root = this;
		while (root.vehicleEntity != null) {
			root = root.vehicleEntity;
		}
		return root;
	}

	public boolean method_5804(class_1297 arg0) { return this.method_5873(arg0, false); } // startRiding

	public boolean method_5873(class_1297 arg0, boolean arg1) { // startRiding
		// The force flag is ignored: Minecraft checks whether the vehicle accepts the rider unless
		// forced, while this only refuses null, itself, the current vehicle and loops.
		if (arg0 == null || arg0 == this || arg0 == this.vehicleEntity) {
			return false;
		}
		for (class_1297 up = arg0; up != null; up = up.vehicleEntity) {
			if (up == this) {
				return false;
			}
		}
		if (this.vehicleEntity != null) {
			this.method_5848();
		}
		this.vehicleEntity = arg0;
		arg0.method_5627(this);
		return true;
	}

	public void method_5848() { // stopRiding
		if (this.vehicleEntity != null) {
			class_1297 vehicle = this.vehicleEntity;
			this.vehicleEntity = null;
			vehicle.method_5793(this);
		}
	}

	public void method_29239() { this.method_5848(); } // dismountVehicle

	public void method_5772() { // removeAllPassengers
		for (class_1297 passenger : new ArrayList<>(passengerList)) {
			passenger.method_5848();
		}
	}

	protected void method_5627(class_1297 arg0) { // addPassenger
		if (!passengerList.contains(arg0)) {
			passengerList.add(arg0);
		}
	}

	protected void method_5793(class_1297 arg0) { passengerList.remove(arg0); } // removePassenger

	public double method_5621() { return this.method_17682() * 0.75; } // getMountedHeightOffset
	public double method_5678() { return 0.0; } // getHeightOffset

	public void method_5865(class_1297 arg0) { this.method_24201(arg0, class_1297::method_5814); } // updatePassengerPosition

	private void method_24201(class_1297 arg0, class_1297.class_4738 arg1) { // updatePassengerPosition
		if (this.method_5626(arg0)) {
			double y = this.method_23318() + this.method_5621() + arg0.method_5678();
			arg1.accept(arg0, this.method_23317(), y, this.method_23321());
		}
	}

	// ----- interaction and damage -----
	public class_1269 method_5688(class_1657 arg0, class_1268 arg1) { return class_1269.field_5811; } // interact
	public boolean method_5643(class_1282 arg0, float arg1) { return false; } // damage
	public void method_5694(class_1657 arg0) {  } // onPlayerCollision
	public void method_5800(class_3218 arg0, class_1538 arg1) {  } // onStruckByLightning
	public void method_5874(class_3218 arg0, class_1309 arg1) {  } // onKilledOther

	/** Passes the fall on to the passengers; a plain entity takes no damage itself. */
	public boolean method_5747(float arg0, float arg1, class_1282 arg2) { // handleFallDamage
		for (class_1297 passenger : this.method_5685()) {
			passenger.method_5747(arg0, arg1, arg2);
		}
		return false;
	}

	// ----- sounds -----
	public class_3419 method_5634() { return class_3419.field_15254; } // getSoundCategory

	public void method_5783(class_3414 arg0, float arg1, float arg2) { // playSound
		if (!this.silentFlag && this.field_6002 != null) {
			this.field_6002.method_8465(null, posX, posY, posZ, arg0, this.method_5634(), arg1, arg2);
		}
	}

	protected void method_5712(class_2338 arg0, class_2680 arg1) { // playStepSound
		// Minecraft skips liquids and may take the sound group of the block above; this always
		// uses the given state's group.
		class_2498 group = arg1.method_26231();
		this.method_5783(group.method_10594(), group.method_10597() * 0.15F, group.method_10599());
	}

	// ----- items -----
	public class_1542 method_5706(class_1935 arg0) { return this.method_5870(arg0, 0); } // dropItem
	public class_1542 method_5870(class_1935 arg0, int arg1) { return this.method_5699(new class_1799(arg0), (float) arg1); } // dropItem
	public class_1542 method_5775(class_1799 arg0) { return this.method_5699(arg0, 0.0F); } // dropStack

	public class_1542 method_5699(class_1799 arg0, float arg1) { // dropStack
		// Minecraft also returns null on the client and sets a pickup delay on the new item; this
		// stub does neither.
		if (arg0 == null || arg0.method_7960() || this.field_6002 == null) {
			return null;
		}
		class_1542 item = new class_1542(this.field_6002, posX, posY + arg1, posZ, arg0);
		this.field_6002.method_8649(item);
		return item;
	}

	// ----- NBT -----
	public class_2487 method_5647(class_2487 arg0) { // writeNbt
		// Minecraft writes position, motion, rotation, UUID and more before the custom data; this
		// stub writes only the custom data, and readNbt reads only that back.
		this.method_5652(arg0);
		return arg0;
	}

	public void method_5651(class_2487 arg0) { // readNbt
		this.method_5749(arg0);
	}

	public void method_5652(class_2487 arg0) {  } // writeCustomDataToNbt
	public void method_5749(class_2487 arg0) {  } // readCustomDataFromNbt

	@Override
	public String toString() {
		String name = entityType == null ? this.getClass().getSimpleName() : entityType.method_35050();
		return name + "#" + entityId + "[" + posX + ", " + posY + ", " + posZ + "]";
	}
}
