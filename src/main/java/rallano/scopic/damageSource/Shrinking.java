/*
 * Builds a death message naming the victim and the source entity field_5879, choosing one of four
 * numbered translation keys with equal odds.
 */
package rallano.scopic.damageSource;

import net.minecraft.class_1285;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class Shrinking extends class_1285 {
    public Shrinking(String name, class_1297 source) {
        super(name, source);
    }

    public class_2561 method_5506(class_1309 entity) {
        class_1799 itemStack = this.field_5879 instanceof class_1309 ? ((class_1309)this.field_5879).method_6118(class_1304.field_6166) : class_1799.field_8037;
        double rand = Math.random();
        String translationKey;
        // Each quarter of Math.random's range maps to one suffix: 0.8 gives "1", 0.6 gives "2",
        // 0.3 gives "3", and anything below 0.25 gives "4".
        if (rand>=0.75){
            translationKey = "death.attack." + this.field_5841 + "1";
        } else if (rand>=0.5 && rand<0.75){
            translationKey = "death.attack." + this.field_5841 + "2";
        } else if (rand>=0.25 && rand<0.5){
            translationKey = "death.attack." + this.field_5841 + "3";
        } else {
            translationKey = "death.attack." + this.field_5841 + "4";
        }
            
        // field_5879 is dereferenced with no check, so the source passed to the constructor must
        // not be null.
        return new class_2588(translationKey, entity.method_5476(), this.field_5879.method_5476());
    }

    
}
