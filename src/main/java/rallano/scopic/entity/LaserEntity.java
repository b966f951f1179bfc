package rallano.scopic.entity;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import rallano.scopic.PlayerEntityExt;
import rallano.scopic.Scopic;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;

//the laser entity
public class LaserEntity extends class_3857 {
    //packetID
    public static final class_2960 PacketID = new class_2960("scopic", "spawn_packet");
    /**
     * Left at Java defaults (0 and false) by the first two constructors, so a laser built with
     * them adds 0 to the scale and changes nothing on hit.
     */
    public float multiplier;
    public boolean multiplicative;

    public LaserEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public LaserEntity(class_1937 world, class_1309 owner) {
        super(Scopic.laserentity, owner, world);
    }

    //Instantiation at an explicit position and rotation
    public LaserEntity(class_1937 world, double x, double y, double z, //position
            float pitch, float yaw, //rotation
            float multiplier, boolean multiplicative) //multiplier settings
    {
        super(Scopic.laserentity, x, y, z, world);
        this.method_36457(pitch);
        this.method_36456(yaw);
        this.multiplier = multiplier;
        this.multiplicative = multiplicative;
    }

    //Version that takes a LivingEntity as its thrower
    public LaserEntity(class_1937 world, class_1309 owner, float multiplier, boolean multiplicative) {
        super(Scopic.laserentity, owner, world);
        // Moves the laser onto the owner's own coordinates and copies its pitch and yaw; no
        // velocity is set in this constructor.
        this.method_23327(owner.method_23317(), owner.method_23318(), owner.method_23321());
        this.method_36457(owner.method_36455());
        this.method_36456(owner.method_36454());
        this.multiplier = multiplier;
        this.multiplicative = multiplicative;
    }

    //The item this projectile is associated with
    protected class_1792 method_16942() {
        return RegisterItems.RAYGUNITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        //get the entity that was hit
        if (entity instanceof class_1309 && entity != this.method_24921() && !entity.field_6002.field_9236) {
            // if entity is a living entity && does not own the projectile

            // creates the living entity
            class_1309 livingEntity = (class_1309) entity;
            // if the entity is player
            if (entity.method_31747()) {
                // creates the player
                class_1657 player = (class_1657) entity;
                // if externalResizing is true
                if (((PlayerEntityExt) player).getExternalResizing()) {
                    // is the multiplier multiplicative
                    if (this.multiplicative) {
                        // multiply the player scale and target
                        // by the multiplier
                        ScaleTypes.BASE.getScaleData(livingEntity)
                                .setTargetScale(
                                        ScaleTypes.BASE.getScaleData(livingEntity)
                                                .getScale() * multiplier);
                    } else {
                        // add the multiplier to the players scale
                        // and target
                        ScaleTypes.BASE.getScaleData(livingEntity)
                                .setTargetScale(
                                        ScaleTypes.BASE.getScaleData(livingEntity)
                                                .getScale() + multiplier);
                    }
                } else {
                    // A player with external resizing off keeps their size. Only a player owner is
                    // told, and the false flag sends the message to chat rather than the action
                    // bar.
                    if (this.method_24921() != null && this.method_24921().method_31747()) {
                        // if the owner of the shot exists
                        // and the owner is a real player
                        // send a chat message to the owner
                        // of the shot
                        ((class_1657) this.method_24921()).method_7353(
                                new class_2588(
                                        "target cannot be externally resized").method_27692(
                                                class_124.field_1061),
                                false);
                    }
                }
            } else {
                // if the entity is not a player

                // if the multiplier is multiplicative
                if (this.multiplicative) {
                    // multiply the entities scale and target
                    // by the multiplier
                    ScaleTypes.BASE.getScaleData(livingEntity)
                            .setTargetScale(
                                    ScaleTypes.BASE.getScaleData(livingEntity)
                                            .getScale() * multiplier);
                } else {
                    // add the multiplier the scale and target
                    ScaleTypes.BASE.getScaleData(livingEntity)
                            .setTargetScale(
                                    ScaleTypes.BASE.getScaleData(livingEntity)
                                            .getScale() + multiplier);
                }
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // when the laser collides with something
        if (!field_6002.field_9236) {
            // tell the client that the projectile hit something.
            field_6002.method_8421(this, (byte) 3);
            // kill the laser projectile
            this.method_5768();
        }
    }

    @Override
    public void method_5773() {

        //get the current scale
        float scale = ScaleTypes.BASE.getScaleData(this).getScale();

        super.method_5773();

        //kills the projectile after traveling so far
        if (field_5994 >= 256 / scale || field_6012 >= 100 / (scale < 1 ? scale : 1)
                || Math.abs(this.method_18798().method_10216()) <= .1 && Math.abs(this.method_18798().method_10214()) <= .1 && Math.abs(this.method_18798().method_10215()) <= .1)
            this.method_5768();
    }

    @Override
    public boolean method_5740() {
        return true;
    }

}
