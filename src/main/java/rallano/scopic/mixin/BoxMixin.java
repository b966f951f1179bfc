/*
 * Adds to class_1309 a box placed relative to the entity that holds smaller players up. The
 * BoxMaker setters store the box size, distance, rotation and height. All of them except rotation
 * are capped at twice the entity's base scale at call time, and setBox switches the check on. Each
 * tick while it is on, qualifying players inside the box are moved onto it and have their fall
 * state reset.
 */
package rallano.scopic.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.interfaces.BoxMaker;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1309.class)
public class BoxMixin implements BoxMaker {
    public boolean box;
    public float x;
    public float y;
    public float z;
    public float dist;
    public float rot;
    public float height;
    @Inject(method = "tick", at = @At("HEAD"))
    public void standSmallPlayersOnBox(CallbackInfo ci) {
        class_1309 ent = (class_1309)(Object) this;
        float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
        // field_6283 and rot are both divided by about 57.3, turning degrees into radians for sin
        // and cos. The center is then offset by dist*scale and raised by height*scale. With angle
        // 0, dist 1 and scale 2, it sits 2 further along z. The size x, y, z is not scaled at tick
        // time.
        if(box) {
            // box placed in front of the body, offset by distance and rotation
            class_238 box = class_238.method_30048(new class_243(ent.method_23317() - Math.sin(ent.field_6283 / 57.3 - 0.017452055555555557*rot) * dist*scale, ent.method_23318() + height*scale, ent.method_23321() + Math.cos(ent.field_6283 / 57.3 - 0.017452055555555557*rot) * dist*scale), x, y, z);
            List<class_1297> ents = ent.field_6002.method_8335(ent, box);
            for (int i = 0; i < ents.size(); i++) {
                class_1297 entity = ents.get(i);
                if(entity.method_5829().method_994(box)&&entity.method_5709()&&entity.method_31747()) {
                    class_1657 other = (class_1657)entity;
                    // Only players whose base scale is at most a quarter of this entity's qualify,
                    // such as 0.5 under scale 2. They must also pass method_24518 with field_8777.
                    if(ScaleTypes.BASE.getScaleData(entity).getScale()*4.0f<=ScaleTypes.BASE.getScaleData(ent).getScale()&&other.method_24518(class_1802.field_8777)){
                        // The player keeps its first and third coordinates and takes
                        // box.field_1325 for the second.
                        other.method_5814(other.method_19538().method_10216(),box.field_1325,other.method_19538().method_10215());
                        other.method_24830(true);
                        other.field_6017 = 0.0F;
                        other.method_30634(other.method_23317(),other.method_23318(),other.method_23321());
                    }
                }
            }
        }
    }


    @Override
    public void setBox(boolean box) {
        this.box = box;
    }
    @Override
    public void setX(float x) {
        // Caps use the base scale at call time, so at scale 1.5 setX(5) stores 3. A later scale
        // change leaves stored values as they were.
        this.x = Math.min(x,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2.0f);
    }
    @Override
    public void setY(float y){
        this.y = Math.min(y,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2.0f);
    }
    @Override
    public void setZ(float z){
        this.z = Math.min(z,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2.0f);
    }
    @Override
    public void setDistance(float dist){
        this.dist = Math.min(dist,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2.0f);
    }
    @Override
    public void setRotation(float rot){
        // Rotation is the only setting stored without a cap.
        this.rot = rot;
    }
    @Override
    public void setHeight(float height){
        this.height = Math.min(height,ScaleTypes.BASE.getScaleData((class_1309)(Object)this).getScale()*2.0f);
    }
    @Override
    public boolean getBox() {
        return box;
    }
}
