/*
 * Mutable holder pairing a class_1297 with six floats: x, y, z, distance, rotation and height. The
 * floats have package access, so code in the same package reads them directly, while the private
 * entity can only be replaced through setBoxEntity.
 */
package rallano.scopic;

import net.minecraft.class_1297;

public class BoxValues {
    private class_1297 entity;
    float x, y, z, dist, rot, height;


    public BoxValues(class_1297 entity, float x, float y, float z, float dist, float rot, float height){
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dist = dist;
        this.rot = rot;
        this.height = height;
    }

    public void setBoxEntity(class_1297 entity){
        this.entity = entity;
    }

    /**
     * Replaces all six floats at once and leaves the entity unchanged.
     */
    public void setValues(float x, float y, float z, float dist, float rot, float height){
        this.x = x;
        this.y = y;
        this.z = z;
        this.dist = dist;
        this.rot = rot;
        this.height = height;
    }
}
