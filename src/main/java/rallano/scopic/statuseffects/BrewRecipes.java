/*
 * Registers brewing recipes for four potion families through the mixin invoker. Each family starts
 * from a class_1847 base potion plus one ingredient. The same ingredient, class_1802.field_8601,
 * then upgrades each tier to the next.
 */
package rallano.scopic.statuseffects;

import net.minecraft.class_1802;
import net.minecraft.class_1847;

import rallano.scopic.Scopic;
import rallano.scopic.mixin.BrewingRecipeRegistryInvoker;

public class BrewRecipes {
    public static void registerBrews() {
        BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8967, class_1802.field_17516, Scopic.SMOLPOT.get(0));
        // Adds the upgrades from tier 0 to 1 through tier 3 to 4, so SMOLPOT must hold at least
        // five entries; BIGPOT below is chained the same way.
        for (int i = 0; i < 4; i++) {
            BrewingRecipeRegistryInvoker.registerPotionRecipe(Scopic.SMOLPOT.get(i), class_1802.field_8601, Scopic.SMOLPOT.get(i+1));
        }
        BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8967, class_1802.field_17517, Scopic.BIGPOT.get(0));
        for (int i = 0; i < 4; i++) {
            BrewingRecipeRegistryInvoker.registerPotionRecipe(Scopic.BIGPOT.get(i), class_1802.field_8601, Scopic.BIGPOT.get(i+1));
        }
        // GROWPOT and SHRINKPOT share a different base potion, reuse the two starter ingredients
        // and get only one upgrade each, so each list needs at least two entries.
        BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8999, class_1802.field_17517, Scopic.GROWPOT.get(0));
        BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8999, class_1802.field_17516, Scopic.SHRINKPOT.get(0));
        BrewingRecipeRegistryInvoker.registerPotionRecipe(Scopic.SHRINKPOT.get(0), class_1802.field_8601, Scopic.SHRINKPOT.get(1));
        BrewingRecipeRegistryInvoker.registerPotionRecipe(Scopic.GROWPOT.get(0), class_1802.field_8601, Scopic.GROWPOT.get(1));
    }
}
