package rallano.scopic.mixin;

import net.minecraft.class_1667;

import org.spongepowered.asm.mixin.Mixin;

import rallano.scopic.ArrowHelper;

@Mixin(class_1667.class)
public class ArrowEntityMixin implements ArrowHelper {
    //hits left in which a giant arrow breaks the blocks around it (see PersistentProjectileEntityMixin)
    private int blockPierce = 1;

    @Override
    public int getBlockPierce() {
        return blockPierce;
    }

    @Override
    public void setBlockPiercer(int pierce) {
        blockPierce = pierce;
    }
}
