/*
 * Contract for a settable and readable thrown flag plus a write-only reset flag.
 */
package rallano.scopic;

public interface CreeperExt {
    void setThrowd(boolean bool);

    boolean getThrowd();

    void setShouldReset(boolean bool);
}
