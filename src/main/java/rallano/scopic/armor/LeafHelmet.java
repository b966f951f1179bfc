/*
 * Wears down the helmet on the server side by an amount tied to the player's Pehkui base scale.
 * Damage applies only when the stack at index 3 of method_7372 is this item and the scale exceeds
 * 0.25.
 */
package rallano.scopic.armor;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import virtuoel.pehkui.api.ScaleTypes;

public class LeafHelmet extends class_1738 {
    public LeafHelmet(class_1741 armorMaterial, class_1304 equipmentSlot, class_1792.class_1793 settings) {
        super(armorMaterial, equipmentSlot, settings);
    }

    @Override
    public void method_7888(class_1799 itemStack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The class_1657 and class_3222 casts below rely on this guard: only entities with
        // method_31747() true get past it, and only when field_9236 is false.
        if(!world.field_9236 && entity.method_31747())
        {
            class_1657 player = (class_1657) entity;
            if(player.method_31548().method_7372(3).method_31574(this) && ScaleTypes.BASE.getScaleData(player).getScale() > 0.25){
                // The cast truncates: a scale of 1.5 gives 6, and 0.26 gives 1 (1.04). The slot
                // for the callback uses index 3, like the stack it damages.
                player.method_31548().method_7372(3).method_7956((int) (4 * (ScaleTypes.BASE.getScaleData(player).getScale())), (class_3222)player, p-> p.method_20235(class_1304.method_20234(class_1304.class_1305.field_6178, 3)));
            }
        }
    }
}
