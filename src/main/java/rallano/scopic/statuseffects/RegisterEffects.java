/*
 * Registers the four scale effects held as Scopic fields into registry class_2378.field_11159,
 * each under the scopic namespace.
 */
package rallano.scopic.statuseffects;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

import rallano.scopic.Scopic;

public class RegisterEffects {
    public static void registerEffects() {
        // Each identifier pairs one path with one Scopic effect, so the four paths must stay
        // distinct.
        class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "grow"), Scopic.GROW);
        class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "big"), Scopic.BIG);
        class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "small"), Scopic.SMALL);
        class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "shrink"), Scopic.SHRINK);
    }
}
