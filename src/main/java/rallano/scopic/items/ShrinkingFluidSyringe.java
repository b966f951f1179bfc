/*
 * Shrinks a target or the user through Pehkui: both hooks divide the current base scale by twice a
 * "filled" float read from the user's held stack. applyEffect also adds two class_1293 effects to
 * the target.
 */
package rallano.scopic.items;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;

import virtuoel.pehkui.api.ScaleTypes;

public class ShrinkingFluidSyringe extends FilledSyringe{
	public ShrinkingFluidSyringe(class_1792.class_1793 settings) {
		super(settings);
	}
	
	@Override
	public void applyEffect(class_1309 entity, class_1657 user, class_1268 hand) {
		entity.method_6092(new class_1293(class_1294.field_5916, 200));
		entity.method_6092(new class_1293(class_1294.field_5919, 100));
		// f falls back to 1.0 when the held stack has no tag or no "filled" key, so the base case
		// halves the scale: 1.0 becomes 0.5. A stored 2.0 gives 1.0 / 4.0 = 0.25.
		boolean hasStoredSize = user.method_5998(hand).method_7985() && user.method_5998(hand).method_7969().method_10545("filled");
		float f = hasStoredSize ? user.method_5998(hand).method_7969().method_10583("filled") : 1.0f;
		// The value is read from the entity but from the user's hand stack, and it starts from
		// getScale rather than the target, so a second use during a transition divides whatever
		// scale is current.
		ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale()/ (f * 2.0f));
		}
	
	@Override
	public void applyEffectUser(class_1657 user, class_1268 hand) {
		boolean hasStoredSize = user.method_5998(hand).method_7985() && user.method_5998(hand).method_7969().method_10545("filled");
		float f = hasStoredSize ? user.method_5998(hand).method_7969().method_10583("filled") : 1.0f;
		ScaleTypes.BASE.getScaleData(user).setTargetScale(ScaleTypes.BASE.getScaleData(user).getScale() / (f * 2.0f));
	}
	
	@Override
	public String toolTipText() {
		return "Strength: ";
	}
}
