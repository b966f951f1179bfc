/*
 * Mixin on class_1536 that, at the head of each tick, pulls the smaller of the method_6947 player
 * and the method_26957 entity toward the larger when their Pehkui base scales differ by a factor
 * of four or more. pullHookedEntity is replaced for owners at most a quarter of the hooked
 * entity's scale, and those owners get a velocity packet instead of the original pull. The
 * argument tick passes to getBodyY is fixed at 0.6.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1536.class)
        public class FishingBobberEntityMixin {

    @Inject(at = @At("HEAD"), method = "tick")
    public void tick(CallbackInfo ci) {
        class_1536 bobber=(class_1536)(Object)this;
        if (bobber.method_6947()!=null){class_1657 player=bobber.method_6947();
            float scale = ScaleTypes.BASE.getScaleData(player).getScale();
            if (bobber.method_26957()!=null) {
                class_1297 ent=bobber.method_26957();
                float entScale=ScaleTypes.BASE.getScaleData(ent).getScale();
                float dist=3;
                // Slack distance before any pull: above scale 1 it grows by half the scale (scale
                // 4 gives 5), and at or below 1 it shrinks in proportion (scale 0.5 gives 1.5).
                if (entScale>1){dist=3+entScale/2;}
                else {dist=3*entScale;}
                if (entScale >= scale * 4&&player.method_5739(ent)>dist) {

                    // Both branches scale the pull by 0.1 divided by entScale, so a scale-8 entity
                    // gives a factor of 0.0125.
                    player.method_18799(player.method_19538().method_1035(ent.method_19538()).method_1021((0.1*(1/entScale))));
                } else if (scale>=entScale*4&& ent.method_5739(player)>dist) {
                    ent.method_18799(ent.method_19538().method_1035(player.method_19538()).method_1021((0.1*(1/entScale))));
                    if (ent.method_5715()) {
                                bobber.method_5768();
                            }
                        }

                    }

                }
            }

    @Inject(at = @At("HEAD"), method = "pullHookedEntity", cancellable = true)
    protected void pullHookedEntity(class_1297 entity,CallbackInfo ci) {
        class_1536 bobber=(class_1536)(Object)this;

        class_1297 owner = bobber.method_24921();
        float ownerScale=ScaleTypes.BASE.getScaleData(owner).getScale();
            float entscale=ScaleTypes.BASE.getScaleData(entity).getScale();
            if (ownerScale<=entscale/4){
            // With a null owner the handler returns before ci.cancel, so the original pull still
            // runs.
            if (owner == null) {
                return;
            }

            // A smaller owner gets a larger factor: ownerScale 0.25 gives 0.4.
            class_243 vec3d = owner.method_19538().method_1035(bobber.method_19538()).method_1021(0.1/ownerScale);
            class_1657 ownerPlayer;
            int ownerId;
            // The packet is sent only to class_3222 owners whose world field_9236 is false, yet
            // the original pull is cancelled for every non-null owner.
            if (owner != null && owner instanceof class_3222 && !owner.field_6002.field_9236) {
                ownerPlayer = (class_1657) owner;
                ownerId = ownerPlayer.method_5628();
                ownerPlayer.method_5848();
                ((class_3222) ownerPlayer).field_13987.method_14364(new class_2743(ownerId, vec3d));
            }
                ci.cancel();

        }
    }
    @ModifyArg(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getBodyY(D)D"), index = 0)
    private double updatedYBody(double value) {
        return 0.6D;
    }
}
