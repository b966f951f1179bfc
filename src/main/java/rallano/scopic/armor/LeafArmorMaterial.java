/*
 * Supplies fixed per-slot numbers and a repair ingredient to the armor items built on it. Both
 * tables are indexed by the slot's method_5927() value, and every other method returns a constant.
 */
package rallano.scopic.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;

import rallano.scopic.items.RegisterItems;

public class LeafArmorMaterial implements class_1741 {

    /**
     * Each table has four entries, so method_5927() must return 0 to 3; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] BASE_DURABILITY = {5, 10, 12, 6};
    private static final int[] PROTECTION_VALUES = {1, 3, 4, 1};


    public LeafArmorMaterial() {
    }

    @Override
    public int method_7696(class_1304 equipmentSlot) {
        // Index 2 gives 12 * 10 = 120, and index 0 gives 5 * 10 = 50.
        return BASE_DURABILITY[equipmentSlot.method_5927()] * 10;
    }

    @Override
    public int method_7697(class_1304 equipmentSlot) {
        return PROTECTION_VALUES[equipmentSlot.method_5927()];
    }

    @Override
    public int method_7699() {
        return 40;
    }

    @Override
    public class_3414 method_7698() {
        return null;
    }

    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(new class_1935[]{RegisterItems.LEAF});
    }

    @Override
    public String method_7694() {
        return "leaf";
    }

    @Override
    public float method_7700() {
        return 0;
    }

    @Override
    public float method_24355() {
        return 0;
    }
}
