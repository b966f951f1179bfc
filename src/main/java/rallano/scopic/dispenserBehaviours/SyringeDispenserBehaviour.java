/*
 * Lets a dispenser draw from the entity standing in front of it with an empty syringe. When a
 * class_1309 is in the faced block, one empty syringe is consumed. useSyringe then halves the
 * entity's base scale, applies two status effects and returns a filled syringe whose "filled" tag
 * records half the former scale, which is the amount FilledDispenserBehaviour later reads.
 */
package rallano.scopic.dispenserBehaviours;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2601;
import net.minecraft.class_2969;
import net.minecraft.class_3218;

import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;

public class SyringeDispenserBehaviour extends class_2969 {
    
    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_3218 serverWorld = pointer.method_10207();
        if (!serverWorld.method_8608()) {
           if (stack.method_31574(RegisterItems.EMPTYSYRINGE)){
               class_2338 blockPos = pointer.method_10122().method_10093(pointer.method_10120().method_11654(class_2315.field_10918));
               this.method_27955(trySyringeEntity(serverWorld, blockPos));
               if (this.method_27954()) {
                  List<class_1309> list = serverWorld.<class_1309>method_8390(class_1309.class, new class_238(blockPos), class_1301.field_6155);
                  // If that was the last syringe, the filled copy becomes the returned stack;
                  // otherwise the filled syringe is stored in the dispenser, or dropped when no
                  // slot takes it, and the reduced stack is returned.
                  stack.method_7934(1);
                  if (stack.method_7960()){
                     return useSyringe(list.get(0)).method_7972();
                  } else {
                     class_1799 filled = useSyringe(list.get(0));
                     // No free slot in the dispenser: drop the filled syringe instead
                     if(pointer.<class_2601>method_10121().method_11075(filled)  < 0){
                        (new class_2347()).dispense(pointer, filled);
                     }
                  }
                     
                  
               }
           }
        }
  
        return stack;
     }

      /**
       * Returns true when at least one class_1309 matching class_1301.field_6155 stands inside the
       * block's box.
       */
      private static boolean trySyringeEntity(class_3218 world, class_2338 pos) {
        List<class_1309> list = world.<class_1309>method_8390(class_1309.class, new class_238(pos), class_1301.field_6155);
  
        
            return !list.isEmpty();
        
      }

    private static class_1799 useSyringe(class_1309 entity) {
        class_1799 filled = new class_1799(RegisterItems.FILLEDSYRINGE, 1);
        class_2487 nbt= new class_2487();
        // The amount is read before the scale is retargeted, so scale 2.0 stores 1.0 and targets
        // 1.0.
        nbt.method_10548("filled", ScaleTypes.BASE.getScaleData(entity).getScale()/2);
        filled.method_7980(nbt);
        filled.method_7980(nbt);
        entity.method_6092(new class_1293(class_1294.field_5916, 150));
        entity.method_6092(new class_1293(class_1294.field_5919, 100));
        ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() * 0.5F);
        return filled;
    }

    
}
