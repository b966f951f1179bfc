/*
 * Adds a custom trade to class_3853's trade table. SellItemFactory is a class_3853.class_1652 that
 * sells a fixed item for class_1802.field_8687. The static block appends one factory to the array
 * stored under key 2 of the shadowed field_17724 map.
 */
package rallano.scopic.mixin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ObjectArrays;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

import rallano.scopic.items.RegisterItems;

@Mixin(class_3853.class)
public class TradeOffersMixin {

    public static class SellItemFactory implements class_3853.class_1652 {
        private final class_1799 sell;
        private final int price;
        private final int count;
        private final int maxUses;
        private final int experience;
        private final float multiplier;

        /**
         * Every constructor ends in the six-argument one. The item constructor without maxUses
         * defaults it to 12, and any constructor without a multiplier uses 0.05.
         */
        public SellItemFactory(class_2248 block, int price, int count, int maxUses, int experience) {
            this(new class_1799(block), price, count, maxUses, experience);
        }

        public SellItemFactory(class_1792 item, int price, int count, int experience) {
            this(new class_1799(item), price, count, 12, experience);
        }

        public SellItemFactory(class_1792 item, int price, int count, int maxUses, int experience) {
            this(new class_1799(item), price, count, maxUses, experience);
        }

        public SellItemFactory(class_1799 itemStack, int price, int count, int maxUses, int experience) {
            this(itemStack, price, count, maxUses, experience, 0.05f);
        }

        public SellItemFactory(class_1799 itemStack, int price, int count, int maxUses, int experience, float multiplier) {
            this.sell = itemStack;
            this.price = price;
            this.count = count;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
        }

        public class_1914 method_7246(class_1297 entity, Random random) {
            // Each call builds a fresh offer: price units of field_8687 as the cost and count of
            // sell's item as the result. Only the item type of sell is reused, so its own stack
            // size is ignored.
            return new class_1914(new class_1799(class_1802.field_8687, this.price), new class_1799(this.sell.method_7909(), this.count), this.maxUses, this.experience, this.multiplier);
        }
    }

    @Final
    @Mutable
    @Shadow
    public static final Int2ObjectMap<class_3853.class_1652[]> field_17724 = class_3853.field_17724;

    static {

        // Price 64, count 1, maxUses 1 and experience 1; the ItemStack constructor adds the 0.05
        // multiplier.
        class_3853.class_1652[] newTrades = {
                new SellItemFactory(
                        new class_1799(RegisterItems.AMPLIFYING_SERUM), 64, 1, 1, 1),
        };

        // ObjectArrays.concat returns a new array with the old entries first, so existing trades
        // keep their order, the new factory comes last, and put stores the combined array.
        field_17724.put(2, ObjectArrays.concat(field_17724.get(2), newTrades, class_3853.class_1652.class));
    }

    @Shadow
    private static native Int2ObjectMap<class_3853.class_1652[]> method_16928(ImmutableMap<Integer, class_3853.class_1652[]> villagerTypeMap);

}
