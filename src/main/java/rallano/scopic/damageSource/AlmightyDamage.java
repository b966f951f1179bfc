/*
 * Builds the death message for this damage kind from the key "death.attack.<field_5841>",
 * switching to a ".player" variant that also names a second entity when one is known.
 */
package rallano.scopic.damageSource;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

public class AlmightyDamage extends class_1282 {

    public AlmightyDamage(String name) {
        super(name);
    }

    public class_2561 method_5506(class_1309 entity) {
        class_1309 livingEntity = entity.method_6124();
        String translationKey = "death.attack." + this.field_5841;
        String translationKey2 = translationKey + ".player";
        // When method_6124 returns null, only the victim's name fills the plain key; otherwise
        // both names fill the ".player" key.
        return livingEntity!=null ? 
        new class_2588(translationKey2, entity.method_5476(), livingEntity.method_5476()):
        new class_2588(translationKey, entity.method_5476());
    }     
}
