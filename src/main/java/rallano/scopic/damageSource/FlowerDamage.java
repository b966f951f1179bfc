/*
 * Builds a death message by picking one of three numbered translation keys at random, adding a
 * second entity's name when method_6124 finds one.
 */
package rallano.scopic.damageSource;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class FlowerDamage extends class_1282 {

    public FlowerDamage(String name) {
        super(name);
    }

    public class_2561 method_5506(class_1309 entity) {
        class_1309 livingEntity = entity.method_6124();
        double rand = Math.random();
        String translationKey;
        // Math.random is in [0,1): 0.66 or more gives suffix "1", 0.33 or less gives "2", and the
        // band between them, e.g. 0.5, gives "3".
        if (rand>=0.66){
            translationKey = "death.attack." + this.field_5841 + "1";
        } else if (rand<=0.33){
            translationKey = "death.attack." + this.field_5841 + "2";
        } else {
            translationKey = "death.attack." + this.field_5841 + "3";
        }
        
        return livingEntity!=null ? 
        new class_2588(translationKey, entity.method_5476(), livingEntity.method_5476()):
        new class_2588(translationKey, entity.method_5476());
    }     
}
