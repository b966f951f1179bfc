/*
 * Holds the mod's two armor materials and five armor items as static fields and adds the items to
 * the class_2378.field_11142 registry under the scopic namespace. The fields are created when the
 * class initialises, so every item exists before register() refers to it. The materials themselves
 * are only passed to the item constructors and are not registered here.
 */
package rallano.scopic.items;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4057;

import rallano.scopic.armor.LeafArmorMaterial;
import rallano.scopic.armor.LeafBoots;
import rallano.scopic.armor.LeafChestplate;
import rallano.scopic.armor.LeafHelmet;
import rallano.scopic.armor.LeafLeggings;
import rallano.scopic.armor.SoftArmorMaterial;

public class RegisterArmor {


    /**
     * Static fields initialise in declaration order, so the materials must stay above the item
     * fields that pass them to their constructors.
     */
    public static final class_1741 LEAF_ARMOR_MATERIAL  = new LeafArmorMaterial();
    public static final class_1741 SOFT_ARMOR_MATERIAL  = new SoftArmorMaterial();




    /**
     * Each Leaf piece pairs LEAF_ARMOR_MATERIAL with a different class_1304 slot and uses the same
     * method_7892(class_1761.field_7916) setting.
     */
    public static final class_1792 LEAF_HELMET = new LeafHelmet(LEAF_ARMOR_MATERIAL,class_1304.field_6169, new class_1792.class_1793().method_7892(class_1761.field_7916));
    public static final class_1792 LEAF_CHESTPLATE = new LeafChestplate(LEAF_ARMOR_MATERIAL,class_1304.field_6174,new class_1792.class_1793().method_7892(class_1761.field_7916));
    public static final class_1792 LEAF_LEGGINGS = new LeafLeggings(LEAF_ARMOR_MATERIAL,class_1304.field_6172, new class_1792.class_1793().method_7892(class_1761.field_7916));
    public static final class_1792 LEAF_BOOTS = new LeafBoots(LEAF_ARMOR_MATERIAL,class_1304.field_6166,new class_1792.class_1793().method_7892(class_1761.field_7916));

    /**
     * SOFT_SOCKS is a plain class_4057 built from SOFT_ARMOR_MATERIAL in the same
     * class_1304.field_6166 slot as LEAF_BOOTS, with no custom subclass.
     */
    public static final class_1792 SOFT_SOCKS = new class_4057(SOFT_ARMOR_MATERIAL,class_1304.field_6166,new class_1792.class_1793().method_7892(class_1761.field_7916));
    /**
     * Each call binds one item field to an id in the scopic namespace. The path strings, such as
     * leaf_helmet, are the ids, so editing one gives that item a different id.
     */
    public static void register() {
        //Registering Leaf Helmet
        class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "leaf_helmet"), LEAF_HELMET);
        //Registering Leaf ChestPlate
        class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "leaf_chestplate"), LEAF_CHESTPLATE);
        //Registering Leaf Leggings
        class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "leaf_leggings"), LEAF_LEGGINGS);
        //Registering Leaf Boots
        class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "leaf_boots"), LEAF_BOOTS);
        //Registering Soft Socks
        class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "soft_socks"), SOFT_SOCKS);

    }
}
