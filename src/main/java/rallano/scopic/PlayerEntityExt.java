/*
 * Contract for player-side state: carrying and being carried, pickup and chest carrying, a spurt
 * flag with an integer type, several boolean options, a CustomCarries store with per-slot and
 * append access, limb angles as a class_3545 pair, and item and float list data. Implementations
 * hold the state, and this type only fixes the set of methods.
 */
package rallano.scopic;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_3545;
import net.minecraft.class_630;

public interface PlayerEntityExt {
    void startCarry(class_1657 player, class_1297 entity, boolean bool);

    boolean hasEntityInHand();

    boolean isCarrying();

    boolean isCarried();

    boolean pickup();

    boolean isChestCarrying();

    boolean getSpurt();

    int getSpurtType();

    boolean getCrushEffect();

    boolean getDev();

    boolean getLuna();

    boolean getSafeDestruct();

    boolean getExternalResizing();

    boolean getSecretSize();

    CustomCarries getCustomCarries();

    class_3545<class_630, Float> getAngles();

    void spurt(boolean bool);

    void type(int i);

    void setPickup(boolean bool);

    void setCarrying(boolean bool);

    void setChestCarrying(boolean bool);

    void setBlow(boolean bool);

    void setCrushEffect(boolean bool);

    void setDev(boolean bool);

    void setLuna(boolean bool);

    void setSafeDestruct(boolean safeDestruct);

    void setExternalResizing(boolean externalResizing);

    void setSecretSize(boolean secretSize);

    void setLimbAngles(class_3545<class_630, Float> angles);

    /**
     * These two methods match the shapes of CustomCarries.setSaves and addCarry: one takes a slot
     * index with a save, the other only a save.
     */
    void setCustomCarrySave(int index, CustomCarrySave save);

    void setCustomCarries(CustomCarries carries);

    void addCustomCarrySave(CustomCarrySave carry);

    void numberz(float min, float max, float chance, float interval);

    ArrayList<Float> getNumberz();

    /**
     * Items are added and removed by value, and their floats by index. modifyFloatValue and
     * getFloatValue address floats by integer index, and both whole lists can be read or replaced.
     */
    void addToList(class_1792 item);

    void addFloatToList(Float value);

    void RemoveFromList(class_1792 item);

    void RemoveFloatFromList(int index);

    void modifyFloatValue(int x, float value);

    float getFloatValue(int i);

    ArrayList<class_1792> GetArray();

    ArrayList<Float> GetValueArray();

    void setItemArray(ArrayList<class_1792> Input);

    void setValueArray(ArrayList<Float> Input);
}
