/*
 * Breaks a block at a position on a player's behalf, either removing it in place or turning it
 * into a launched falling block, and tests whether a living entity is moving. destroyAtPos acts
 * only where the Flan claim at that position grants the player BREAK. isMoving scales its
 * thresholds by the entity's Pehkui motion scale.
 */
package rallano.scopic;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_243;
import net.minecraft.class_2506;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

import rallano.scopic.mixin.FallingBlockInvoker;

import virtuoel.pehkui.api.ScaleTypes;

public class Destruction {

    public static void destroyAtPos(class_1657 player, class_2338 newPos1, float FlyingBlockChance){
        // Skips the position unless the block's method_36555 value is non-negative, its fluid
        // state is empty, method_26215 is false, and the world's field_9236 flag is false. The
        // class_3222 cast below depends on that last check.
        if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
            class_3222 serv = (class_3222) player;
            class_3218 serverWorld = serv.method_14220();
            assert serverWorld != null;
            // The Flan check uses the claim covering newPos1 and the BREAK permission. If it
            // denies, the block is left untouched.
            if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                //specialty blocks are never thrown, they are broken in place instead
                if (!(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) &&
                        !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) &&
                        !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) &&
                        !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) &&
                        !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) &&
                        Math.random() < 0.25){
                    // Only a non-special block that also passes the 25% roll reaches this line;
                    // the other 75% take the else branch and are removed in place. The block state
                    // is passed into the entity before method_8650 clears the position.
                    class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                    sand.field_7193 = false;
                    // The reference point takes the block's x and z but the player's height plus
                    // one, so the launch direction comes from the offset between this point and
                    // the player's position.
                    class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214()+1, newPos1.method_10260());
                    // sets them to fly up after spawning
                    sand.method_18799(player.method_19538().method_1035(vec).method_18805(0.1+Math.random()/10F, 0.1+2*Math.random(), 0.1+Math.random()/10F));
                    player.field_6002.method_8650(newPos1, false);
                    player.field_6002.method_8649(sand);
                } else {
                    player.field_6002.method_8650(newPos1, false);
                }
            }
        }
    }

    /**
     * Horizontal motion in either direction counts above 0.0005 times the motion scale, and
     * vertical motion counts only upward, above 0.001 times it. At scale 2 these limits are 0.001
     * and 0.002, and falling alone never counts.
     */
    public static boolean isMoving(class_1309 player){
        float motion = ScaleTypes.MOTION.getScaleData(player).getScale();
        return (Math.abs(player.method_18798().method_10216()) > 0.0005*motion || player.method_18798().method_10214() > 0.001*motion || Math.abs(player.method_18798().method_10215()) > 0.0005*motion);
    }
}
