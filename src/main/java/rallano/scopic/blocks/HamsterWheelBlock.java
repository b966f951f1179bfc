/*
 * Wheel block that holds one small entity and turns its presence into a redstone signal.
 * method_9534 places a small carried passenger, or the small player using it, inside the wheel. It
 * sets that entity's Pehkui motion scale near zero and marks OCCUPIED. While OCCUPIED, method_9548
 * sets POWERED and a POWER level scaled from the held entity's base scale. method_9506 and
 * method_9524 report those two values. Exiting by sneaking, a second use, or breaking the block
 * restores motion scale 1. The helper checks tie all of this to the entity sitting inside the
 * block's shape bounds.
 */
package rallano.scopic.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2708;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

import rallano.scopic.HamsterHelper;
import rallano.scopic.PlayerEntityExt;

import virtuoel.pehkui.api.ScaleTypes;


public class HamsterWheelBlock extends class_2248 {

  public HamsterWheelBlock (class_4970.class_2251 settings) {
    super (settings);
  }

  /**
   * These are instance fields that point at the shared vanilla properties registered in
   * method_9515, so reads through them and through class_2741 refer to the same properties.
   */
  public class_2746 POWERED = class_2741.field_12484;
  public class_2746 OCCUPIED = class_2741.field_12528;
  public class_2758 POWER = class_2741.field_12511;

  private static final class_265 WHEEL_SHAPE = class_259.method_1081 (5.0D, 0.0D, 5.0D, 11.0D, 11.0D, 11.0D);
  /**
   * There is one flag per block object, not per position, so every wheel in the world shares it.
   */
  private boolean isEntityMoving;

  @Override
  protected void method_9515 (class_2689.class_2690<class_2248, class_2680> builder) {
    builder.method_11667 (class_2741.field_12484, class_2741.field_12528, class_2741.field_12511);
    super.method_9515 (builder);
  }

  @Nullable
  public class_2680 method_9605 (class_1750 ctx) {
    // A freshly placed wheel starts empty and unpowered, which the use handler relies on to accept
    // its first occupant.
    return method_9564 ().method_11657 (POWERED, false).method_11657 (OCCUPIED, false).method_11657 (POWER, 0);
  }

  public boolean method_9506 (class_2680 state) {
    return state.method_11654 (POWERED);
  }

  public int method_9524 (class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
    return state.method_11654 (POWER);
  }

  @Override
  public void method_9548 (class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {

    // Power is only updated for an entity that is already held, meaning OCCUPIED is set, it sits
    // inside the shape bounds, it is no larger than 0.125 and its motion scale is in the held
    // range.
    if (state.method_11654 (OCCUPIED) && entity.method_5709 () && isColliding (state, entity, pos)
            && ScaleTypes.BASE.getScaleData (entity).getScale () <= 0.125 && motionMatches (entity)) {

      entity.method_24830 (true);
      if (! entity.method_31747 ()) {
        // POWER is (int)(scale × 125), capped at 15. For example, 0.125 gives 15.625, which
        // becomes 15; 0.05 gives 6; anything below 0.008 gives 0.
        world.method_8501 (pos, state.method_11657 (OCCUPIED, true).method_11657 (POWERED, true).method_11657 (POWER, Math.min ((int) (ScaleTypes.BASE.getScaleData (entity).getScale () * 125.0f), 15)));
      } else {
        // For a player, power is produced only while method_5624 is true; otherwise the wheel
        // stays powered at level 0.
        world.method_8501 (pos, state.method_11657 (OCCUPIED, true).method_11657 (POWERED, true).method_11657 (POWER, (entity.method_5624 () ? Math.min ((int) (ScaleTypes.BASE.getScaleData (entity).getScale () * 125.0f), 15) : 0)));
        if (entity.method_5715 ()) {
          // This write starts again from the original state, so it replaces the one just made, and
          // the sneaking entity leaves with the wheel reset and its motion restored.
          world.method_8501 (pos, state.method_11657 (OCCUPIED, false).method_11657 (POWERED, false).method_11657 (POWER, 0));
          ScaleTypes.MOTION.getScaleData (entity).setScale (1);
        }
      }
    }
  }

  @Override
  public class_1269 method_9534 (class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {

    if (! state.method_11654 (OCCUPIED)) {
      // With a carried passenger, the passenger is the one that goes into the wheel, not the
      // player who uses it.
      if (player.method_5782 () && ((PlayerEntityExt) player).isCarrying ()) {
        class_1297 ent = player.method_31483 ();
        assert ent != null;
        if (ScaleTypes.BASE.getScaleData (ent).getScale () <= 0.125 && ent.method_5709 ()) {
          // A server-side player is dismounted and sent an explicit position packet so that its
          // own view of its position matches the move made below.
          if (ent.method_31747 () && ! world.field_9236) {
            class_3222 serverPlayer = (class_3222) ent;
            serverPlayer.method_5848 ();
            serverPlayer.field_13987.method_14364 (new class_2708 (pos.method_10263 () + 0.5, pos.method_10264 () + 0.05D, pos.method_10260 () + 0.5, serverPlayer.method_36454 (), serverPlayer.method_36455 (), Collections.emptySet (), 0, true));
          }
          ent.method_29239 ();
          ent.method_23327 (pos.method_10263 () + 0.5, pos.method_10264 () + 0.05D, pos.method_10260 () + 0.5);
          ScaleTypes.MOTION.getScaleData (ent).setScale (0.00012221246f);
          world.method_8501 (pos, state.method_11657 (OCCUPIED, true));
        }
      } else if (ScaleTypes.BASE.getScaleData (player).getScale () <= 0.125) {
        player.method_23327 (pos.method_10263 () + 0.5, pos.method_10264 (), pos.method_10260 () + 0.5);
        ScaleTypes.MOTION.getScaleData (player).setScale (0.00012221246f);
        world.method_8501 (pos, state.method_11657 (OCCUPIED, true));
      }
    } else if (state.method_11654 (OCCUPIED)) {
      // A second use empties the wheel by releasing every held entity near the block other than
      // the user.
      List<class_1297> list = world.method_8335 (player, class_238.method_30048 (new class_243 (pos.method_10263 (), pos.method_10264 (), pos.method_10260 ()), 1.0D, 1.0D, 1.0D));
      for (int i = 0; i < list.size (); ++i) {
        class_1297 entity = list.get (i);
        if (isColliding (state, entity, pos) && motionMatches (entity)) {
          // A user who is carrying something does not pull the entity out, but the wheel state is
          // still cleared below.
          if (! player.method_5782 ()) {
            if (entity.method_31747 () && ! world.field_9236) {
              class_3222 serverPlayer = (class_3222) entity;
              serverPlayer.method_5848 ();
              // The released player lands at the user's x and z, one block above the user's block
              // position.
              serverPlayer.field_13987.method_14364 (new class_2708 (player.method_19538 ().method_10216 (), player.method_24515().method_10084 ().method_10264 (), player.method_19538 ().method_10215 (), serverPlayer.method_36454 (), serverPlayer.method_36455 (), Collections.emptySet (), 0, true));
            }
            entity.method_33574 (player.method_19538 ());
            ScaleTypes.MOTION.getScaleData (entity).setScale (1);
          }
        }
      }
      // This runs whether or not any entity was found, so a use on an occupied wheel always leaves
      // it unoccupied and unpowered.
      world.method_8501 (pos, state.method_11657 (OCCUPIED, false).method_11657 (POWERED, false).method_11657 (POWER, 0));
    }
    // Every path returns the same result constant, including paths where nothing changed.
    return class_1269.field_5812;
  }

  @Override
  public void method_9585 (class_1936 world, class_2338 pos, class_2680 state) {
    // Breaking the wheel restores motion scale 1 for entities around the block centre, so no
    // entity stays frozen once the wheel is gone.
    List<class_1297> list = world.method_8335 (null, class_238.method_30048 (new class_243(pos.method_10263 () + 0.5D, pos.method_10264 () + 0.5D, pos.method_10260() + 0.5D), 1.0D, 1.0D, 1.0D));
    for (int i = 0; i < list.size (); ++i) {
      class_1297 entity = list.get (i);
      ScaleTypes.MOTION.getScaleData (entity).setScale (1);
    }
    super.method_9585 (world, pos, state);
  }

  public class_1309 getEntity (class_2338 pos) {
    return HamsterHelper.getEntityAtPos (pos);
  }

  public boolean getEntityMoving () {
    return isEntityMoving;
  }

  public void setEntityMoving (boolean moving) {
    isEntityMoving = moving;
  }

  /**
   * The x position must lie within the state's shape bounds on x, pulled in by 0.25 on each side.
   * For a full cube, that is pos.x + 0.25 to pos.x + 0.75.
   */
  private boolean isCollidingX (class_2680 state, class_1297 ent, class_2338 pos) {
    return ent.method_19538 ().method_10216 () <= pos.method_10263 ()
            + state.method_26218 (ent.method_37908 (), pos).method_1107().method_990 (class_2350.class_2351.field_11048) - 0.25
            && ent.method_19538 ().method_10216 () >= pos.method_10263 ()
            + state.method_26218 (ent.method_37908 (), pos).method_1107().method_1001(class_2350.class_2351.field_11048) + 0.25;
  }

  /**
   * Unlike x and z, the y test takes caller-chosen margins; isColliding passes 0 and 0, so y must
   * lie exactly within the shape's vertical bounds.
   */
  private boolean isCollidingY (class_2680 state, class_1297 ent, class_2338 pos, double offsetTop, double offsetBot) {
    return ent.method_19538 ().method_10214 () <= pos.method_10264 ()
            + state.method_26218 (ent.method_37908 (), pos).method_1107().method_990 (class_2350.class_2351.field_11052) + offsetTop
            && ent.method_19538 ().method_10214 () >= pos.method_10264 ()
            + state.method_26218 (ent.method_37908 (), pos).method_1107().method_1001(class_2350.class_2351.field_11052) - offsetBot;

  }

  private boolean isCollidingZ (class_2680 state, class_1297 ent, class_2338 pos) {
    return ent.method_19538 ().method_10215 () <= pos.method_10260 ()
            + state.method_26218 (ent.method_37908 (), pos).method_1107().method_990 (class_2350.class_2351.field_11051) - 0.25
            && ent.method_19538 ().method_10215 () >= pos.method_10260 ()
            + state.method_26218 (ent.method_37908 (), pos).method_1107().method_1001(class_2350.class_2351.field_11051) + 0.25;
  }

  /**
   * All three axis tests use the entity's position point, not its bounding box.
   */
  private boolean isColliding (class_2680 state, class_1297 ent, class_2338 pos) {
    return isCollidingX (state, ent, pos) && isCollidingY (state, ent, pos, 0, 0) && isCollidingZ (state, ent, pos);
  }

  /**
   * A motion scale from 1e-7 to 1e-4 inclusive marks an entity as held; the value 1 that every
   * release sets fails this test.
   */
  private boolean motionMatches (class_1297 ent) {
    return ScaleTypes.MOTION.getScaleData (ent).getScale () <= 0.0001 && ScaleTypes.MOTION.getScaleData (ent).getScale () >= 0.0000001;
  }
}
