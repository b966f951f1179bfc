/*
 * Implements potion and serum interactions with cauldrons. `registerCauldronBehaviours` puts
 * lambdas into the vanilla empty-cauldron and water-cauldron maps, and into two item-keyed maps
 * for the shrink and growth cauldrons. Pouring a SMOLPOT or BIGPOT potion turns a cauldron into
 * the matching custom cauldron and adds 2*(1+amplifier) potency. Pouring the opposite kind
 * subtracts that amount, and water raises the level without changing potency. Each handler changes
 * the world only on the server, and `emptyCauldron` is the shared take-out path that stamps the
 * stored potency onto the output stack's NBT and resets the block to an empty cauldron.
 */
package rallano.scopic.blocks;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;

import rallano.scopic.Scopic;
import rallano.scopic.items.RegisterItems;

public interface CustomCauldronBehaviour extends class_5620{
    /**
     * Behaviours for the shrink cauldron, keyed by the item in hand. The map is built with the
     * vanilla factory, so an item with no entry gets its default no-op behaviour rather than null.
     */
    Map<class_1792,class_5620> SHRINK_CAULDRON_BEHAVIOR = class_5620.method_32206();
    Map<class_1792,class_5620> GROW_CAULDRON_BEHAVIOR = class_5620.method_32206();
     /**
      * Used on an empty cauldron. A SMOLPOT or BIGPOT potion is swapped for a glass bottle and the
      * block becomes the matching custom cauldron at its default level, not amplified, with
      * potency 2*(1+amplifier) from the potion's first effect: amplifier 0 gives 2 and amplifier 1
      * gives 4. A water potion gives a vanilla water cauldron and counts the use statistics. Any
      * other potion changes nothing.
      */
     class_5620 ADD_SHRINKPOT = (state, world, pos, player, hand, stack) -> {
        if (!world.field_9236) {
            class_1792 item = stack.method_7909();
            // get(0) requires each potion in SMOLPOT to carry at least one effect; the first
            // effect alone sets the potency.
            if(Scopic.SMOLPOT.contains(class_1844.method_8063(stack))){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK
                    .method_9564()
                    .method_11657(CustomProperties.AMPLIFIED, false)
                    .method_11657(CustomProperties.CAULDRON_POTENCY, 2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));
                // Every successful pour plays the bottle-empty sound and emits a fluid-place game
                // event at the cauldron.
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            } else if (Scopic.BIGPOT.contains(class_1844.method_8063(stack))){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK
                    .method_9564()
                    .method_11657(CustomProperties.AMPLIFIED, false)
                    .method_11657(CustomProperties.CAULDRON_POTENCY, 2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            } else if (class_1844.method_8063(stack) == class_1847.field_8991){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                player.method_7281(class_3468.field_15373);
                player.method_7259(class_3468.field_15372.method_14956(item));
                world.method_8501(pos, class_2246.field_27097.method_9564());
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            } 
        }

        // Returns SUCCESS on the client and CONSUME on the server, even when no branch matched and
        // nothing changed.
        return class_1269.method_29236(world.field_9236);
    };
    
    /**
     * Used when a potion is poured into a shrink cauldron. Every branch requires the level to be
     * below 3, so a full cauldron ignores further potions, although the interaction still reports
     * success.
     */
    class_5620 FILL_SHRINKPOT = (state, world, pos, player, hand, stack) -> {
        if (!world.field_9236) {
            if(Scopic.SMOLPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206)<3){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                
                // A same-kind potion raises the level by one, keeps the amplified flag and adds
                // potency: potency 4 plus an amplifier-0 potion gives 6. The result has to stay
                // within the property's 1..100 range.
                world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY).intValue()+2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            }else if (Scopic.BIGPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206)<3){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                // the opposite potion cancels potency; the sign of the rest decides which cauldron remains
                int diff =  state.method_11654(CustomProperties.CAULDRON_POTENCY).intValue()-2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578());
                // Example: potency 2 with an amplifier-1 growth potion (4) gives diff -2, so the
                // block becomes a growth cauldron one level higher with potency 2.
                if (diff < 0){
                    world.method_8650(pos, false);

                    world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564()
                    .method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                    .method_11657(CustomProperties.CAULDRON_POTENCY, -diff));          
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } else if(diff > 0){
                    world.method_8650(pos, false);

                    // A positive diff keeps the shrink cauldron with reduced potency; the
                    // expression recomputes the same value as diff.
                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)-2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));          
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } else if(diff == 0){
                    world.method_8650(pos, false);

                    // Exact cancellation leaves a plain water cauldron one level higher, dropping
                    // both potency and the amplified flag.
                    world.method_8501(pos, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1));          
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                }
            } else if (class_1844.method_8063(stack) == class_1847.field_8991 && state.method_11654(class_5556.field_27206)<3){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                // Water adds a level and keeps the potency unchanged. AMPLIFIED is copied only
                // when the state is not a vanilla water cauldron.
                if (!state.method_27852(class_2246.field_27097)) {
                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
                } else {
                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
                }
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            }
            
        }
        return class_1269.method_29236(world.field_9236);
    };
    /**
     * Mirror of FILL_SHRINKPOT for the growth cauldron. Growth potions add potency and shrink
     * potions subtract it, and the block flips to a shrink cauldron when the result goes negative.
     * Every branch again requires a level below 3.
     */
    class_5620 FILL_GROWPOT = (state, world, pos, player, hand, stack) -> {
        if (!world.field_9236) {
            if(Scopic.BIGPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206)<3){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                
                world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY).intValue()+2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            }else if (Scopic.SMOLPOT.contains(class_1844.method_8063(stack)) && state.method_11654(class_5556.field_27206)<3){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                // the opposite potion cancels potency; the sign of the rest decides which cauldron remains
                int diff =  state.method_11654(CustomProperties.CAULDRON_POTENCY).intValue()-2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578());
                // Example: potency 6 with an amplifier-0 shrink potion (2) gives diff 4, so the
                // growth cauldron stays with potency 4 and one more level.
                if (diff < 0){
                    world.method_8650(pos, false);

                    // A negative remainder switches to a shrink cauldron whose potency is the
                    // magnitude: potency 2 against an amplifier-1 shrink potion gives 2.
                    world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK.method_9564()
                    .method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                    .method_11657(CustomProperties.CAULDRON_POTENCY, -diff));          
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } else if(diff > 0){
                    world.method_8650(pos, false);

                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)-2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));          
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } else if(diff == 0){
                    world.method_8650(pos, false);

                    world.method_8501(pos, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1));          
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                }
            } else if (class_1844.method_8063(stack) == class_1847.field_8991 && state.method_11654(class_5556.field_27206)<3){
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                if (!state.method_27852(class_2246.field_27097)) {
                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.AMPLIFIED,state.method_11654(CustomProperties.AMPLIFIED))
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
                } else {
                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)));
                }
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            }
            
        }
        return class_1269.method_29236(world.field_9236);
    };

    /**
     * Used on a vanilla water cauldron below level 3. A SMOLPOT or BIGPOT potion converts it into
     * the matching custom cauldron one level higher, with fresh potency 2*(1+amplifier) and no
     * amplification. A water potion only raises the level and counts statistics. The existing
     * water contributes no potency.
     */
    class_5620 WATERCAULDRON_CONVERT = (state, world, pos, player, hand, stack) -> {
        if (!world.field_9236) {
            class_1792 item = stack.method_7909();
            if(state.method_27852(class_2246.field_27097) && state.method_11654(class_5556.field_27206)<3){
                if(Scopic.SMOLPOT.contains(class_1844.method_8063(stack))){
                    player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                    world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK
                        .method_9564()
                        .method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                        .method_11657(CustomProperties.AMPLIFIED, false)
                        .method_11657(CustomProperties.CAULDRON_POTENCY, 2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } else if (Scopic.BIGPOT.contains(class_1844.method_8063(stack))){
                    player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                    world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK
                        .method_9564()
                        .method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1)
                        .method_11657(CustomProperties.AMPLIFIED, false)
                        .method_11657(CustomProperties.CAULDRON_POTENCY, 2*(1+class_1844.method_8063(stack).method_8049().get(0).method_5578())));
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } else if (class_1844.method_8063(stack) == class_1847.field_8991){
                    player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                    player.method_7281(class_3468.field_15373);
                    player.method_7259(class_3468.field_15372.method_14956(item));
                    // Only the level changes here, so the block stays a vanilla water cauldron.
                    world.method_8501(pos, state.method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206) + 1));
                    world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    world.method_32888(null, class_5712.field_28166, pos);
                } 
            }
        }

        return class_1269.method_29236(world.field_9236);
    };

    /**
     * Only an undamaged amplifying serum works, and only once per cauldron. The first use sets
     * AMPLIFIED and doubles potency at the same level (6 becomes 12); a later use finds AMPLIFIED
     * already true and does nothing. One serum is taken from the stack in the used hand.
     */
    class_5620 ADD_SERUM = ((state, world, pos, player, hand, stack) -> {
        if(!world.field_9236 && stack.method_31574(RegisterItems.AMPLIFYING_SERUM) && stack.method_7919()==0){
            // The doubled potency must still fit the 1..100 range, so potency above 50 cannot be
            // doubled.
            if(state.method_27852(CustomBlocks.GROWTH_CAULDRON_BLOCK) && !state.method_11654(CustomProperties.AMPLIFIED)){
                player.method_5998(hand).method_7934(1);
                world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK
                    .method_9564()
                    .method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206))
                    .method_11657(CustomProperties.AMPLIFIED, true)
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)*2));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            } 
            // Both checks read the state from before the first change, and a block is only one of
            // the two cauldrons, so at most one branch runs.
            if(state.method_27852(CustomBlocks.SHRINK_CAULDRON_BLOCK) && !state.method_11654(CustomProperties.AMPLIFIED)){
                player.method_5998(hand).method_7934(1);
                world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK
                    .method_9564()
                    .method_11657(class_5556.field_27206, state.method_11654(class_5556.field_27206))
                    .method_11657(CustomProperties.AMPLIFIED, true)
                    .method_11657(CustomProperties.CAULDRON_POTENCY, state.method_11654(CustomProperties.CAULDRON_POTENCY)*2));
                world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28166, pos);
            } 

        }
        return class_1269.method_29236(world.field_9236);
    });

    /**
     * Installs every handler. It has to run before these interactions are used. The potion item
     * gets one entry in each of four maps, and the serum shares one lambda across both custom
     * cauldrons.
     */
    static void registerCauldronBehaviours(){
        field_27775.put(class_1802.field_8574, ADD_SHRINKPOT);
        field_27776.put(class_1802.field_8574, WATERCAULDRON_CONVERT);
        SHRINK_CAULDRON_BEHAVIOR.put(class_1802.field_8574,FILL_SHRINKPOT);
        GROW_CAULDRON_BEHAVIOR.put(class_1802.field_8574, FILL_GROWPOT);
        GROW_CAULDRON_BEHAVIOR.put(RegisterItems.AMPLIFYING_SERUM, ADD_SERUM);
        SHRINK_CAULDRON_BEHAVIOR.put(RegisterItems.AMPLIFYING_SERUM, ADD_SERUM);
    }


    /**
     * Shared take-out routine. If the predicate rejects the state it returns PASS and changes
     * nothing. Otherwise, on the server, it stores the cauldron's potency in the output stack and
     * hands that stack to the player in exchange for one item from the held stack. It also counts
     * statistics, resets the block to an empty cauldron, plays the given sound and emits a
     * fluid-pickup event. The state must carry CAULDRON_POTENCY.
     */
    static class_1269 emptyCauldron(
        class_2680 state,
        class_1937 world,
        class_2338 pos,
        class_1657 player,
        class_1268 hand,
        class_1799 stack,
        class_1799 output,
        Predicate<class_2680> predicate,
        class_3414 soundEvent
    ) {
        if (!predicate.test(state)) {
            return class_1269.field_5811;
        } else {
            if (!world.field_9236) {
                class_1792 item = output.method_7909();
                // A new compound replaces any NBT already on output, leaving only the int
                // "potency" key.
                class_2487 nbt = new class_2487();
                nbt.method_10569("potency", state.method_11654(CustomProperties.CAULDRON_POTENCY));
                output.method_7980(nbt);
                player.method_6122(hand, class_5328.method_30012(stack, player, output));
                player.method_7281(class_3468.field_15373);
                player.method_7259(class_3468.field_15372.method_14956(item));
                world.method_8501(pos, class_2246.field_10593.method_9564());
                world.method_8396(null, pos, soundEvent, class_3419.field_15245, 1.0F, 1.0F);
                world.method_32888(null, class_5712.field_28167, pos);
            }

            // As in the handlers, the result is SUCCESS on the client and CONSUME on the server
            // once the predicate passes.
            return class_1269.method_29236(world.field_9236);
        }
    }
}
