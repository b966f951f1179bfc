/*
 * Contract for reading and setting an integer pierce value on an implementing object.
 */
package rallano.scopic;

public interface ArrowHelper {
    int getBlockPierce();

    void setBlockPiercer(int Pierce);

}
