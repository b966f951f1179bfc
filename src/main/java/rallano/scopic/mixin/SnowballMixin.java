/*
 * Extends class_1680's hit handling with Pehkui scale effects. A living target at most one eighth
 * of this entity's scale gets a class_1293 effect and a raised method_32312 value. At scales 8 to
 * 32, onEntityHit and collide both fill a box around the impact with class_2246.field_10477, and
 * each cell is gated by a Flan BREAK permission check for the owning player. The potency and
 * shrinking values, set through PotionsEffectSetter, then change the target's scale.
 */
package rallano.scopic.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.interfaces.PotionsEffectSetter;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1680.class)
public abstract class SnowballMixin extends class_3857 implements PotionsEffectSetter {

    /**
     * Stays 0 until setPotency is called, and 0 turns the scale change off; shrinking picks
     * division over addition.
     */
    private int potency;

    private boolean shrinking;


    public SnowballMixin(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }


    @Inject(method = "onEntityHit", at = @At("RETURN"))
    protected void onEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1297 entity = entityHitResult.method_17782();
        // The cast goes through Object because the mixin type becomes a class_1680 only once it is
        // merged into that class.
        class_1297 snowball = (class_1680) (Object) this;
        // May be null, and a null owner turns off block placement entirely.
        class_1297 ent = ((class_1680) (Object) this).method_24921();
        // Float width of the box, e.g. scale 8 gives 9 columns per axis at offsets -4 to +4.
        float scaled = ScaleTypes.BASE.getScaleData(snowball).getScale();
        // entities much smaller than the snowball get slowed and frozen
        if (entity instanceof class_1309) {
            // One eighth of this entity's scale, e.g. a scale-16 hit affects targets up to scale
            // 2.
            if (ScaleTypes.BASE.getScaleData(entity).getScale() <= (ScaleTypes.BASE.getScaleData(snowball).getScale() / 8)) {
                ((class_1309) entity).method_6092(new class_1293(class_1294.field_5909, 200, 2));
                // Adds 40 only while the value is at most 240, so repeated hits cap it at 280.
                if (((class_1309) entity).method_32312() <= 240) {
                    ((class_1309) entity).method_32317((((class_1309) entity).method_32312()) + 40);
                }


            }
        }
        // Both bounds are inclusive; other scales place nothing.
        if (ScaleTypes.BASE.getScaleData(snowball).getScale() >= 8 && ScaleTypes.BASE.getScaleData(snowball).getScale() <= 32) {


            // scale/2 + 1 layers upward, e.g. scale 8 gives y = 0..4, centred on the target's
            // block position rather than the impact point that collide uses.
            for (int y = 0; y < (ScaleTypes.BASE.getScaleData(snowball).getScale() / 2) + 1; y++) {
                for (int z = 0; z < (scaled + 1); z++) {
                    for (int x = 0; x < (scaled + 1); x++) {
                        class_2338 newPos1 = entity.method_24515().method_10080(
                                z - (scaled / 2),
                                y,
                                x - (scaled / 2)
                        );
                        if (!snowball.field_6002.field_9236) {//server
                            // Without an owner passing method_31747 nothing is placed, since the
                            // claim check needs a class_3222.
                            if (ent != null && ent.method_31747()) {//players only
                                class_3222 serv = (class_3222) ent;
                                class_3218 serverWorld = serv.method_14220();
                                // Checked per cell, so claimed cells inside the box are skipped
                                // while the rest are filled.
                                if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                                    // A cell qualifies if it is method_26215 or holds field_10479
                                    // or field_10214, and the block below is neither method_26215
                                    // nor field_10477. Because y rises, a block just placed stops
                                    // the cell above it from being filled.
                                    if ((snowball.field_6002.method_8320(newPos1).method_26215() || snowball.field_6002.method_8320(newPos1).method_27852(class_2246.field_10479) || snowball.field_6002.method_8320(newPos1).method_27852(class_2246.field_10214)) && !snowball.field_6002.method_8320(newPos1.method_10074()).method_26215() && !snowball.field_6002.method_8320(newPos1.method_10074()).method_27852(class_2246.field_10477)) {
                                        class_2680 state = class_2246.field_10477.method_9564();

                                        snowball.field_6002.method_8501(newPos1, state);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (potency != 0) {
            // Shrinking sets scale/(2*potency), e.g. scale 1 and potency 2 give 0.25. Otherwise it
            // adds 2*potency, so 1 becomes 3.
            if (shrinking) ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).setTargetScale(ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).getScale() / (2 * potency));
            else if (!shrinking) ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).setTargetScale(ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).getScale() + (2 * potency));
        }
    }


    /**
     * Runs before the original onCollision for any hit result and does the same fill around the
     * hit position, so it also covers hits that are not on an entity.
     */
    @Inject(method = "onCollision", at = @At(value = "HEAD"))
    public void collide(class_239 hitResult, CallbackInfo ci) {
        class_2338 pos = new class_2338(hitResult.method_17784());
        class_1297 snowball = (class_1680) (Object) this;
        class_1297 ent = ((class_1680) (Object) this).method_24921();
        float scaled = ScaleTypes.BASE.getScaleData(snowball).getScale();
        if (ScaleTypes.BASE.getScaleData(snowball).getScale() >= 8 && ScaleTypes.BASE.getScaleData(snowball).getScale() <= 32) {


            for (int y = 0; y < (ScaleTypes.BASE.getScaleData(snowball).getScale() / 2) + 1; y++) {
                for (int z = 0; z < (scaled + 1); z++) {
                    for (int x = 0; x < (scaled + 1); x++) {
                        class_2338 newPos1 = pos.method_10080(
                                z - (scaled / 2),
                                y,
                                x - (scaled / 2)
                        );
                        if (!snowball.field_6002.field_9236) {//server
                            if (ent != null && ent.method_31747()) {//players only
                                class_3222 serv = (class_3222) ent;
                                class_3218 serverWorld = serv.method_14220();
                                if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                                    if ((snowball.field_6002.method_8320(newPos1).method_26215() || snowball.field_6002.method_8320(newPos1).method_27852(class_2246.field_10479) || snowball.field_6002.method_8320(newPos1).method_27852(class_2246.field_10214)) && !snowball.field_6002.method_8320(newPos1.method_10074()).method_26215() && !snowball.field_6002.method_8320(newPos1.method_10074()).method_27852(class_2246.field_10477)) {
                                        class_2680 state = class_2246.field_10477.method_9564();

                                        snowball.field_6002.method_8501(newPos1, state);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Until setPotency and setEffectType are called, a hit changes no scale.
     */
    @Override
    public int getPotency() {
        return this.potency;
    }

    @Override
    public void setPotency(int potency) {
        this.potency = potency;
    }

    @Override
    public void setEffectType(boolean shrink) {
        this.shrinking = shrink;
    }

}
