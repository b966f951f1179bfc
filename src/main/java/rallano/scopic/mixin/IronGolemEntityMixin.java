/*
 * HEAD hook on interactMob of class_1439 that works only while method_5709 holds and field_9236 is
 * false. Holding field_8620 grows the entity, and holding a class_1810 item shrinks it.
 * interactCount is shared by both paths and acts on every second qualifying interaction, so a grow
 * attempt can advance a later shrink. The hook never cancels, so the original interactMob still
 * runs.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1439.class)
public class IronGolemEntityMixin {
    private int interactCount;
    @Inject(at = @At("HEAD"), method = "interactMob")
    public void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack=player.method_6047();
        class_1297 golem=(class_1297) (Object)this;
        if (golem.method_5709()){
            class_1309 gol=(class_1309) golem;
            // Growing needs method_6032 at least method_6063. Each success calls method_7934(1)
            // and multiplies scale by 1.2, so 1 becomes 1.2 and then 1.44.
            if (player.method_6047().method_31574(class_1802.field_8620)&&(gol.method_6032()>=gol.method_6063())&&!player.field_6002.field_9236) {
                if (interactCount==1){interactCount=0;
                    stack.method_7934(1);
                    ScaleTypes.BASE.getScaleData(golem).setScale(ScaleTypes.BASE.getScaleData(golem).getScale()* 1.2f);
                } else {interactCount+=1;}
            }
            if (player.method_6047().method_7909() instanceof class_1810 && (ScaleTypes.BASE.getScaleData(golem).getScale()>0.01)&&!player.field_6002.field_9236){
                if(interactCount==1) {
                    interactCount=0;
                    stack.method_7974(stack.method_7919() + 1);
                    // The three Math.random terms fall in [-0.5, 0.5), [0, 0.1) and [-0.5, 0.5),
                    // and the new field_8620 stack is placed at the entity's coordinates.
                    class_1542 item = new class_1542(player.field_6002, golem.method_23317(), golem.method_23318(), golem.method_23321(), new class_1799(class_1802.field_8620), Math.random() - 0.5, Math.random() * 0.1, Math.random() - 0.5);
                    player.field_6002.method_8649(item);
                    // The 0.01 floor is checked before shrinking, so scale can end just below it:
                    // about 0.0115 becomes about 0.0092.
                    ScaleTypes.BASE.getScaleData(golem).setScale(ScaleTypes.BASE.getScaleData(golem).getScale() * 0.8f);
                } else {interactCount+=1;}
            }




        }


    }
}
