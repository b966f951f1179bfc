/*
 * Adds scale-based behaviour to living entities. At the start of each tick the entity crushes
 * sufficiently smaller neighbours. While an arrow is registered through setStuckArrow, the entity
 * is moved onto that arrow until the arrow is removed, has aged and slowed, or method_5765 reports
 * true. Other hooks replace the powder-snow read, quarter fall damage with LEAF_BOOTS, swap a
 * riptide collision target for the passenger, cancel loot from crushing for five entity types, and
 * let small entities skip item damage while fall flying. The sleeping flag is only stored and read
 * through setAsleep and isAsleep.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1542;
import net.minecraft.class_1545;
import net.minecraft.class_1613;
import net.minecraft.class_1627;
import net.minecraft.class_1639;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1695;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.EntityHelper;
import rallano.scopic.LivingEntityExt;
import rallano.scopic.Scopic;
import rallano.scopic.damageSource.Crushing;
import rallano.scopic.interfaces.ArrowStuckHelper;
import rallano.scopic.items.RegisterArmor;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ArrowStuckHelper, LivingEntityExt
{
	/**
	 * Set together with stuck by setStuckArrow and cleared with it in step; onStuckByArrow moves
	 * the entity only while this is true.
	 */
	private boolean stuckByArrow;
	private class_1667 stuck;
	private boolean sleeping = false;

	
	@Inject(method = "tick", at = @At("HEAD"))
	public void step(CallbackInfo ci)
	{
		class_1309 ent = (class_1309) (Object) this;
		damageSurroundingEntities(ent);
		
		
		if(stuck != null) 
		{
			onStuckByArrow(stuck);
			
			// Release conditions: the arrow reports method_31481, or its field_6012 is at least
			// 100 while field_28627 is 0.1 or less, or method_5765 is true for this entity.
			if(stuck.method_31481() 
					|| (stuck.field_6012 >= 100 && stuck.field_28627 <= 0.1) 
					|| ent.method_5765())
			{
				stuck = null;
				stuckByArrow = false;
			}

		}
	}

	/**
	 * Replaces the inPowderSnow read, and any leaf armor piece makes the result false. Otherwise
	 * it is true inside block field_10477 at base scale 0.25 or below, with feet no more than
	 * 0.125 above the block position (e.g. y 64.1 against block y 64). In all other cases the real
	 * flag is used.
	 */
	@Redirect(method = "tickMovement", at = @At(value = "FIELD", target = "Lnet/minecraft/entity/LivingEntity;inPowderSnow:Z", opcode = Opcodes.GETFIELD))
	private boolean cancelIt(class_1309 instance) {
		class_1309 entity = (class_1309) (Object) this;
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		if (entity.method_36601().method_27852(class_2246.field_10477) && !isWearingLeaf(entity) && scale <= 0.25 &&
				entity.method_19538().method_10214() <= entity.method_24515().method_10264() + 0.125) {
			return true;
		}
		return instance.field_27857 && !isWearingLeaf(entity);
	}

	@ModifyArg(method = "handleFallDamage", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;damage(Lnet/minecraft/entity/damage/DamageSource;F)Z"), index = 1)
	private float reducedFD(float amount) {

		class_1309 entity = (class_1309) (Object) this;
		// Only the damage amount changes: with LEAF_BOOTS in the field_6166 slot, 8 becomes 2.
		return entity.method_6118(class_1304.field_6166).method_31574(RegisterArmor.LEAF_BOOTS) ? amount / 4 : amount;
	}

	/**
	 * tickRiptide reads collided entities from a list. When the element is this entity's passenger
	 * (method_31483), a new class_1695 at this entity's coordinates is returned instead, so the
	 * passenger itself is not handed back.
	 */
	@Redirect(method = "tickRiptide", at = @At(value = "INVOKE", target = "Ljava/util/List;get(I)Ljava/lang/Object;"))
	private Object ripTider(List<class_1297> instance, int i) {
		class_1309 livingEntity = (class_1309) (Object) this;
		class_1297 passenger = livingEntity.method_31483();
		if (passenger != null) {
			return (instance.get(i).equals(passenger)) ? new class_1695(livingEntity.field_6002, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321()) : instance.get(i);
		}
		return instance.get(i);
	}

	/**
	 * Cancelling at HEAD means no loot drops at all when a Crushing source kills one of the five
	 * listed types.
	 */
	@Inject(method = "dropLoot", at = @At("HEAD"), cancellable = true)
	public void stopLoot(class_1282 source, boolean causedByPlayer, CallbackInfo ci)
	{
		class_1309 entity = (class_1309) (Object) this;
		if (source instanceof Crushing && (entity instanceof class_1613 || entity instanceof class_1627 || entity instanceof class_1439 || entity instanceof class_1639 || entity instanceof class_1545)) {
			ci.cancel();
		}
	}


	/**
	 * Below base scale 1, the damage is skipped with chance 1 − scale: at 0.25, nextFloat exceeds
	 * 0.25 about three times in four and 0 is returned. At scale 1 or more the amount is
	 * unchanged.
	 */
	@ModifyArg(method = "tickFallFlying", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V"))
	private int makeTiniesOP(int amount) {
		class_1309 ent = (class_1309) (Object) this;
		float scale = ScaleTypes.BASE.getScaleData(ent).getScale();

		if (scale < 1) {
			if (ent.field_6002.method_8409().nextFloat() > scale) {
				return 0;
			}
			else return amount;
		}
		else return amount;
	}

	/**
	 * Damages entities in the box around this one, and three entity types never crush. Above scale
	 * 8 the box grows by clamp((scale − 8)/4, 0, 128): scale 12 adds 1 and scale 16 adds 2. At 8
	 * or below the plain box is used.
	 */
	private void damageSurroundingEntities(class_1309 entity)
	{
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();

		if(entity.method_5864() == class_1299.field_6104 
		|| entity.method_5864() == class_1299.field_6108 
		|| entity.method_5864() == class_1299.field_20346)return;


		class_238 crushArea = entity.method_5829()
		.method_1014((scale > 8 ? class_3532.method_15363((scale - 8)/4, 0, 128) : 0));


		List<class_1297> ents = entity.field_6002.method_8335(entity, crushArea);

		if(ents.isEmpty()) return;
		
		for(class_1297 ent : ents)
		{
			if(!ent.method_5709()) continue;
			// Only targets at most a quarter of this entity's scale qualify: a crusher at scale 4
			// crushes targets of scale 1 or less.
			if((ScaleTypes.BASE.getScaleData(ent).getScale() * 4) > scale) continue;

			float entScale = ScaleTypes.BASE.getScaleData(ent).getScale();
			// Further rules: neither side is sneaking, the size ratio is at most 64, and the
			// crusher scale is at most 128. A player target must not hold item field_8777 per
			// method_24518, and the target's y must be no more than crushArea.method_17940()/4
			// above the crusher's.
			if(!ent.method_5715() && !entity.method_5715()
					&& (scale / entScale) <= 64 
					&& scale <= 128
					&&(!ent.method_31747() || !((class_1657)ent).method_24518(class_1802.field_8777))
					&& ent.method_19538().method_10214() <= (crushArea.method_17940()/4) + entity.method_19538().method_10214()
					)

			{
				// Damage is 2/entScale, times 1.5 with any feet item other than SOFT_SOCKS, 0.025
				// with SOFT_SOCKS, and 1 with nothing: a target at scale 0.5 under boots takes 4 ×
				// 1.5 = 6.
				ent.method_5643(Scopic.SQUISHING(entity), (1f / entScale * 2) * ((!entity.method_6118(class_1304.field_6166).method_7960() 
						&& !entity.method_6118(class_1304.field_6166).method_31574(RegisterArmor.SOFT_SOCKS)) ? 1.5f 
								: entity.method_6118(class_1304.field_6166).method_31574(RegisterArmor.SOFT_SOCKS) ? 0.025f : 1));

				// For a player with a fixed profile name whose method_6032 is 0 or below after the
				// hit, 36 cosmetic items are spawned at the target's scale and field_6213 is set
				// to 19.
				if(ent.method_31747() && ((class_1657) ent).method_7334().getName().equals("sample_player") && ((class_1657) ent).method_6032() <= 0) {

					for(int i = 0; i < 36; i++) {
						class_1542 item2 = new class_1542(ent.field_6002, ent.method_23317(), ent.method_23318(), ent.method_23321(), new class_1799(class_1802.field_8264));
						ScaleTypes.BASE.getScaleData(item2).setScale(ScaleTypes.BASE.getScaleData(ent).getScale());

						// Each component is max − r·2·max for r in [0,1), giving X and Z in (−0.6,
						// 0.6] and Y in (−0.8, 0.8].
						class_243 vec = new class_243(0.6 - (ent.field_6002.field_9229.nextFloat() * 0.60) * 2, 0.8 - (ent.field_6002.field_9229.nextFloat() * 0.80) * 2, 0.6 - (ent.field_6002.field_9229.nextFloat() * 0.60) * 2);
						item2.method_18799(vec);
						((EntityHelper) item2).setDelayticks(40);
						((EntityHelper) item2).setCosmetic(true, 20);
						ent.field_6002.method_8649(item2);
					}

					((class_1309)ent).field_6213 = 19;
				}
				
			}
		}
	}
	
	/**
	 * Snaps this entity to the arrow's position; step calls this every tick while an arrow is
	 * held.
	 */
	private void onStuckByArrow(class_1667 arrow)
	{
		class_1309 ent = (class_1309) (Object) this;
		if(stuckByArrow)
		{
			ent.method_33574(arrow.method_19538());
		}
	}
	
	/**
	 * True when any one of the four armor slots holds its matching leaf piece.
	 */
	private static boolean isWearingLeaf(class_1309 entity) {
		return entity.method_6118(class_1304.field_6166).method_31574(RegisterArmor.LEAF_BOOTS)
				|| entity.method_6118(class_1304.field_6172).method_31574(RegisterArmor.LEAF_LEGGINGS)
				|| entity.method_6118(class_1304.field_6174).method_31574(RegisterArmor.LEAF_CHESTPLATE)
				|| entity.method_6118(class_1304.field_6169).method_31574(RegisterArmor.LEAF_HELMET);
	}

	@Override
	public void setStuckArrow(class_1667 arrow)
	{
		stuck = arrow;
		stuckByArrow = true;
	}

	@Override
	public void setAsleep(boolean asleep) {
		this.sleeping = asleep;
	}

	@Override
	public boolean isAsleep() {
		return this.sleeping;
	}
}
