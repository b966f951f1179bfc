/*
 * Mixin on class_1542 implementing EntityHelper, so other code can mark the item as cosmetic with
 * a lifetime or block merging. onPlayerCollision is cancelled for cosmetic items and for players
 * whose method_5854 passes method_31747 while method_5765 holds. It is also cancelled for players
 * at Pehkui scale 8 or more, unless pickup() is true or either hand holds field_8550.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.EntityHelper;
import rallano.scopic.PlayerEntityExt;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1542.class)
public class ItemEntityMixin implements EntityHelper {
    private int delayticks=0;
    private boolean isDecor=false;
    /**
     * Shadowing field_7204 lets setCosmetic write the target's own field.
     */
    @Shadow
    private int field_7204;
    @Inject(at = @At("HEAD"), cancellable = true, method = "onPlayerCollision")
    public void cancelPlayer(class_1657 player, CallbackInfo ci) {
        boolean pickup= ((PlayerEntityExt)player).pickup();
        if (ScaleTypes.BASE.getScaleData(player).getScale()>=8 ) {
            if(!player.method_5998(class_1268.field_5808).method_31574(class_1802.field_8550) && (!player.method_5998(class_1268.field_5810).method_31574(class_1802.field_8550)) &&!pickup)
            ci.cancel();
        }
        if (player.method_5765()) {
            if (player.method_5854().method_31747()) {
                ci.cancel();
            }
        }
        if (isDecor){ci.cancel();}

    }


    @Inject(at = @At("RETURN"), cancellable = true, method = "canMerge()Z")
    public void cancelMe(CallbackInfoReturnable<Boolean> cir) {
        // Any nonzero delayticks, negative included, forces canMerge to false, and only
        // setDelayticks(0) restores the original result.
        if(delayticks!=0){cir.setReturnValue(false);}
    }
    @Override
    public void setDelayticks(int amount){delayticks=amount;}
    /**
     * Lifetime 200 stores 5800 in field_7204, and lifetime 0 stores 6000.
     */
    @Override//0-6000
    public void setCosmetic(boolean cosmetic,int lifetime ){isDecor=cosmetic;field_7204=6000-lifetime;}
    @Override
    public boolean getCosmetic(){return isDecor;}

}
