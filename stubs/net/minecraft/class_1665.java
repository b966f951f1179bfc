// Stand-in for Minecraft 1.18.2 (entity/projectile/PersistentProjectileEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

public abstract class class_1665 extends class_1676 { // entity/projectile/PersistentProjectileEntity
	private IntOpenHashSet field_7590; // piercedEntities
	protected boolean field_7588; // inGround
	private double damageValue = 2.0;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
	}

	protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		this.method_5814(x, y, z);
	}

	protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
		this.method_7432(owner);
	}

	protected abstract class_1799 method_7445(); // asItemStack

	/** Flies one step along its velocity until it lies in the ground: the first living entity or boat in the way (not its
	 * owner, not one already hit) is hit, else a block at the next position (onCollision). */
	@Override
	public void method_5773() { // tick
		super.method_5773();
		if (this.field_7588 || this.field_6002 == null || this.method_31481()) {
			return;
		}
		class_243 velocity = this.method_18798();
		class_1297 entity = this.entityInPath(candidate -> (candidate instanceof class_1309 || candidate instanceof class_1690) && (this.field_7590 == null || !this.field_7590.contains(candidate.method_5628())));
		if (entity != null) {
			this.method_7488(new class_3966(entity));
		}
		if (this.method_31481()) {
			return;
		}
		// No gravity or drag here, unlike Minecraft's arrows.
		class_243 next = this.method_19538().method_1019(velocity);
		class_2338 pos = new class_2338(next);
		if (!this.field_6002.method_8320(pos).method_26215()) {
			// Every block hit reports the up face, unlike Minecraft.
			this.method_7488(new class_3965(next, class_2350.field_11036, pos, false));
		} else {
			this.method_33574(next);
		}
	}

	/** Damages the entity hit; a living one carries one more stuck arrow; the arrow is gone. */
	@Override
	protected void method_7454(class_3966 arg0) { // onEntityHit
		super.method_7454(arg0);
		class_1297 entity = arg0.method_17782();
		if (this.field_7590 == null) {
			this.field_7590 = new IntOpenHashSet(5);
		}
		this.field_7590.add(entity.method_5628());
		class_1297 owner = this.method_24921();
		// Flat 2 damage, unlike Minecraft, which scales with speed.
		entity.method_5643(new class_1285("arrow", owner != null ? owner : this), (float) this.damageValue);
		if (entity instanceof class_1309) {
			class_1309 living = (class_1309) entity;
			living.method_6097(living.method_6022() + 1);
		}
		this.method_31472();
	}

	@Override
	protected void method_24920(class_3965 arg0) { // onBlockHit
		super.method_24920(arg0);
		this.field_7588 = true;
		this.method_18800(0.0, 0.0, 0.0);
	}

	/** A player picks up an arrow that lies on the ground. */
	@Override
	public void method_5694(class_1657 arg0) { // onPlayerCollision
		if (this.field_6002 != null && !this.field_6002.field_9236 && this.field_7588 && arg0.method_31548().method_7394(this.method_7445())) {
			this.method_31472();
		}
	}
}
