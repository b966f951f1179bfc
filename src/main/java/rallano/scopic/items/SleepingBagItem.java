package rallano.scopic.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import rallano.scopic.LivingEntityExt;

public class SleepingBagItem extends class_1792 {
	public SleepingBagItem(class_1792.class_1793 settings) {
		super(settings);
	}

	//Lies the user down where they stand (holding the bag counts as sleeping in a bed)
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		if (!world.field_9236) {
			((LivingEntityExt) user).setAsleep(true);
			// Sleeps at the block the user stands on; no bed is needed there.
			user.method_18403(user.method_24515());
		}
		return class_1271.method_29237(stack, world.field_9236);
	}
}
