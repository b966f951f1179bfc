/*
 * Exposes the private sleepManager field of class_3218 so that SleepInBedMixin can run its sleep
 * checks.
 */
package rallano.scopic.mixin;

import net.minecraft.class_3218;
import net.minecraft.class_5838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3218.class)
public interface SleepManagerGetter {
    @Accessor("sleepManager")
    class_5838 sleepManager();

}
