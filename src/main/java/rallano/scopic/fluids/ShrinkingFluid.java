/*
 * Defines the shrinking fluid in the same layout as the growing one: common behaviour in
 * ShrinkingFluid, with nested Flowing and Still variants that register different state properties,
 * report levels differently and answer method_15793 differently. Both variants point at the
 * SHRINKING_FLUID instances registered in CustomFluids, hand out RegisterItems.SHRINKINGBUCKET,
 * and turn into CustomBlocks.SHRINK_FLUID_BLOCK states that keep the fluid's FLUID_STRENGHT value.
 */
package rallano.scopic.fluids;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.blocks.CustomProperties;
import rallano.scopic.items.RegisterItems;

public class ShrinkingFluid extends class_3609 {
    @Override
    public class_3611 method_15750() {
        return CustomFluids.SHRINKING_FLUID_FLOWING;
    }
    @Override
    public class_3611 method_15751() {
        return CustomFluids.SHRINKING_FLUID_STILL;
    }
    @Override
    protected boolean method_15737() {
        return false;
    }
    @Override
    protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        // A null block entity is passed whenever the replaced state has none, so the drop call
        // never looks one up for plain blocks.
        class_2586 blockEntity = state.method_31709() ? world.method_8321(pos) : null;
        class_2248.method_9610(state, world, pos, blockEntity); // Drops the items of the replaced block and its block entity
    }
    @Override
    protected int method_15733(class_4538 world) {
        return 1;
    }
    @Override
    protected int method_15739(class_4538 world) {
        return 2;
    }
    @Override
    public class_1792 method_15774() {
        return RegisterItems.SHRINKINGBUCKET;
    }
    @Override
    protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
        return false;
    }
    @Override
    public boolean method_15780(class_3611 fluid) {
        // Identity checks against the registered still and flowing instances; a fresh
        // ShrinkingFluid object or the growing fluid would not match.
        return fluid == CustomFluids.SHRINKING_FLUID_STILL || fluid == CustomFluids.SHRINKING_FLUID_FLOWING;
    }
    @Override
    public int method_15789(class_4538 world) {
        return 5;
    }
    @Override
    protected float method_15784() {
        return 100.0F;
    }
    @Override
    protected class_2680 method_15790(class_3610 state) {
        // The level comes from method_15741 and FLUID_STRENGHT is read from the fluid state, so a
        // state lacking FLUID_STRENGHT would fail here; both variants register it.
        return CustomBlocks.SHRINK_FLUID_BLOCK.method_9564().method_11657(class_2404.field_11278, method_15741(state)).method_11657(CustomProperties.FLUID_STRENGHT, state.method_11654(CustomProperties.FLUID_STRENGHT));
        
    }
    @Override
    public boolean method_15793(class_3610 state) {
        return false;
    }
    @Override
    public int method_15779(class_3610 state) {
        // Both registered variants override this, so it only runs for a direct ShrinkingFluid
        // instance.
        return state.method_11654(ShrinkingFluid.field_15900);
    }

    public static class Flowing extends ShrinkingFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            // The flowing variant keeps a variable level in field_15900 alongside FLUID_STRENGHT.
            builder.method_11667(new class_2769[]{ShrinkingFluid.field_15900, CustomProperties.FLUID_STRENGHT});
            super.method_15775(builder);
        }
        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(ShrinkingFluid.field_15900);
        }
        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }
    }

    public static class Still extends ShrinkingFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            builder.method_11667(new class_2769[]{CustomProperties.FLUID_STRENGHT});
            super.method_15775(builder);
        }
        @Override
        public int method_15779(class_3610 state) {
            // The still variant has no field_15900 in its builder, so its level is the constant 8.
            return 8;
        }
        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    }
}
