/*
 * Builds the mod's five blocks as static fields when the class is first used, and registerBlocks
 * then puts each one in the registry under the "scopic" namespace. The two fluid blocks take still
 * fluids from CustomFluids, so those fields are read during this class's initialization. The two
 * cauldrons share the same settings and differ only in block class and in the
 * CustomCauldronBehaviour table they receive.
 */
package rallano.scopic.blocks;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import rallano.scopic.fluids.CustomFluids;

public class CustomBlocks {

    /**
     * Both fluid blocks use the same settings (no collision, not opaque, drop nothing) and differ
     * only in block class and fluid.
     */
    public static class_2248 SHRINK_FLUID_BLOCK = new ShrinkingFluidBlock(CustomFluids.SHRINKING_FLUID_STILL , (FabricBlockSettings.of(class_3614.field_15920).noCollision().nonOpaque().dropsNothing()));
    public static class_2248 GROWING_FLUID_BLOCK = new GrowingFluidBlock(CustomFluids.GROWING_FLUID_STILL , (FabricBlockSettings.of(class_3614.field_15920).noCollision().nonOpaque().dropsNothing()));
    /**
     * Settings are copied from class_2246.field_10593, and the lambda given to method_9631 returns
     * 3 for every state. The null second argument goes to the constructor as is.
     */
    public static class_2248 SHRINK_CAULDRON_BLOCK = new ShrinkCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593).method_16228(class_2246.field_27097).method_9631((state) -> {
        return 3;
    }), null, CustomCauldronBehaviour.SHRINK_CAULDRON_BEHAVIOR);

    public static class_2248 GROWTH_CAULDRON_BLOCK = new GrowthCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593).method_16228(class_2246.field_27097).method_9631((state) -> {
        return 3;
    }), null,CustomCauldronBehaviour.GROW_CAULDRON_BEHAVIOR);

    /**
     * Settings copy class_2246.field_10033, then method_9634() is applied. The field is spelled
     * HAMPSTER_WHEEL, while its registry path is hamster_wheel.
     */
    public static class_2248 HAMPSTER_WHEEL = new HamsterWheelBlock(class_4970.class_2251.method_9630(class_2246.field_10033).method_9634());

    /**
     * The block objects already exist before this runs, so only their registry entries depend on
     * calling it. Each block goes into class_2378.field_11146 with an id of the form scopic:path.
     */
    public static void registerBlocks(){

        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "shrinking_fluid_source"), SHRINK_FLUID_BLOCK);
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "growing_fluid_source"), GROWING_FLUID_BLOCK);
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "shrinking_cauldron"), SHRINK_CAULDRON_BLOCK);
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "growth_cauldron"), GROWTH_CAULDRON_BLOCK);
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "hamster_wheel"), HAMPSTER_WHEEL);

    }
}
