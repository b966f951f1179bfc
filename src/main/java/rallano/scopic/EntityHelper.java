/*
 * Contract for setting a delay tick count and a cosmetic flag with a lifetime, and for reading the
 * flag back.
 */
package rallano.scopic;

public interface EntityHelper {
    void setDelayticks(int i);

    void setCosmetic(boolean bool, int lifetime);

    boolean getCosmetic();

}
