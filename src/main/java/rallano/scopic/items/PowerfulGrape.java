/*
 * A food item with an extreme outcome for players who don't pass method_7337() and either have a
 * base scale above 256 or have a method_7334().getName() equal to a fixed string. For them it
 * zeroes reach and motion scale and sets the base scale to 2^32. Where field_9236 is false, it
 * also sends a message and calls method_5643 with Scopic.Almighty() and 100. It then returns
 * user.method_18866.
 */
package rallano.scopic.items;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2588;

import rallano.scopic.Scopic;

import virtuoel.pehkui.api.ScaleTypes;

public class PowerfulGrape extends class_1792 {
    public PowerfulGrape(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if(user.method_31747()) {
            class_1657 player = (class_1657) user;
            if (!player.method_7337() && (ScaleTypes.BASE.getScaleData(user).getScale() > 256 || player.method_7334().getName().equals("examplePlayer"))) {
            // 4294967296.0f is 2^32, which a float represents exactly.
            float scale = 4294967296.0f;
            // These calls use setScale directly rather than setTargetScale, and they run on both
            // sides, not only the one gated below.
            ScaleTypes.REACH.getScaleData(user).setScale(0);
            ScaleTypes.MOTION.getScaleData(user).setScale(0);
            ScaleTypes.BASE.getScaleData(user).setScale(scale);
            if (!world.field_9236) {
                    player.method_7353(new class_2588("Welcome to the realm of gods"), false);
                    user.method_5643(Scopic.Almighty(), 100);
                }
            }
        }
        return user.method_18866(world, stack);


    }}
