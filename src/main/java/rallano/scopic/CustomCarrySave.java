/*
 * Value object for one custom carry entry: a string id, distance, rotation and height floats, and
 * an invisible flag. A null id marks the entry as empty, and NBT round trips use the keys id,
 * distance, rotation, height and invisible.
 */
package rallano.scopic;

import net.minecraft.class_2487;

public class CustomCarrySave {
    private String id;
    private float dist, rot, height;
    private boolean invis;

    public CustomCarrySave(String id, float dist, float rot, float height, boolean invis){
        this.id = id;
        this.dist = dist;
        this.rot = rot;
        this.height = height;
        this.invis = invis;
    }

    /**
     * Sets only the id, with the floats at 0 and invis false, so the entry is non-empty whenever
     * id is not null.
     */
    public CustomCarrySave(String id){
        this.id = id;
        this.dist = 0f;
        this.rot = 0f;
        this.height = 0f;
        this.invis = false;
    }

    /**
     * Leaves id null, so this save counts as empty. CustomCarries uses it as the default for every
     * slot.
     */
    public CustomCarrySave(){
        this.dist = 0f;
        this.rot = 0f;
        this.height = 0f;
        this.invis = false;
    }

    /**
     * Reads the same five keys that writeNbt writes, so a compound written by writeNbt rebuilds
     * the same values.
     */
    public CustomCarrySave(class_2487 nbt){
        this.id = nbt.method_10558("id");
        this.dist = nbt.method_10583("distance");
        this.rot = nbt.method_10583("rotation");
        this.height = nbt.method_10583("height");
        this.invis = nbt.method_10577("invisible");
    }

    public class_2487 writeNbt(class_2487 nbt){
        nbt.method_10582("id", id);
        nbt.method_10548("distance", dist);
        nbt.method_10548("rotation", rot);
        nbt.method_10548("height", height);
        nbt.method_10556("invisible", invis);
        return nbt;
    }

    public boolean isEmpty(){
        return id == null;
    }

    public String getId(){
        return id;
    }
    public float getDist(){
        return dist;
    }
    public float getRot(){
        return rot;
    }
    public float getHeight(){
        return height;
    }
    public boolean getInvis(){
        return invis;
    }
}
