/*
 * Makes a dispenser that holds the ray gun fire a LaserEntity from its front face instead of
 * ejecting the item. Strength settings come from the gun's tag, and the laser carries a RAY stack.
 * The gun stack is returned unchanged, so firing never uses it up.
 */
package rallano.scopic.dispenserBehaviours;

import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_3218;

import rallano.scopic.entity.LaserEntity;
import rallano.scopic.items.RegisterItems;

public class SizeRayDispenserBehaviour extends class_2347 {

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_1799 rayStack = new class_1799(RegisterItems.RAY);
        // Missing tags fall back to a multiplier of 0.9 and to multiplicative mode, and both
        // values are handed to the laser's constructor.
        float multiplier = stack.method_7985() && stack.method_7969().method_10545("Multiplier") ? stack.method_7969().method_10583("Multiplier") : 0.9f;
        boolean multiplicative = stack.method_7985() && stack.method_7969().method_10545("Multiplicative") ? stack.method_7969().method_10577("Multiplicative") : true;
        class_3218 serverWorld = pointer.method_10207();
        class_2350 direction = pointer.method_10120().method_11654(class_2315.field_10918);
        class_2374 position = class_2315.method_10010(pointer);
        if (!serverWorld.method_8608()) {
           if (stack.method_31574(RegisterItems.RAYGUNITEM)) {
            // The spawn point is pushed 0.3 along the facing direction: a direction whose
            // method_10148 is 1 moves x by 0.3, and zero components leave y and z where they are.
            double x = position.method_10216() + direction.method_10148() * 0.3f;
            double y = position.method_10214() + direction.method_10164() * 0.3f;
            double z = position.method_10215() + direction.method_10165() * 0.3f;

              LaserEntity laser = new LaserEntity(serverWorld, x, y, z, direction.method_10144(), direction.method_10144(), multiplier, multiplicative);
              laser.method_16940(rayStack);
              laser.method_7485(direction.method_10148(), direction.method_10164(), direction.method_10165(), 1.5f, 0.0f);
              serverWorld.method_8649(laser);
              
           }
        }
  
        return stack;
     }

   

    
}
