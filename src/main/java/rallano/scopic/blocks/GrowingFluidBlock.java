/*
 * A fluid block that grows entities in contact with it. On each collision, on client and server
 * alike, it adds a strength-dependent amount to the entity's base scale whenever no scale change
 * is in progress. For two entity types it also records the fluid strength as potency.
 */
package rallano.scopic.blocks;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

import rallano.scopic.fluids.CustomFluidBlock;
import rallano.scopic.interfaces.PotionsEffectSetter;

import virtuoel.pehkui.api.ScaleTypes;

public class GrowingFluidBlock extends CustomFluidBlock {

    public GrowingFluidBlock(class_3609 fluid, class_4970.class_2251 settings) {
        super(fluid, settings);
    }
    /**
     * Same instance as CustomProperties.FLUID_STRENGHT, so every state of this block carries a
     * strength from 1 to 100.
     */
    public static final class_2758 STRENGHT = CustomProperties.FLUID_STRENGHT;

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder){
        // Adding the property here lets states of this block hold a strength; the parent then adds
        // its own properties.
        builder.method_11667(STRENGHT);
        super.method_9515(builder);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Growth per call is 0.00023*4*s*1.05^s: s=1 adds about 0.00097 and s=10 about 0.015. The
        // equality test skips entities whose scale is still moving toward a target.
        if(world.field_9236 && entity.method_5709() && ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale())
            {ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale()+(0.000230f*(4.0f*state.method_11654(STRENGHT)*(float)Math.pow(1.05, state.method_11654(STRENGHT)))));}
        // The same step on the server side; the two tests together make both sides apply it.
        if(!world.field_9236 && entity.method_5709() && ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale())
            {ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale()+(0.000230f*(4.0f*state.method_11654(STRENGHT)*(float)Math.pow(1.05, state.method_11654(STRENGHT)))));}

        // Potency only rises here: the larger of the fluid strength and the stored value is kept,
        // and the effect type is set to false.
        if (entity.method_5864() == class_1299.field_6122 || entity.method_5864() == class_1299.field_6068){
            ((PotionsEffectSetter)entity).setPotency(Math.max(state.method_11654(STRENGHT),((PotionsEffectSetter)entity).getPotency()));
            ((PotionsEffectSetter)entity).setEffectType(false);
        }
    }
}
