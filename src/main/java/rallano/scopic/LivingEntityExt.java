/*
 * Contract for a high-jump trigger, a lilyboat flag getter, and an asleep flag with a setter and a
 * getter.
 */
package rallano.scopic;

public interface LivingEntityExt {
    void highJump(boolean shouldJump);

    boolean getLilyboat();

    void setAsleep(boolean asleep);

    boolean isAsleep();
}
