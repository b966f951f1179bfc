/*
 * Declares paired getters and setters for distance, rotation and height offsets and a passenger
 * invisibility flag; setLastExecuteTime takes no argument, so the implementer picks the time it
 * records for getLastExecuteTime.
 */
package rallano.scopic.interfaces;

public interface CustomCarryOffsetSetter {
    
    
    public void setOffsetDistance(float offsetDistance);
    public void setRotationOffset(float rotationOffset);
    public void setHeightOffset(float heightOffset);
    public void setPassengerInvis(boolean passengerInvis);
    public void setLastExecuteTime();
    public long getLastExecuteTime();

    public float getOffsetDistance();
    public float getRotationOffset();
    public float getHeightOffset();
    public boolean getPassengerInvis();
}
