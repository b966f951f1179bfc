/*
 * Contract for setting a class_2680 value and an integer time-falling counter on an implementing
 * object.
 */
package rallano.scopic;

import net.minecraft.class_2680;

public interface FallingBlockHelper {
    void setBlockState(class_2680 state);
    void setTimeFalling(int i);
}
