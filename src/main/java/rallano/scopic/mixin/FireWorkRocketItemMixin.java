/*
 * Each rocket tick, lets a tiny player close to the rocket mount it during the rocket's first five
 * ticks.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1671;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1671.class)
public class FireWorkRocketItemMixin {
    /**
     * Allows small player to ride rocket if the conditions are right.
    */
    @Inject(method = "tick", at = @At("HEAD"))
    public void rideRocket(CallbackInfo ci){
        class_1671 rocket = (class_1671) (Object) this;

        // The search point drops 0.15 below the rocket unless the block at the rocket passes
        // method_26234 and is not air; in that case the point stays at the rocket's height.
        float offset = rocket.field_6002.method_8320(rocket.method_24515()).method_26234(rocket.field_6002, rocket.method_24515()) && !rocket.field_6002.method_8320(rocket.method_24515()).method_26215() ? 0 : 0.15F;
        // Closest player within 1 block of that point.
        class_1657 player = rocket.field_6002.method_18459(rocket.method_19538().method_10216(), rocket.method_19538().method_10214() - offset, rocket.method_19538().method_10215(), 1, false);
        // Mounting needs a base scale of at most 0.25 and no larger than the rocket's, a rocket
        // age of 5 ticks or less, and a player who is not gliding, sneaking or already riding. The
        // block at the rocket must fail method_26234 or be air, and the player must be within 0.16
        // of the rocket.
        if(player != null && ScaleTypes.BASE.getScaleData(player).getScale() <= 0.25 
            && ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(rocket).getScale()
            && rocket.field_6012 <= 5 && !player.method_6128() && (!rocket.field_6002.method_8320(rocket.method_24515()).method_26234(rocket.field_6002, rocket.method_24515()) 
            || rocket.field_6002.method_8320(rocket.method_24515()).method_26215()) 
            && rocket.method_5739(player) <= 0.16 && !player.method_5715() && !player.method_5765())
            player.method_5804(rocket);
    }
}
