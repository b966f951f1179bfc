/*
 * Contract for the numeric side of event settings: siphon, kill siphon, XP, XP level, damage and
 * movement multipliers with setters and getters, plus an operation value that is set as an int but
 * read as a float.
 */
package rallano.scopic;

import java.util.ArrayList;

import net.minecraft.class_2248;

public interface EventNumbers {
    void siphonMultiplier(float mult);
    void killSiphonAmount(float mult);
    void xpMultiplier(float mult);
    void xpLevelMultiplier(float mult);
    void damageScaleMult(float scale);
    void setMoveScaleMult(float scale);
    boolean hassiphonmultiplier();
    boolean hasKillSiphonMultiplier();
    float getSiphonMultiplier();
    float getKillSiphonMultiplier();
    float getXpMultiplier();
    float getXpLevelMultiplier();
    float getDamageScaleMult();
    float getMovementScaleMult();
    /**
     * Blocks and floats have separate methods. Blocks are removed by value, while floats are
     * removed, read and changed by integer index.
     */
    void addBlockToList(class_2248 block);
    void addBlockFloatToList(Float value);
    void RemoveBlockFromList(class_2248 block);
    void RemoveBlockFloatFromList(int index);
    void modifyBlockFloatValue(int i, float value);
    void setOperation(int v);
    void clearBlocks();
    void clearFloats();
    float getBlockFloatValue(int i);
    float getOperation();
    ArrayList<class_2248> GetBlockArray();
}
