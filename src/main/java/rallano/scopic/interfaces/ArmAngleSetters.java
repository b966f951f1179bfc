/*
 * Declares a getter and a setter for the yaw, pitch and roll of the right arm and of the left arm,
 * one pair per angle per arm.
 */
package rallano.scopic.interfaces;

public interface ArmAngleSetters {
    void setRightArmYaw(float yaw);
    void setRightArmPitch(float pitch);
    void setRightArmRoll(float roll);
    void setLeftArmYaw(float yaw);
    void setLeftArmPitch(float pitch);
    void setLeftArmRoll(float roll);
    float getRightArmYaw();
    float getRightArmPitch();
    float getRightArmRoll();
    float getLeftArmYaw();
    float getLeftArmPitch();
    float getLeftArmRoll();
}
