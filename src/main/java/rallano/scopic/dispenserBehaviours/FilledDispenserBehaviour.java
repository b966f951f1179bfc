/*
 * Lets a dispenser inject the entity standing in the block it faces with a growth or shrinking
 * syringe. method_10135 checks the item and uses tryInjectEntity to record whether any class_1309
 * is in that block. On success it hands the first one to useFilledSyringe, which applies two
 * status effects, changes the entity's base scale through Pehkui and returns one empty syringe as
 * the new stack. With no entity, or with any other item, the stack comes back untouched.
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
import net.minecraft.class_238;
import net.minecraft.class_2969;
import net.minecraft.class_3218;

import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;

public class FilledDispenserBehaviour extends class_2969 {

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
            class_3218 serverWorld = pointer.method_10207();
            if (!serverWorld.method_8608()) {
               if (stack.method_31574(RegisterItems.FILLEDSYRINGE) 
               || stack.method_31574(RegisterItems.GROWTHFLUIDSYRINGE) 
               || stack.method_31574(RegisterItems.SHRINKINGFLUIDSYRINGE)){
                  // The target block is the one next to the dispenser in the direction of its
                  // facing property.
                  class_2338 blockPos = pointer.method_10122().method_10093(pointer.method_10120().method_11654(class_2315.field_10918));
                  // Records success through method_27955 so that method_27954 can gate the
                  // injection; the same box query is then repeated to fetch the entity.
                  this.method_27955(tryInjectEntity(serverWorld, blockPos));
                  if (this.method_27954()) {
                     List<class_1309> list = serverWorld.<class_1309>method_8390(class_1309.class, new class_238(blockPos), class_1301.field_6155);
                     // Only the first entity in the box is injected, even when several stand
                     // there.
                     stack = useFilledSyringe(stack, list.get(0));
                  } 
                  
               }

            }
            return stack;
      }

      private static boolean tryInjectEntity(class_3218 world, class_2338 pos) {
        List<class_1309> list = world.<class_1309>method_8390(class_1309.class, new class_238(pos), class_1301.field_6155);

        return !list.isEmpty();      
      
    }

    private static class_1799 useFilledSyringe(class_1799 stack, class_1309 entity) {
        
        // A tagged stack with no "filled" entry is returned as is, with no effect on the entity.
        if(stack.method_7985()){
            if(stack.method_7969().method_10545("filled")){
                float filledValue = stack.method_7969().method_10583("filled");
                entity.method_6092(new class_1293(class_1294.field_5916, 150));
                entity.method_6092(new class_1293(class_1294.field_5919, 100));
                
                if(stack.method_31574(RegisterItems.FILLEDSYRINGE)||stack.method_31574(RegisterItems.GROWTHFLUIDSYRINGE)){
                    // Growth adds the stored amount, so scale 1 with filled 1.0 targets 2.0;
                    // shrinking divides by twice that amount, so scale 1 with filled 1.0 targets
                    // 0.5.
                    ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() + filledValue);
                } else if (stack.method_31574(RegisterItems.SHRINKINGFLUIDSYRINGE)){
                    ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() / (filledValue*2));
                }
                return new class_1799(RegisterItems.EMPTYSYRINGE, 1);
            }
            return stack;
            
        } else {

            // An untagged syringe acts as if it held 1: growth adds 1 to the scale and shrinking
            // halves it.
            entity.method_6092(new class_1293(class_1294.field_5916, 150));
            entity.method_6092(new class_1293(class_1294.field_5919, 100));
                
            if(stack.method_31574(RegisterItems.FILLEDSYRINGE)||stack.method_31574(RegisterItems.GROWTHFLUIDSYRINGE)){
                ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() + 1);
            } else if (stack.method_31574(RegisterItems.SHRINKINGFLUIDSYRINGE)){
                ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() / 2);
            }
            return new class_1799(RegisterItems.EMPTYSYRINGE, 1);
        }
    }

}
