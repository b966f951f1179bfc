/*
 * Stops players at base scale 0.125 or less from using class_2269 blocks unless they pass
 * method_24518 with field_8600.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2269.class)
public abstract class ButtonMixin extends class_2341 {
    /**
     * Present only because class_2341's constructor takes class_4970.class_2251 settings.
     */
    public ButtonMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(method = {"onUse"}, at = @At(value = "HEAD"),cancellable = true)
    public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable ci) {
    if(ScaleTypes.BASE.getScaleData(player).getScale() <= 0.125F && !player.method_24518(class_1802.field_8600)){
        // Setting a return value on this cancellable callback ends onUse at once with field_5814.
        // At exactly 0.125 use is still stopped; at 0.13 it proceeds as normal.
        ci.setReturnValue(class_1269.field_5814);
        }
}

}
