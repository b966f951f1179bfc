/*
 * Raises the first int local stored in addGeneratedLoot, based on the loot context. For an entity
 * kill with field_1230 present, a Crushing source adds exactly 1; otherwise a base scale above 1
 * adds class_3532.method_15351 of the truncated scale. For a broken block in one of eight tags, a
 * base scale below 0.125 adds 1 if the miner is a player whose stack passes method_7942 and who
 * has enchantment field_9130. Any other context leaves the value unchanged.
 */
package rallano.scopic.mixin;

import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_47;
import net.minecraft.class_55;
import net.minecraft.class_5658;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import rallano.scopic.damageSource.Crushing;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_55.class)
public class LootMixin
{
	@Shadow @Final private class_5658 field_958;

	@Shadow @Final private class_5658 field_957;


	@ModifyVariable(method = "addGeneratedLoot", at = @At("STORE"), argsOnly = false, ordinal = 0)
	private int newLoot(int value, Consumer<class_1799> lootConsumer, class_47 context)
	{
		class_1297 ent = context.method_296(class_181.field_1226);
		if(ent != null && context.method_296(class_181.field_1230) != null)
		{
			float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
			// The Crushing check comes first, so a crushed kill gets +1 whatever the scale.
			if(context.method_296(class_181.field_1231) instanceof Crushing)
			{
				return value + 1;
			}
			// The scale is cast to int first, so 2.9 is passed as 2.
			return scale > 1 ? value + class_3532.method_15351((int) scale) : value;
		}
		
		if(ent != null && context.method_296(class_181.field_1224) != null && context.method_296(class_181.field_1229) != null)
		{
			class_1799 stack = context.method_296(class_181.field_1229);
			boolean isOre = 
				context.method_296(class_181.field_1224).method_26164(class_3481.field_29193) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_28988) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_29195) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_29194) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_23062) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_28989) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_28991) ||
				context.method_296(class_181.field_1224).method_26164(class_3481.field_28990);
			// The ore bonus needs all three: a player, method_7942 true on the tool, and a nonzero
			// level of field_9130 on the entity; otherwise the value falls through unchanged.
			if(ent.method_31747() && stack.method_7942() && class_1890.method_8203(class_1893.field_9130, (class_1309) ent) != 0)
			{
				float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
				if(isOre)return scale < 0.125 ? value + 1 : value;
			}
			
		}
		
		return value;
	}


}
