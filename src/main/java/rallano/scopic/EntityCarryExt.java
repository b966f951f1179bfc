/*
 * Contract pairing one boolean setter with one boolean getter on implementing classes.
 */
package rallano.scopic;

public interface EntityCarryExt {
    void iAmCarryingThisBitch(boolean bool);
    boolean plsFuckingWork();
}
