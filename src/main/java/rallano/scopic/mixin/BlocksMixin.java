/*
 * Changes landing on class_2248 blocks for scaled entities. Small entities with a short fall skip
 * onLandedUpon entirely. At scale 0.125 or less, the first argument passed to handleFallDamage is
 * cut depending on the block landed on.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2248.class)
public class BlocksMixin {

    @Inject(at = {@At("HEAD")},method = {"onLandedUpon"},cancellable =true)
    public void onLandedUpon(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance,CallbackInfo ci) {
        // Reads entity.field_6017, not the fallDistance parameter. Cancelling at HEAD skips the
        // whole method, so newFallDamage never runs for that landing.
        if (ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.5 && entity.field_6017 <= 1.25) {
            ci.cancel();
        }
    }

    @Inject(at = {@At("HEAD")}, method = {"onEntityLand"})
    public void onEntityLand(class_1922 world, class_1297 entity, CallbackInfo ci) {
    }

    /**
     * The checks run in order on argument 0, so the cuts stack. A state matching the field_15503
     * tag and one of the two blocks gets 0.375 of the value. A field_15481 match sets it to 0
     * whatever came before. For example, 10 becomes 7.5 on a plain field_15503 block.
     */
    @ModifyArgs(method = "onLandedUpon", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;handleFallDamage(FFLnet/minecraft/entity/damage/DamageSource;)Z"))
    private void newFallDamage(Args args,class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance){
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        if (scale <= 0.125) {
            if (state.method_26164(class_3481.field_15503)) {
                args.set(0, (float) args.get(0) * 0.75f);
            }
            if (state.method_27852(class_2246.field_28681) || state.method_27852(class_2246.field_28680)) {
                args.set(0, (float) args.get(0) * 0.5f);
            }
            if (state.method_26164(class_3481.field_15481)) {
                args.set(0, 0.f);

            }
        }
    }
}
