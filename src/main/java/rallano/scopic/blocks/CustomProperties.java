/*
 * Declares block-state properties for the custom fluid and cauldrons: two separate integer
 * properties both named "strenght", each ranging 1 to 100, plus a boolean amplified flag.
 */
package rallano.scopic.blocks;

import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;

public class CustomProperties extends class_2741 {
    public static final class_2758 FLUID_STRENGHT = class_2758.method_11867("strenght", 1, 100);
    public static final class_2758 CAULDRON_POTENCY = class_2758.method_11867("strenght", 1, 100);
    public static final class_2746 AMPLIFIED = class_2746.method_11825("amplified");

}
