/*
 * A FilledSyringe that changes only the tooltip label, so its stored fluid strength prints after
 * "Strength: ".
 */
package rallano.scopic.items;

import net.minecraft.class_1792;

public class GrowthFluidSyringe extends FilledSyringe{
    public GrowthFluidSyringe(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public String toolTipText() {
        return "Strength: ";
    }
}
