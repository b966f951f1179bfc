/*
 * Changes the angles of class_572 model parts at the head of positionRightArm, and stores six arm
 * angles behind the ArmAngleSetters getters and setters. The injection works on this model's own
 * parts through casts to class_572. It does nothing unless the entity is a class_1657. The six
 * stored angles are private, so only the interface methods shown here read or write them.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.LivingEntityExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.interfaces.ArmAngleSetters;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_572.class)
public class BipedEntityModelMixin<T extends class_1309>implements ArmAngleSetters {
    @Shadow @Final public class_630 field_3401;
    /**
     * Each stored angle starts at 999 and keeps that value until its setter is called, so a getter
     * called first returns 999.
     */
    private float rightPitch = 999.f;
    private float rightYaw = 999.f;
    private float rightRoll = 999.f;
    private float leftPitch = 999.f;
    private float leftYaw = 999.f;
    private float leftRoll = 999.f;
    /**
     * Runs at HEAD, before the body of positionRightArm, so the values written here are set before
     * that method's own code runs.
     */
    @Inject(method = "positionRightArm", at = @At(value = "HEAD"))
    private void positionRightArmYaw(T entity, CallbackInfo ci) {
        // The checks run in order, and each one overwrites field_3654 on the part it touches, so
        // the last match wins. A riding, carrying player first gets -1.5. If that player is also
        // at scale 0.2, off the ground and holding PARAGLIDER, the arm ends at -5.6.
        if(entity instanceof class_1657){
            class_1657 player = (class_1657) entity;
            // scales is the Pehkui model height scale. Every size gate below compares it against
            // 0.25 or 0.125.
            float scales = ScaleUtils.getModelHeightScale(player);
            if(player.method_5782() && ((PlayerEntityExt)player).isCarrying() && !((PlayerEntityExt)player).isChestCarrying()){
                ((class_572)(Object) this).field_3401.field_3654= -1.5f;
            }
            // This check and the PARAGLIDER check both test the method_6047 stack, so at most one
            // of them can match at a time.
            if(scales <= (.25f) && !player.method_24828() && (player.method_6047().method_31574(class_1802.field_8407)||player.method_6047().method_31574(class_1802.field_8895))){
                ((class_572)(Object) this).field_3401.field_3654= -5.6f;
            }
            // Like the check above, but for PARAGLIDER it also sets field_3654 on field_27433 to
            // 3.
            if(scales <= (.25f) && !player.method_24828() && player.method_6047().method_31574(RegisterItems.PARAGLIDER)){
                ((class_572)(Object) this).field_3401.field_3654= -5.6f;
                ((class_572)(Object) this).field_27433.field_3654= 3f;
            }
            // Tests the class_1268.field_5810 stack instead of method_6047 and writes only
            // field_27433. It can therefore apply on top of a field_3401 change made above.
            if(scales <= (.25f) && !player.method_24828() && (player.method_5998(class_1268.field_5810).method_31574(class_1802.field_8407)||player.method_5998(class_1268.field_5810).method_31574(class_1802.field_8895))){
                ((class_572)(Object) this).field_27433.field_3654= -2.8f;
            }
            // Uses the stricter 0.125 gate. method_8520 is asked about the position one step up
            // from method_24515, through method_10084.
            if(scales <= (.125f) && player.field_6002.method_8520(player.method_24515().method_10084())&& player.method_24518(class_1802.field_17524)){
                ((class_572)(Object) this).field_3401.field_3654= -4.6f;
            }
            // Sets field_3392 and field_3397 instead of arm parts. Both get a field_3654 of 4.6
            // and mirrored field_3675 values of 0.4 and -0.4. It needs the LivingEntityExt lily
            // boat flag and field_10382 at method_24515.
            if(scales <= (.25f) && player.field_6002.method_8320(player.method_24515()).method_27852(class_2246.field_10382) && ((LivingEntityExt) player).getLilyboat() && player.method_24518(class_1802.field_17524)){
                ((class_572)(Object) this).field_3392.field_3654 = 4.6f;
                ((class_572)(Object) this).field_3397.field_3654 = 4.6f;
                ((class_572)(Object) this).field_3392.field_3675 = 0.4f;
                ((class_572)(Object) this).field_3397.field_3675 = -0.4f;
            }
            // Has no scale gate, so it applies at any size. Because it runs last, it overrides any
            // field_3401 value set above.
            if(player.method_6047().method_31574(RegisterItems.RAYGUNITEM)){
                ((class_572)(Object) this).field_3401.field_3654= -2.3f;
            }


        }
    }

    /**
     * The setters store whatever float they are given, with no range check.
     */
    @Override
    public void setRightArmYaw(float yaw) {
        rightYaw = yaw;
    }

    @Override
    public void setRightArmPitch(float pitch) {
        rightPitch = pitch;
    }

    @Override
    public void setRightArmRoll(float roll) {
        rightRoll = roll;
    }

    @Override
    public void setLeftArmYaw(float yaw) {
        leftYaw = yaw;
    }

    @Override
    public void setLeftArmPitch(float pitch) {
        leftPitch = pitch;
    }

    @Override
    public void setLeftArmRoll(float roll) {
        leftRoll = roll;
    }

    @Override
    public float getRightArmYaw() {
        return rightYaw;
    }

    @Override
    public float getRightArmPitch() {
        return rightPitch;
    }

    @Override
    public float getRightArmRoll() {
        return rightRoll;
    }

    @Override
    public float getLeftArmYaw() {
        return leftYaw;
    }

    @Override
    public float getLeftArmPitch() {
        return leftPitch;
    }

    @Override
    public float getLeftArmRoll() {
        return leftRoll;
    }
}
