/*
 * Item whose use reads a multiplier and a multiplicative flag from the held stack's tag and, only
 * when the world is not the client side, spawns a LaserEntity that carries both and is aimed along
 * the user's look vector.
 */
package rallano.scopic.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import rallano.scopic.entity.LaserEntity;

public class SizeRayItem extends class_1792 {
	public SizeRayItem(class_1792.class_1793 settings) {
		super(settings);
	}

	//Fires a laser that resizes what it hits, with the settings stored on the ray (see /rp SizeRay Settings)
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// A missing tag, or a tag without the key, falls back to the default: 0.9 here and true on
		// the next line.
		float multiplier = stack.method_7985() && stack.method_7969().method_10545("Multiplier") ? stack.method_7969().method_10583("Multiplier") : 0.9f;
		boolean multiplicative = stack.method_7985() && stack.method_7969().method_10545("Multiplicative") ? stack.method_7969().method_10577("Multiplicative") : true;
		if (!world.field_9236) {
			LaserEntity laser = new LaserEntity(world, user, multiplier, multiplicative);
			laser.method_16940(new class_1799(RegisterItems.RAY));
			class_243 direction = user.method_5720();
			// Speed 1.5 with no spread, so the laser flies straight along the look vector.
			laser.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, 1.5f, 0.0f);
			world.method_8649(laser);
		}
		return class_1271.method_29237(stack, world.field_9236);
	}
}
