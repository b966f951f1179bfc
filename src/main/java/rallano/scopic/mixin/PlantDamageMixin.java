/*
 * Changes how very small entities, at scale 0.125 or below, interact with certain plant blocks
 * during class_4970's onEntityCollision. One block type deals damage and calls method_5844 when
 * the entity's position lies inside the block's shape bounds. For the other listed blocks and
 * tags, an entity within 0.1 below the top of the shape is snapped onto the top and grounded.
 * Otherwise, unless the block is in tag field_15492, the entity is pushed out sideways, and a
 * player holding one of two items gets upward velocity while moving. The private helpers test the
 * entity's position point against the shape's bounding box, axis by axis.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.Scopic;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_4970.class)
public class PlantDamageMixin {

    /**
     * Runs at the head of onEntityCollision, before the block's own handling, for every state and
     * entity passed in.
     */
    @Inject(method = "onEntityCollision", at = @At("HEAD"))
    public void onEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
        // The damage branch needs method_5709, a scale of at most 0.125, state
        // class_2246.field_10449, and the entity's position inside the shape's bounds.
        if (entity.method_5709() && scale <= 0.125 && state.method_27852(class_2246.field_10449) && isColliding(state, entity, pos)) {
            entity.method_5643(Scopic.FLOWERDAMAGE(), 1f);
            // method_5844 receives the state and a 0.8 vector on every axis, applied on each
            // collision call while the entity stays inside.
            entity.method_5844(state, new class_243(0.8, 0.8, 0.8));
        }
        // This second check is independent of the first and does not require method_5709, so any
        // entity this small near a listed plant is handled.
        if (ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.125 && (state.method_27852(class_2246.field_10336) || state.method_27852(class_2246.field_10099) || state.method_26164(class_3481.field_15492) || state.method_26164(class_3481.field_15500) || state.method_27852(class_2246.field_10363))) {
            // The top test counts the entity as standing on the plant when its y is at most 0.1
            // below the top of the shape's bounding box.
            if(isCollidingWithTopY(state, entity, pos)){
                // Tiny entities can stand on top of the plant
                entity.method_5814(entity.method_19538().method_10216(), pos.method_10264() + state.method_26218(entity.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11052), entity.method_19538().method_10215());
                // Downward y velocity is zeroed so the entity rests on the top, while upward
                // velocity is kept so jumping still works.
                entity.method_18800(entity.method_18798().method_10216(), entity.method_18798().method_10214() <= 0.0 ? 0.0 : entity.method_18798().method_10214(), entity.method_18798().method_10215());
                entity.method_24830(true);
                // Only class_2246.field_10336 and class_2246.field_10099 also call method_5639
                // with 5.
                if(state.method_27852(class_2246.field_10336) || state.method_27852(class_2246.field_10099)){
                    entity.method_5639(5);
                }

            } else if (!state.method_26164(class_3481.field_15492)) {
                // The centre is the midpoint of the shape's min and max on each axis, offset by
                // the block position. For x bounds of 0.25 and 0.75 at block x 10, the centre x is
                // 10.5.
                class_243 centre = new class_243(pos.method_10263() + (state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11048) + (state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11048) - state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11048))/2), pos.method_10264() + (state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11052) + (state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11052) - state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11052))/2), pos.method_10260() + (state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11051) + (state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11051) - state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11051))/2));
                // The box has the shape's full extent on each axis around that centre, so it spans
                // the same space as the shape's bounds.
                class_238 box = class_238.method_30048(centre, state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11048) - state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11048),  state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11052) - state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11052)   ,  state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11051) - state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11051));
                // Push the entity out of the plant along the axis it is further off-centre on
                if (box.method_994(entity.method_5829())) {
                    // The larger of the x and z gaps decides the push axis. When they are equal,
                    // the entity is not moved.
                    class_243 distance = centre.method_1035(entity.method_19538());
                    if (Math.abs(distance.method_10216()) > Math.abs(distance.method_10215())) {
                        // The entity goes to the side it is already on, half its box width beyond
                        // the shape edge. With a shape max of 0.75 and an entity 0.1 wide, x
                        // becomes pos x + 0.8.
                        double x = ((entity.method_19538().method_10216() > centre.method_10216()) ? (state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11048) + ((entity.method_5829().method_990(class_2350.class_2351.field_11048) - entity.method_5829().method_1001(class_2350.class_2351.field_11048)) / 2)) : (state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11048) - ((entity.method_5829().method_990(class_2350.class_2351.field_11048) - entity.method_5829().method_1001(class_2350.class_2351.field_11048)) / 2)));

                        entity.method_5814( pos.method_10263() + x, entity.method_19538().method_10214(), entity.method_19538().method_10215());
                    } else if (Math.abs(distance.method_10216()) < Math.abs(distance.method_10215())) {

                        double z = ((entity.method_19538().method_10215() > centre.method_10215()) ? (state.method_26218(entity.field_6002, pos).method_1105(class_2350.class_2351.field_11051) + ((entity.method_5829().method_990(class_2350.class_2351.field_11051) - entity.method_5829().method_1001(class_2350.class_2351.field_11051)) / 2)) : (state.method_26218(entity.field_6002, pos).method_1091(class_2350.class_2351.field_11051) - ((entity.method_5829().method_990(class_2350.class_2351.field_11051) - entity.method_5829().method_1001(class_2350.class_2351.field_11051)) / 2)));
                        entity.method_5814( entity.method_19538().method_10216(), entity.method_19538().method_10214(), pos.method_10260() + z);
                    }
                    // Only players get the extra handling below, after method_31747 passes and the
                    // entity is cast to class_1657.
                    if (entity.method_31747()) {
                        class_1657 player = (class_1657) entity;

                        if (player.method_24518(class_1802.field_8777) || player.method_24518(class_1802.field_8828)) {
                            // field_6017 is reset whenever the player holds either item, even
                            // without movement input.
                            player.field_6017 = 0;
                            // Horizontal velocity is clamped to about ±0.15 and vertical velocity
                            // is raised to at least about 0.3, lifting the player while the plant
                            // blocks it.
                            double velX = class_3532.method_15350(player.method_18798().field_1352, -0.15000000596046448D, 0.15000000596046448D);
                            double velZ = class_3532.method_15350(player.method_18798().field_1350, -0.15000000596046448D, 0.15000000596046448D);
                            double velY = Math.max(player.method_18798().field_1351, 0.3000000596046448D);
                            // The new velocity is only applied while field_6250 or field_6212 is
                            // non-zero.
                            if (player.field_6250 != 0 || player.field_6212 != 0) {
                                player.method_18800(velX, velY, velZ);
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * True when the entity's x lies within the shape bounding box's x range, inclusive, offset by
     * the block's x.
     */
    private boolean isCollidingX(class_2680 state, class_1297 ent, class_2338 pos) {
        return ent.method_19538().method_10216() <= pos.method_10263() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11048) && ent.method_19538().method_10216() >= pos.method_10263() + state.method_26218(ent.method_37908(), pos).method_1107().method_1001(class_2350.class_2351.field_11048);
    }

    /**
     * Like isCollidingX for y, but the range is widened upward by offsetTop and downward by
     * offsetBot.
     */
    private boolean isCollidingY(class_2680 state, class_1297 ent, class_2338 pos, double offsetTop, double offsetBot) {
        return ent.method_19538().method_10214() <= pos.method_10264() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11052)+offsetTop && ent.method_19538().method_10214() >= pos.method_10264() + state.method_26218(ent.method_37908(), pos).method_1107().method_1001(class_2350.class_2351.field_11052)-offsetBot;
    }

    private boolean isCollidingZ(class_2680 state, class_1297 ent, class_2338 pos) {
        return ent.method_19538().method_10215() <= pos.method_10260() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11051) && ent.method_19538().method_10215() >= pos.method_10260() + state.method_26218(ent.method_37908(), pos).method_1107().method_1001(class_2350.class_2351.field_11051);
    }
    /**
     * Tests the entity's position point rather than its box, so a large entity overlapping the
     * shape can still return false.
     */
    private boolean isColliding(class_2680 state, class_1297 ent, class_2338 pos){
        return isCollidingX(state, ent, pos) && isCollidingY(state, ent, pos, 0,0) && isCollidingZ(state, ent, pos);
    }

    /**
     * True when the entity's y lies between the top of the shape's bounding box and 0.1 below it,
     * inclusive.
     */
    private boolean isCollidingTopY(class_2680 state, class_1297 ent, class_2338 pos) {
        return ent.method_19538().method_10214() <= pos.method_10264() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11052) && ent.method_19538().method_10214() >= pos.method_10264() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11052) -0.1;
    }
    /**
     * Combines the x and z range tests with the thin top band.
     */
    private boolean isCollidingWithTopY(class_2680 state, class_1297 ent, class_2338 pos){
        return isCollidingX(state, ent, pos) && isCollidingTopY(state, ent, pos) && isCollidingZ(state, ent, pos);
    }

}
