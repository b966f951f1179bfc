/*
 * Grows an entity linearly, adding a small fixed step to its Pehkui base scale on each call to
 * method_5572 and writing the scale directly instead of a target.
 */
package rallano.scopic.statuseffects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

import virtuoel.pehkui.api.ScaleTypes;

public class GrowStatusEffect extends class_1291 {

    public GrowStatusEffect() {
        super(class_4081.field_18271, 0x99FFFF);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // The step is 0.0001 × (amplifier + 1): amplifier 0 adds 0.0001 per call, amplifier 2 adds
        // 0.0003.
        ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() + (0.0001f + 0.0001f*amplifier));
    }

}
