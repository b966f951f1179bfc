/*
 * Scores how hot the area around a player is. getNearbyHeatSources samples the block states around
 * the player, and convertToHeatAndGetHighest maps matching states to a heat value of 2, 1.5, 1 or
 * 0.5, then returns the largest value found, or 0 when nothing matches.
 */
package rallano.scopic;

import java.util.ArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class BlockHeatHelper{
    /**
     * Each coordinate loops over 0 to 2 and is shifted by one, giving offsets of -1 to 1, so the
     * list holds 27 states: the 3x3x3 cube centred on method_24515's position, ordered by y, then
     * z, then x.
     */
    public static ArrayList<class_2680> getNearbyHeatSources(class_1937 world, class_1657 player){
        ArrayList<class_2680> states = new ArrayList<class_2680>();

        for (int y = 0; y < 3; y++) {
            for (int z = 0; z < 3; z++) {
                for (int x = 0; x < 3; x++) {
                    states.add(world.method_8320(player.method_24515().method_10069(x-1, y-1, z-1)));
                }
            }
        }
        return states;
    }
    public static float convertToHeatAndGetHighest(class_1937 world, class_1657 player){
        float f = 0;
        ArrayList<class_2680> states = getNearbyHeatSources(world, player);
        ArrayList<Float> heats = new ArrayList<Float>();

        for(int i = 0; i < states.size(); i++) {
            class_2680 getState = states.get(i);

            if (getState.method_27852(class_2246.field_10164)) { heats.add(2.0F); }
            if (getState.method_27852(class_2246.field_10036) || getState.method_27852(class_2246.field_22089)) { heats.add(1.5F); }
            // The 1 and 0.5 tiers count only when method_26213() on the state is above 0, while
            // the 2 and 1.5 tiers match on the block alone.
            if ((getState.method_27852(class_2246.field_17350) || getState.method_27852(class_2246.field_23860)) && getState.method_26213() > 0) { heats.add(1F); }
            if ((getState.method_27852(class_2246.field_10181) || getState.method_27852(class_2246.field_16333) || getState.method_27852(class_2246.field_16334)) && getState.method_26213() > 0) { heats.add(0.5F); }
        }

        // This loop keeps a running maximum: for heats 1, 2, 0.5 the value of f goes 1, 2, 2.
        // Since f starts at 0 and no heat is negative, an empty list returns 0.
        for(int l = 0; l < heats.size(); l++) {

            float lastheat = 0F;
            if (l != 0) {
                lastheat = f;
            }
            if (lastheat < heats.get(l)) {
                f = heats.get(l);
            } else {
                f = lastheat;
            }
        }
        return f;
    }
}
