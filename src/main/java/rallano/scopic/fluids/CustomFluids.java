package rallano.scopic.fluids;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3609;

public class CustomFluids {

    /**
     * These register in declaration order the first time the class loads; each name must be unique
     * under the scopic namespace.
     */
    public static final class_3609 SHRINKING_FLUID_STILL = register("shrinking_fluid_still", new ShrinkingFluid.Still());
    public static final class_3609 SHRINKING_FLUID_FLOWING = register("shrinking_fluid_flowing", new ShrinkingFluid.Flowing());
    public static final class_3609 GROWING_FLUID_STILL = register("growing_fluid_still", new GrowingFluid.Still());
    public static final class_3609 GROWING_FLUID_FLOWING = register("growing_fluid_flowing", new GrowingFluid.Flowing());
    //Register a fluid and returns the registered instance
    private static class_3609 register(String name, class_3609 flowableFluid) {
        return class_2378.method_10230(class_2378.field_11154, new class_2960("scopic", name), flowableFluid);
    }

    public static void registerFluids() {
        // this method is used to ensure that this class is loaded
    }
}
