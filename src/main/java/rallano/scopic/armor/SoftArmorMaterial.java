/*
 * Gives per-slot durability and protection from two four-entry tables indexed by the slot's
 * method_5927() value. A tag from class_3489 serves as the repair ingredient, and the other values
 * are constants.
 */
package rallano.scopic.armor;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3489;

public class SoftArmorMaterial implements class_1741 {

    /**
     * Indexes outside 0 to 3 from method_5927() would throw, so both tables must keep four
     * entries.
     */
    private static final int[] BASE_DURABILITY = {55, 86, 98, 60};
    private static final int[] PROTECTION_VALUES = {2, 4, 5, 2};

    public SoftArmorMaterial() {
    }

    @Override
    public int method_7696(class_1304 equipmentSlot) {
        // Index 1 gives 86 * 30 = 2580, and index 3 gives 60 * 30 = 1800.
        return BASE_DURABILITY[equipmentSlot.method_5927()] * 30;
    }

    @Override
    public int method_7697(class_1304 equipmentSlot) {
        return PROTECTION_VALUES[equipmentSlot.method_5927()];
    }

    @Override
    public int method_7699() {
        return 10;
    }

    @Override
    public class_3414 method_7698() {
        return null;
    }

    @Override
    public class_1856 method_7695() {
        // The repair ingredient comes from the tag class_3489.field_15544 through method_8106,
        // while the leaf material lists one item.
        return class_1856.method_8106(class_3489.field_15544);
    }

    @Override
    public String method_7694() {
        return "soft";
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
