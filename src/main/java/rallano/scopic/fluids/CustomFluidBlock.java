/*
 * Fluid block that hands the given fluid and block settings straight to class_2404.
 */
package rallano.scopic.fluids;

import net.minecraft.class_2404;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

public class CustomFluidBlock extends class_2404 { 
    public CustomFluidBlock(class_3609 fluid, class_4970.class_2251 settings) {
        super(fluid, settings);
    }
}
