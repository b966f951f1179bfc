/*
 * Declares an int potency getter and setter, plus a setter for a boolean shrink flag that has no
 * getter.
 */
package rallano.scopic.interfaces;

public interface PotionsEffectSetter {
    
    public int getPotency();
    public void setPotency(int potency);
    public void setEffectType(boolean shrink);
}
