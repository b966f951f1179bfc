/*
 * Holds a fixed list of 20 CustomCarrySave slots and moves them to and from an NBT list. A slot
 * counts as empty when its save has a null id. writeNbt stores only the non-empty slots, each
 * tagged with its index under Slot, and readNbt puts them back by that tag.
 */
package rallano.scopic;

import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class CustomCarries {
    public final class_2371<CustomCarrySave> saves;

    public CustomCarries() {
        // Every slot starts as the same no-argument save instance, which is empty because its id
        // is null.
        saves = class_2371.method_10213(20, new CustomCarrySave());
    }

    public void readNbt(class_2499 nbtList) {
        this.saves.clear();

        for(int i = 0; i < nbtList.size(); ++i) {
            class_2487 nbtCompound = nbtList.method_10602(i);
            // The byte tag is masked to 0 to 255. Saves that are empty, or whose slot is 20 or
            // more, are dropped; for example, Slot 25 is skipped.
            int j = nbtCompound.method_10571("Slot") & 255;
            CustomCarrySave save = new CustomCarrySave(nbtCompound);
            if (!save.isEmpty() && j >= 0 && j < this.saves.size()) {
                this.saves.set(j, save);
            }
        }
    }

    public class_2499 writeNbt(class_2499 nbtList) {
        for(int i = 0; i < this.saves.size(); ++i) {
            if (!this.saves.get(i).isEmpty()) {
                class_2487 nbtCompound = new class_2487();
                nbtCompound.method_10567("Slot", (byte)i);
                this.saves.get(i).writeNbt(nbtCompound);
                nbtList.add(nbtCompound);
            }
        }

        return nbtList;
    }

    public void setSaves(int index, CustomCarrySave save) {
        if (saves.size() > index) {
            saves.set(index, save);
        }
    }

    public class_2371<CustomCarrySave> getSaves() {
        return saves;
    }

   /**
    * Fills only the first empty slot. When all 20 slots are taken, the save is silently discarded.
    */
   public void addCarry(CustomCarrySave save){
        for(int i = 0; i < this.saves.size(); ++i) {
            if (this.saves.get(i).isEmpty()) {
                this.saves.set(i, save);
                return;
            }
        }
   }
}
