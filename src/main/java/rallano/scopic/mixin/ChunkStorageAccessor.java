/*
 * Generates a setter for class_769's int field sizeY through a Mixin accessor.
 */
package rallano.scopic.mixin;

import net.minecraft.class_769;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_769.class)
public interface ChunkStorageAccessor {
    @Accessor("sizeY")
    public void setSizeY(int sizeY);
}
