package rallano.scopic.items;

import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_3611;

//The bucket of shrinking fluid: places the fluid it holds
public class ShrinkingBucket extends class_1755 {
	/**
	 * The held fluid goes to the bucket superclass, which does the placing.
	 */
	public ShrinkingBucket(class_3611 fluid, class_1792.class_1793 settings) {
		super(fluid, settings);
	}
}
