/*
 * Replaces the harvest result for class_1657 with one that also passes players whose Pehkui base
 * scale is large. canHarvest reduces the scale to a whole-number tier, and canMine maps that tier
 * to the block tags it may handle.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1657.class)
public class
PlayerBlockHarvestMixin {
    @Inject( method = "canHarvest", at = @At(value= "RETURN"), cancellable = true )
    public void canHarvest(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player=(class_1657)(Object)this;
        float scale=ScaleTypes.BASE.getScaleData(player).getScale();
            // The result is true if method_29291 is false, if method_7951 passes for the
            // method_7391 item, or if canMine passes. The tier is the truncated square root of the
            // scale, so a scale of 16 gives 4, 10 gives 3 and 3.9 gives 1.
            cir.setReturnValue(!state.method_29291() || (player.method_31548().method_7391().method_7951(state)||canMine(state,(int) Math.sqrt(scale))));

    }
    // Bigger players can break harder blocks without the proper tool
    private boolean canMine(class_2680 state, float scale) {
    // Tier 5 and up (a scale of 25 or more) passes every block, and tiers 0 and 1 pass none. Tiers
    // 2 to 4 need tag field_33715, and each higher tier drops one excluded tag.
    boolean harvestable=scale>=5;
    if(scale==2 && state.method_26164(class_3481.field_33715) && !state.method_26164(class_3481.field_33718) && !state.method_26164(class_3481.field_33717) && !state.method_26164(class_3481.field_33719))
        harvestable=true;
    if(scale==3 && state.method_26164(class_3481.field_33715) &&!state.method_26164(class_3481.field_33718) && !state.method_26164(class_3481.field_33717))
        harvestable=true;
    if(scale==4 &&state.method_26164(class_3481.field_33715) &&!state.method_26164(class_3481.field_33717))
        harvestable=true;
        return harvestable;
}
}
