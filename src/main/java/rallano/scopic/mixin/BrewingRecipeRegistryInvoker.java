/*
 * Exposes class_1845's registerPotionRecipe as a static call through a Mixin invoker.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1845.class)
public interface BrewingRecipeRegistryInvoker{
    @Invoker("registerPotionRecipe")
    public static void registerPotionRecipe(class_1842 input, class_1792 item, class_1842 output) {
        // Mixin replaces this body, so the error only appears if the invoker is not applied.
        throw new AssertionError();
    }
}
