/*
 * Declares one method that hands an arrow to the implementer.
 */
package rallano.scopic.interfaces;

import net.minecraft.class_1667;

public interface ArrowStuckHelper {
    public void setStuckArrow(class_1667 arrow);
}
