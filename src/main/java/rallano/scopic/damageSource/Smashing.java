/*
 * Builds a death message naming the victim and the source entity field_5879, drawn at random from
 * three numbered translation keys.
 */
package rallano.scopic.damageSource;

import net.minecraft.class_1285;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class Smashing extends class_1285 {
    public Smashing(String name, class_1297 source) {
        super(name, source);
    }

    public class_2561 method_5506(class_1309 entity) {
        double rand = Math.random();
        String translationKey;
        // The split is 0.66 and above for "1" and 0.33 and below for "2"; a value such as 0.4
        // falls through to "3".
        if (rand>=0.66){
            translationKey = "death.attack." + this.field_5841 + "1";
        } else if (rand<=0.33){
            translationKey = "death.attack." + this.field_5841 + "2";
        } else {
            translationKey = "death.attack." + this.field_5841 + "3";
        }
        return new class_2588(translationKey, entity.method_5476(), this.field_5879.method_5476());
    }

    
}
