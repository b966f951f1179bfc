// Stand-in for Minecraft 1.18.2 (entity/projectile/ProjectileEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.UUID;

public class class_1676 extends class_1297 { // entity/projectile/ProjectileEntity
	private UUID ownerUuid;
	private class_1297 ownerEntity;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 arg0) { // setOwner
		this.ownerEntity = arg0;
		this.ownerUuid = arg0 == null ? null : arg0.method_5667();
	}

	public class_1297 method_24921() { // getOwner
		if (ownerEntity != null && !ownerEntity.method_31481()) {
			return ownerEntity;
		}
		if (ownerUuid != null && this.field_6002 != null) {
			class_1297 byUuid = this.field_6002 instanceof class_3218 ? ((class_3218) this.field_6002).method_14190(ownerUuid) : this.field_6002.method_18470(ownerUuid);
			if (byUuid != null) {
				ownerEntity = byUuid;
			}
			return byUuid;
		}
		return null;
	}

	/** The first living entity, other than the owner, in this tick's flight path that canHit accepts; null when none. */
	protected class_1297 entityInPath(java.util.function.Predicate<class_1297> canHit) {
		class_238 path = this.method_5829().method_18804(this.method_18798()).method_1014(0.3);
		for (class_1297 entity : this.field_6002.method_8335(this, path)) {
			if (entity != this.method_24921() && entity.method_5805() && canHit.test(entity)) {
				return entity;
			}
		}
		return null;
	}

	/** Flies toward (x, y, z) at the given speed (no random spread). */
	public void method_7485(double arg0, double arg1, double arg2, float arg3, float arg4) { // setVelocity
		double length = Math.sqrt(arg0 * arg0 + arg1 * arg1 + arg2 * arg2);
		if (length < 1.0E-7) {
			this.method_18800(0.0, 0.0, 0.0);
			return;
		}
		// Divergence is ignored, unlike Minecraft, which adds random spread.
		double x = arg0 / length * arg3;
		double y = arg1 / length * arg3;
		double z = arg2 / length * arg3;
		this.method_18800(x, y, z);
		double horizontal = Math.sqrt(x * x + z * z);
		this.method_36456((float) (Math.atan2(x, z) * 57.2957763671875));
		this.method_36457((float) (Math.atan2(y, horizontal) * 57.2957763671875));
	}

	/** Hands the hit on to onEntityHit or onBlockHit. */
	protected void method_7488(class_239 arg0) { // onCollision
		if (arg0 instanceof class_3966) {
			this.method_7454((class_3966) arg0);
		} else if (arg0 instanceof class_3965) {
			this.method_24920((class_3965) arg0);
		}
	}

	protected void method_7454(class_3966 arg0) {  } // onEntityHit
	/**
	 * Empty here; Minecraft lets the block react to the hit.
	 */
	protected void method_24920(class_3965 arg0) {  } // onBlockHit
}
