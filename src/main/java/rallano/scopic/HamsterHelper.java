/*
 * Static registry that pairs block positions with living entities through two index-aligned lists,
 * where the entity at index i belongs to the position at index i. Every method shares this static
 * state, and addEntityToState keeps each position at most once.
 */
package rallano.scopic;

import java.util.ArrayList;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2588;

public class HamsterHelper {
    public static ArrayList<class_1309> entities = new ArrayList<class_1309>();
    public static ArrayList<class_2338> positions = new ArrayList<class_2338>();

    public static class_1309 getEntityAtPos(class_2338 pos){
        if (entities.size() >= 1 && positions.contains(pos)) {
            return entities.get(positions.indexOf(pos));
        } else {
            return null;
        }
    }

    /**
     * A position that is already present keeps its first entity, and the new entity is ignored.
     */
    public static void addEntityToState(class_2338 pos, class_1309 entity){
        if (!positions.contains(pos)) {
            positions.add(pos);
            entities.add(entity);
        }
    }

    /**
     * The entity is removed using the position's index before the position itself is removed,
     * because removing the position first would lose that index.
     */
    public static void removeEntityFromState(class_2338 pos){
        if (positions.contains(pos)) {
            entities.remove(positions.indexOf(pos));
            positions.remove(pos);
        }
    }

    /**
     * Expects pos to be registered. For an unknown pos, indexOf returns -1 and entities.get
     * throws.
     */
    public static void displayEntityAndPos(class_2338 pos, class_1657 playerEntity){
        playerEntity.method_7353(new class_2588("entity = " + entities.get(positions.indexOf(pos))), false);
        playerEntity.method_7353(new class_2588("pos = " + positions.contains(pos)), false);
    }
}
