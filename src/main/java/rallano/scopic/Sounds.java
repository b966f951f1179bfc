/*
 * Creates and registers six sound events in the "scopic" namespace as static fields, in
 * declaration order, when the class is first initialized.
 */
package rallano.scopic;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class Sounds {
    public static class_3414 STOMPING = registerSoundEvent("stomping");
    public static class_3414 STOMPING2 = registerSoundEvent("stomping-2");

    public static class_3414 GROWING2 = registerSoundEvent("growing-2");
    public static class_3414 GROWING3 = registerSoundEvent("growing-3");
    public static class_3414 GROWING4 = registerSoundEvent("growing-4");

    public static class_3414 PROLONGEDGROWTH = registerSoundEvent("prolonged-growth");

    /**
     * Uses one id both to build the class_3414 and to register it in class_2378.field_11156, then
     * returns the registered value.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960("scopic", name);
        return class_2378.method_10230(class_2378.field_11156, id, new class_3414(id));
    }
}
