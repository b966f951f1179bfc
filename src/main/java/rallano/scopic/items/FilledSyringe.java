/*
 * An item that holds a size in its "filled" float tag and adds it to whoever it is used on. The
 * use hook adds it to the user's own scale, and the entity-use hook adds it to the target. Both go
 * through applyEffect methods that read the tag from the held stack and fall back to 1 when it is
 * absent. After an injection, the slot at the inventory's field_7545 index is overwritten with a
 * fresh empty syringe. The tooltip prints the stored value after toolTipText(), which subclasses
 * override.
 */
package rallano.scopic.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;

import org.jetbrains.annotations.Nullable;

import rallano.scopic.PlayerEntityExt;

import virtuoel.pehkui.api.ScaleTypes;

public class FilledSyringe extends class_1792 {
    public FilledSyringe(class_1792.class_1793 settings) {
        super(settings);
    }

    //Used to inject the stored size into the user
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

            // There are two branches. A main-hand stack with NBT must carry "filled", and the user
            // needs a settled scale. A main-hand stack without NBT injects at once with the
            // default of 1 and no scale check.
            if (hand == class_1268.field_5808 && user.method_5998(hand).method_7985()) {


                    if (user.method_5998(hand).method_7969().method_10545("filled")) {

                        // Skipping while the scale differs from the target scale stops a second
                        // injection from stacking onto a resize still in progress.
                        if (ScaleTypes.BASE.getScaleData(user).getScale() == ScaleTypes.BASE.getScaleData(user).getTargetScale()) {
                            user.method_6092(new class_1293(class_1294.field_5916, 200));
                            user.method_6092(new class_1293(class_1294.field_5919, 100));
                            applyEffectUser(user, hand);
                            // The syringe is swapped by writing a new EMPTYSYRINGE into the slot
                            // at index field_7545, after the effects and the new target scale are
                            // set.
                            user.method_31548().method_5447(user.method_31548().field_7545, new class_1799(RegisterItems.EMPTYSYRINGE, 1));

                        }

                    }
                } else if(hand == class_1268.field_5808) {
                user.method_6092(new class_1293(class_1294.field_5916, 200));
                user.method_6092(new class_1293(class_1294.field_5919, 100));
                applyEffectUser(user, hand);
                user.method_31548().method_5447(user.method_31548().field_7545, new class_1799(RegisterItems.EMPTYSYRINGE, 1));

            }

            // Returned on every path, including when nothing changed.
            return class_1271.method_22427(user.method_5998(hand));

    }

    //Used to resize entities
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Players need getExternalResizing() to be true, or the user gets a message instead;
        // non-players skip that check.
        if(entity.method_31747()) {
            class_1657 player = (class_1657) entity;
            if( ((PlayerEntityExt) player).getExternalResizing()) {
                // Resizing a player happens only where field_9236 is false.
                if (!user.field_6002.field_9236) {
                    if (hand == class_1268.field_5808 && user.method_5998(hand).method_7985()) {
                        if (user.method_5998(hand).method_7969().method_10545("filled")) {
                            // As in method_7836, a target whose scale has not yet reached its
                            // target is left unchanged.
                            if (ScaleTypes.BASE.getScaleData(entity).getScale() == ScaleTypes.BASE.getScaleData(entity).getTargetScale()) {
                                applyEffect(entity, user, hand);
                                user.method_31548().method_5447(user.method_31548().field_7545, new class_1799(RegisterItems.EMPTYSYRINGE, 1));
                            }
                        }
                    } else  if (hand == class_1268.field_5808) {

                        applyEffect(entity, user, hand);
                        user.method_31548().method_5447(user.method_31548().field_7545, new class_1799(RegisterItems.EMPTYSYRINGE, 1));
                    }
                }
            }  else             {
                user.method_7353(new class_2588("target cannot be externally resized").method_27692(class_124.field_1061), false);
            }
        } else {

            // The non-player path repeats the player path's split between tagged and untagged
            // stacks.
            if (hand == class_1268.field_5808 && user.method_5998(hand).method_7985()) {
                if (user.method_5998(hand).method_7969().method_10545("filled")) {
                    if (ScaleTypes.BASE.getScaleData(entity).getScale() == ScaleTypes.BASE.getScaleData(entity).getTargetScale()) {
                        applyEffect(entity, user, hand);
                        user.method_31548().method_5447(user.method_31548().field_7545, new class_1799(RegisterItems.EMPTYSYRINGE, 1));
                    }


                }
            } else  if (hand == class_1268.field_5808) {
                applyEffect(entity, user, hand);
                user.method_31548().method_5447(user.method_31548().field_7545, new class_1799(RegisterItems.EMPTYSYRINGE, 1));
            }
        }
        return class_1269.field_5812;
    }

    //Enables Potion look
    @Override
    public boolean method_7886(class_1799 stack) {
        // Any stack with NBT returns true here, not only one carrying "filled".
        return stack.method_7985();
    }

    //Adds Size Item Tooltip
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (stack.method_7985()) {
            if (stack.method_7969().method_10545("filled")) {
                // method_10583 reads back the float stored as "filled", so a drained size of 0.5
                // shows as "Stored Size: 0.5".
                String size = Float.toString(stack.method_7969().method_10583("filled"));
                tooltip.add(new class_2585(toolTipText() + size));
            }
        }
    }

    /**
     * Adds both effects to the target, then aims its scale at the current scale plus the stored
     * value: at 1.0 with 0.5 stored it aims at 1.5, and with no tag it aims at 2.0.
     */
    public void applyEffect(class_1309 entity, class_1657 user, class_1268 hand) {
        entity.method_6092(new class_1293(class_1294.field_5916, 200));
        entity.method_6092(new class_1293(class_1294.field_5919, 100));
        // The tag comes from the stack in the user's hand, not from a stack argument.
        boolean hasStoredSize = user.method_5998(hand).method_7985() && user.method_5998(hand).method_7969().method_10545("filled");
        float f = hasStoredSize ? user.method_5998(hand).method_7969().method_10583("filled"): 1f;
        ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() + f);

    }
    /**
     * Same arithmetic applied to the user, without adding effects; method_7836 adds them before
     * calling this.
     */
    public void applyEffectUser(class_1657 user, class_1268 hand) {
        boolean hasStoredSize = user.method_5998(hand).method_7985() && user.method_5998(hand).method_7969().method_10545("filled");
        float f = hasStoredSize ? user.method_5998(hand).method_7969().method_10583("filled"): 1f;

        ScaleTypes.BASE.getScaleData(user).setTargetScale(ScaleTypes.BASE.getScaleData(user).getScale() + f);

    }
    /**
     * Label prefix for the tooltip; GrowthFluidSyringe returns a strength label instead.
     */
    public String toolTipText()
    {
        return "Stored Size: ";
    }
}
