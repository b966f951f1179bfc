/*
 * Grows an entity through Pehkui's base scale by adding a power of two to its current scale, from
 * both method_5564 and method_5572, each setting a target scale rather than the scale itself.
 */
package rallano.scopic.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.api.ScaleTypes;

public class BigStatusEffect extends class_1291 {

    public BigStatusEffect() {
        super(class_4081.field_18271, 0x00D4FF);
    }

    @Override
    public boolean method_5561() {
        return true;
    }

    @Override
    public void method_5564(@Nullable class_1297 source, @Nullable class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        // Adds 2^amplifier to the current scale, not to a pending target: at scale 1, amplifier 0
        // gives target 2 and amplifier 2 gives 5.
        ScaleTypes.BASE.getScaleData(target).setTargetScale(ScaleTypes.BASE.getScaleData(target).getScale() + (float) Math.pow(2, amplifier));
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() + (float) Math.pow(2, amplifier));
    }

}
