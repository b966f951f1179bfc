/*
 * An item that draws size out of living things or collects strength from custom fluid blocks. Its
 * entity-use hook checks the target, where players must have external resizing allowed, and hands
 * off to resizeEntity where field_9236 is false. Its use hook either drains the user or, when
 * aimed at a shrink or growth fluid block, makes a fluid syringe carrying the block's
 * FLUID_STRENGHT value. Each path builds a one-item stack with a float "filled" tag and gives it
 * to the user, falling back to method_7329 when method_7376() reports -1. It then takes one empty
 * syringe unless method_7337() is true.
 */
package rallano.scopic.items;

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
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import rallano.scopic.PlayerEntityExt;
import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.blocks.CustomProperties;

import virtuoel.pehkui.api.ScaleTypes;

public class EmptySyringe extends class_1792 {
    public EmptySyringe(class_1792.class_1793 settings) {
        super(settings);
    }

    //Used to shrink the target entity
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Only the field_5808 hand acts, and only when the target's scale already equals its
        // target scale, so a target still moving toward a new size is left alone.
        if (hand == class_1268.field_5808 && ScaleTypes.BASE.getScaleData(entity).getScale() == ScaleTypes.BASE.getScaleData(entity).getTargetScale()) {
            if (entity.method_31747()) {
                class_1657 player = (class_1657) entity;

                // A player target is drained only when its PlayerEntityExt flag allows it;
                // otherwise the user gets the formatted message instead.
                if (((PlayerEntityExt) player).getExternalResizing()) {
                    // The resize runs only where field_9236 is false, so the effects, scale change
                    // and inventory change happen on that side.
                    if(!(user.field_6002.field_9236))
                    {
                        resizeEntity(stack, user, entity, hand);

                    }
                } else            {
                    user.method_7353(new class_2588("target cannot be externally resized").method_27692(class_124.field_1061), false);
                }


            } else if (!entity.method_31747() && !user.field_6002.field_9236) {
                resizeEntity(stack, user, entity, hand);
            }
        }
        // The same result is returned whether or not anything was resized.
        return class_1269.field_5812;
    }


    //Used to fill a syringe with Shrinking or Growth Fluid, or with half of the user's size
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (hand == class_1268.field_5808) {
            class_3965 blockHitResult = method_7872(world, user, class_3959.class_242.field_1345);
            // lookingAtFluid is true only when the block state at the hit position is one of the
            // two custom fluid blocks.
            boolean lookingAtFluid = world.method_8320(blockHitResult.method_17777()).method_27852(CustomBlocks.SHRINK_FLUID_BLOCK) || world.method_8320(blockHitResult.method_17777()).method_27852(CustomBlocks.GROWING_FLUID_BLOCK);
            // Draining yourself requires a settled scale and no fluid in view; a fluid in view is
            // used whatever the user's scale.
            if (ScaleTypes.BASE.getScaleData(user).getScale() == ScaleTypes.BASE.getScaleData(user).getTargetScale() && !lookingAtFluid) {

                //initialize filled syringe
                class_1799 filled = new class_1799(RegisterItems.FILLEDSYRINGE, 1);
                class_2487 nbt = new class_2487();
                // The stored amount is half the current scale, matching the half removed below: a
                // user at 2.0 stores 1.0 and heads toward 1.0.
                nbt.method_10548("filled", ScaleTypes.BASE.getScaleData(user).getScale() / 2);
                filled.method_7980(nbt);
                filled.method_7953(nbt);

                //Shrink player and add status effects
                user.method_6092(new class_1293(class_1294.field_5916, 200));
                user.method_6092(new class_1293(class_1294.field_5919, 100));

                // Setting the target rather than the scale leaves scale and target unequal until
                // Pehkui reaches it, which is what the equality checks wait for before another
                // draw.
                ScaleTypes.BASE.getScaleData(user).setTargetScale(ScaleTypes.BASE.getScaleData(user).getScale() * 0.5f);


                //Give user filled syringe and delete empty one in hand
                user.method_31548().method_7394(filled);
                // If method_7376() returns -1 after method_7394, the filled stack is also passed
                // to method_7329.
                if (user.method_31548().method_7376() == -1) {
                    user.method_7329(filled, true, true);
                }
                if (!user.method_7337()) {
                    user.method_5998(hand).method_7934(1);
                }
            } else if (lookingAtFluid) {
                class_2680 state = world.method_8320(blockHitResult.method_17777());

                //initialize filled syringe with nbt data of fluid block
                class_1799 filled = state.method_27852(CustomBlocks.GROWING_FLUID_BLOCK) ? new class_1799(RegisterItems.GROWTHFLUIDSYRINGE, 1) : new class_1799(RegisterItems.SHRINKINGFLUIDSYRINGE, 1);
                class_2487 nbt = new class_2487();
                // The block's FLUID_STRENGHT property becomes the stored float, and the user's
                // scale is not touched on this path.
                nbt.method_10548("filled", state.method_11654(CustomProperties.FLUID_STRENGHT));
                filled.method_7980(nbt);

                filled.method_7953(nbt);

                user.method_31548().method_7394(filled);
                if (user.method_31548().method_7376() == -1) {
                    user.method_7329(filled, true, true);
                }
                if (!user.method_7337()) {
                    user.method_5998(hand).method_7934(1);
                }

            }
        }
        // Wraps whatever stack is in the hand after the step above, which may be the reduced
        // empty-syringe stack.
        return class_1271.method_22427(user.method_5998(hand));
    }

    /**
     * Shared drain step for other entities: it mirrors the self-drain in method_7836, but it
     * halves the target's scale, gives the effects to the target and decrements the passed stack.
     */
    void resizeEntity(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand)
    {
        class_1799 filled = new class_1799(RegisterItems.FILLEDSYRINGE, 1);
        class_2487 nbt = new class_2487();
        nbt.method_10548("filled", ScaleTypes.BASE.getScaleData(entity).getScale() / 2);
        filled.method_7980(nbt);
        filled.method_7953(nbt);
        entity.method_6092(new class_1293(class_1294.field_5916, 200));
        entity.method_6092(new class_1293(class_1294.field_5919, 100));
        ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() * 0.5f);
        user.method_31548().method_7394(filled);
        if(user.method_31548().method_7376() == -1) {
            user.method_7329(filled, true, true);
        }
        if(!user.method_7337()) {
            stack.method_7934(1);
        }

    }

}
