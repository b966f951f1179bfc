/*
 * Raises an entity's Pehkui base scale while it touches this cauldron, but only when field_9236 is
 * false and method_31616 accepts the entity. The growth step is read from the POTENCY block-state
 * value. The block state carries POTENCY and AMPLIFIED in addition to the parent's properties.
 */
package rallano.scopic.blocks;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_5620;

import virtuoel.pehkui.api.ScaleTypes;

public class GrowthCauldronBlock extends class_5556 {
  public GrowthCauldronBlock (class_4970.class_2251 settings, Predicate<class_1959.class_1963> precipitationPredicate,
                              Map<class_1792, class_5620> behaviorMap) {
    super (settings, precipitationPredicate, behaviorMap);
  }

  public static final class_2758 POTENCY = CustomProperties.CAULDRON_POTENCY;
  public static final class_2746 AMPLIFIED = CustomProperties.AMPLIFIED;

  @Override
  protected void method_9515 (class_2689.class_2690<class_2248, class_2680> builder) {
    // Registering both properties here is what lets method_11654(POTENCY) below read a value;
    // super then adds the parent's own properties.
    builder.method_11667 (CustomProperties.CAULDRON_POTENCY, CustomProperties.AMPLIFIED);
    super.method_9515 (builder);
  }

  public void method_9548 (class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    if (! world.field_9236) {
      if (method_31616 (state, pos, entity)) {
        // Only grow once the previous scale change has finished
        if (ScaleTypes.BASE.getScaleData (entity).getTargetScale () == ScaleTypes.BASE.getScaleData (entity).getScale ()) {
          // The step is added, not multiplied: 0.00025 × 4p × 1.05^p. For p = 3 that gives 0.00025
          // × 12 × 1.157625 ≈ 0.00347 per call, and p = 0 adds nothing.
          ScaleTypes.BASE.getScaleData (entity).setScale (ScaleTypes.BASE.getScaleData (entity).getScale () + (
                  (0.00025f) * (4.0f * state.method_11654 (POTENCY) * (float) Math.pow (1.05, state.method_11654 (POTENCY)))
          ));
        }
      }
    }
  }
}
