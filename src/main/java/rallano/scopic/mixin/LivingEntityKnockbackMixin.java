/*
 * When an entity is damaged, this rescales the first knockback argument. If the attacker's base
 * scale is at most half the target's, the strength is multiplied by attacker/target; otherwise it
 * is unchanged.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1309.class)
public abstract class LivingEntityKnockbackMixin
{
	@ModifyArgs( method = "damage", at = @At( value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;takeKnockback(DDD)V"))
	private void modifyKB(Args args, class_1282 source, float amount)
	{
		double scale = ScaleTypes.KNOCKBACK.getScaleData(source.method_5529()).getScale();

		double base = ScaleTypes.BASE.getScaleData((class_1297) (Object) this).getScale();
		double attackscale = ScaleTypes.BASE.getScaleData(source.method_5529()).getScale();

		// E.g. attacker 0.5 and target 2 gives 1 ≤ 2, so the strength is multiplied by 0.25;
		// attacker 1 and target 1.5 gives 2 > 1.5, so it is unchanged.
		double newKB = (attackscale * 2 <= base ) ? (double) args.get(0) * (attackscale / base) : (double) args.get(0);

		args.set(0, newKB);

	}
}
