/*
 * Lets a player stand on, ride along with, and climb the sides of entities at least four times the
 * player's base scale. At the head of each tick, for player entities only, it scans nearby
 * entities. When the method_24518 check for class_1802.field_8777 passes and the other entity
 * qualifies, it either keeps the player on that entity's top or pushes them against its side and
 * upward. The fields onTop, vec and mount carry state between ticks. vec is the player's offset
 * from the other entity's centre. mount, once set while the class_1802.field_8276 check holds,
 * keeps the player carried at that offset until the check fails.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.interfaces.BoxMaker;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1297.class)
public class EntityClimbMixin {
    /**
     * These fields exist on every instance of the target class, but only player instances change
     * them.
     */
    private boolean onTop = false;
    private boolean onSide = false;
    private class_1297 mount = null;
    /**
     * Set only by standOnTop, and riding needs it non-null, so a ride can start only after the
     * player has stood on top at least once.
     */
    private class_243 vec;
    @Inject(method = "tick", at = @At("HEAD"))
    public void collision(CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;
        if (entity.method_31747()) {
            class_1657 player = (class_1657) entity;
            float playerScale = ScaleTypes.BASE.getScaleData(player).getScale();
            // The query box is the player's box passed through method_1009 with 3.0 on each axis.
            List<class_1297> others = entity.field_6002.method_8335(entity, entity.method_5829().method_1009(3.0, 3.0, 3.0));
            // No scanning happens while mount is set, so the player stays attached to a single
            // entity.
            if (!others.isEmpty() && mount == null) {
                for (class_1297 ent : others) {
                    boolean stick = player.method_24518(class_1802.field_8276);
                    float entScale = ScaleTypes.BASE.getScaleData(ent).getScale();
                    // Ratio of the other entity's scale to the player's: 8 over 2 gives 4, just
                    // enough for the checks below.
                    float scale = ScaleTypes.BASE.getScaleData(ent).getScale() / ScaleTypes.BASE.getScaleData(player).getScale();
                    // Midpoint between the two per-axis bounds of the other entity's box on each
                    // axis, e.g. 10 and 14 give 12.
                    class_243 centre = new class_243(ent.method_5829().method_1001(class_2350.class_2351.field_11048) + (ent.method_5829().method_990(class_2350.class_2351.field_11048) - ent.method_5829().method_1001(class_2350.class_2351.field_11048)) / 2,
                            ent.method_5829().method_1001(class_2350.class_2351.field_11052) + (ent.method_5829().method_990(class_2350.class_2351.field_11052) - ent.method_5829().method_1001(class_2350.class_2351.field_11052)) / 2,
                            ent.method_5829().method_1001(class_2350.class_2351.field_11051) + (ent.method_5829().method_990(class_2350.class_2351.field_11051) - ent.method_5829().method_1001(class_2350.class_2351.field_11051)) / 2);
                    // A box with the same extents, built around that centre, used only for the
                    // side-contact test.
                    class_238 box = class_238.method_30048(centre, ent.method_5829().method_990(class_2350.class_2351.field_11048) - ent.method_5829().method_1001(class_2350.class_2351.field_11048), ent.method_5829().method_990(class_2350.class_2351.field_11052) - ent.method_5829().method_1001(class_2350.class_2351.field_11052), ent.method_5829().method_990(class_2350.class_2351.field_11051) - ent.method_5829().method_1001(class_2350.class_2351.field_11051));
                    // Only starts riding; the loop keeps going, so when several entities qualify,
                    // the last one in the list becomes mount.
                    if (scale >= 4.0F && player.method_24518(class_1802.field_8777) && stick && vec != null && ((ent.method_5709() && !((BoxMaker) ent).getBox())||ent instanceof class_1540)) {
                        mount = ent;
                    }
                    // The same conditions, but with the field_8276 check false, so standing and
                    // climbing never run in the tick in which a ride starts.
                    if (scale >= 4.0F && player.method_24518(class_1802.field_8777) && !stick && ((ent.method_5709() && !((BoxMaker) ent).getBox())||ent instanceof class_1540)) {
                        // The offset of -0.1 lets the player's feet sit up to 0.1 times the
                        // entity's scale below its top, e.g. 0.4 at scale 4.
                        if (isWithinBounds(player, ent, entScale, -0.1F)) {
                            standOnTop(player, ent, centre, playerScale);
                        } else if (!stick) {
                            // Leaving the top area clears onTop, so the next standOnTop call
                            // recomputes vec from the player's new spot.
                            onTop = false;
                        }
                        // Climbing needs the centred box to intersect the player's box and the
                        // player's Y to be below the top minus 0.1 times the entity's scale, the
                        // band isWithinBounds leaves out.
                        if (box.method_994(player.method_5829()) && player.method_19538().method_10214() < ent.method_5829().method_990(class_2350.class_2351.field_11052) - 0.1 * entScale) {
                            climbSide(player, centre, ent);
                            climb(player);
                        }
                    }

                }
            }
            // vec is not updated while riding, so each tick the position is the mount's position
            // plus vec plus this tick's velocity times scale, and movement does not build up.
            if (mount != null && vec != null){
                if(player.method_24518(class_1802.field_8276)){
                    player.method_5814(mount.method_19538().method_1031(vec.method_10216(),0,0).method_10216()+player.method_18798().method_10216()*playerScale, mount.method_5829().method_990(class_2350.class_2351.field_11052), mount.method_19538().method_1031(0,0,vec.method_10215()).method_10215()+player.method_18798().method_10215()*playerScale);
                    player.method_24830(true);
                }else {
                    // Failing the check ends the ride; vec is kept for later use.
                    mount = null;
                }
            }
        }

    }

    /**
     * Puts the player on the entity's top Y at a stored horizontal offset, so they move along with
     * it.
     */
    private void standOnTop(class_1657 player, class_1297 entity, class_243 centre, float playerScale) {
        // vec is captured only on the first tick on top, which fixes the offset where the player
        // landed.
        if(!onTop){
            vec = centre.method_1035(player.method_19538());
        }
        // With no movement input, the player is placed exactly at the stored offset.
        if (player.field_6250 == 0.0F && player.field_6212 == 0.0F) {
            player.method_5814(entity.method_19538().method_1031(vec.method_10216(),0,0).method_10216(), entity.method_5829().method_990(class_2350.class_2351.field_11052), entity.method_19538().method_1031(0,0,vec.method_10215()).method_10215());
        } else {
            // With input, the horizontal velocity times the player's scale is added, e.g. 0.1 at
            // scale 0.5 moves 0.05. vec is then recomputed so the new spot holds.
            player.method_5814(entity.method_19538().method_1031(vec.method_10216(),0,0).method_10216()+player.method_18798().method_10216()*playerScale, entity.method_5829().method_990(class_2350.class_2351.field_11052), entity.method_19538().method_1031(0,0,vec.method_10215()).method_10215()+player.method_18798().method_10215()*playerScale);
            vec = centre.method_1035(player.method_19538());
        }
        // Downward vertical velocity is set to zero so the player does not sink, while upward
        // velocity is kept so a jump still works.
        player.method_18800(player.method_18798().method_10216(), player.method_18798().method_10214() <= 0 ? 0 : player.method_18798().method_10214(), player.method_18798().method_10215());
        onTop = true;
    }

    /**
     * True when the player's position lies inside the entity's box horizontally and vertically
     * between top + offset*entScale and top + 1, edges included; e.g. top 20, scale 4 and offset
     * -0.1 give 19.6 to 21.
     */
    private boolean isWithinBounds(class_1309 player, class_1297 entity, float entScale, float offset) {
        class_238 box = entity.method_5829();
        boolean bolX = player.method_19538().method_10216() <= box.method_990(class_2350.class_2351.field_11048) && player.method_19538().method_10216() >= box.method_1001(class_2350.class_2351.field_11048);
        boolean bolY = player.method_19538().method_10214() <= box.method_990(class_2350.class_2351.field_11052) + 1 && player.method_19538().method_10214() >= box.method_990(class_2350.class_2351.field_11052) + offset * entScale;
        boolean bolZ = player.method_19538().method_10215() <= box.method_990(class_2350.class_2351.field_11051) && player.method_19538().method_10215() >= box.method_1001(class_2350.class_2351.field_11051);
        return bolX && bolY && bolZ;
    }


    /**
     * Only while the player gives movement input: horizontal velocity is limited to ±0.15 and
     * vertical velocity is raised to at least 0.3.
     */
    private void climb(class_1309 ent) {
        double velX = class_3532.method_15350(ent.method_18798().field_1352, -0.15000000596046448, 0.15000000596046448);
        double velZ = class_3532.method_15350(ent.method_18798().field_1350, -0.15000000596046448, 0.15000000596046448);
        double velY = Math.max(ent.method_18798().field_1351, 0.3000000596046448);
        if (ent.field_6250 != 0.0F || ent.field_6212 != 0.0F) {
            ent.method_18800(velX, velY, velZ);
        }
    }

    /**
     * Moves the player flush against a side along the dominant horizontal axis. The player is set
     * at the box edge on their own side, plus or minus half their width on that axis. When the X
     * and Z distances are equal, the player is not moved.
     */
    private void climbSide(class_1309 player, class_243 centre, class_1297  entity) {
        class_243 distance = centre.method_1035(player.method_19538());
        if (Math.abs(distance.method_10216()) > Math.abs(distance.method_10215())) {
            double x =  player.method_19538().method_10216() > centre.method_10216()?entity.method_5829().method_990(class_2350.class_2351.field_11048)+(player.method_5829().method_990(class_2350.class_2351.field_11048)-player.method_5829().method_1001(class_2350.class_2351.field_11048))/2:entity.method_5829().method_1001(class_2350.class_2351.field_11048)-(player.method_5829().method_990(class_2350.class_2351.field_11048)-player.method_5829().method_1001(class_2350.class_2351.field_11048))/2;
            player.method_5814(x, player.method_19538().method_10214(), player.method_19538().method_10215());
        } else if (Math.abs(distance.method_10216()) < Math.abs(distance.method_10215())) {
            double z = player.method_19538().method_10215() > centre.method_10215()?entity.method_5829().method_990(class_2350.class_2351.field_11051)+(player.method_5829().method_990(class_2350.class_2351.field_11051)-player.method_5829().method_1001(class_2350.class_2351.field_11051))/2:entity.method_5829().method_1001(class_2350.class_2351.field_11051)-(player.method_5829().method_990(class_2350.class_2351.field_11051)-player.method_5829().method_1001(class_2350.class_2351.field_11051))/2;
            player.method_5814(player.method_19538().method_10216(), player.method_19538().method_10214(), z);

        }
    }
}
