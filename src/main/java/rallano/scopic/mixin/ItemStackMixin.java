/*
 * HEAD hook on use of class_1799 with two independent cases gated by scale. A user at Pehkui scale
 * 0.25 or less holding field_8479 gets two 400-duration effects and a sound, and the held stack
 * gets method_7934(1). A user at scale 32 or more holding exactly 64 of field_8713 gets one
 * field_8477 for the stack. The hook never cancels, so the original use still runs afterwards.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1799.class)
public class ItemStackMixin {
    @Inject(at = @At("HEAD"), method = "use")
    public void sugarEat(class_1937 world, class_1657 user, class_1268 hand,CallbackInfoReturnable<class_1271<class_1799>> cir) {
        if (ScaleTypes.BASE.getScaleData(user).getScale()<=0.25 &&(user.method_5998(hand).method_31574(class_1802.field_8479))) {

            // The (int) cast truncates 0.25/scale before method_15340 with bounds 1 and 4: scale
            // 0.25 gives 1, and scale 0.1 gives 2.5, which becomes 2.
            user.method_6092(new class_1293(class_1294.field_5904, 400, class_3532.method_15340((int) (0.25/ScaleTypes.BASE.getScaleData(user).getScale()), 1, 4)));
            user.method_6092(new class_1293(class_1294.field_5917, 400,  class_3532.method_15340((int) (0.25/ScaleTypes.BASE.getScaleData(user).getScale()), 1, 4)));
            // The last two arguments are the scale and its inverse, so scale 0.25 passes 0.25 and
            // 4.
            user.field_6002.method_8449(null, user, class_3417.field_19149, class_3419.field_15248, ScaleTypes.BASE.getScaleData(user).getScale(), 1f/ScaleTypes.BASE.getScaleData(user).getScale());
            user.method_5998(hand).method_7934(1);
        }
        if ((ScaleTypes.BASE.getScaleData(user).getScale()>=32 &&(user.method_5998(hand).method_31574(class_1802.field_8713)))) {
            class_1799 stack=user.method_5998(hand);
            class_1799 diamond=new class_1799(class_1802.field_8477,1);
            // Only a count of exactly 64 converts; a count of 63 does nothing.
            if (stack.method_7947()==64) {
                user.method_31548().method_7394(diamond);
                stack.method_7934(64);
            }
        }
    }

}
