/*
 * Keeps per-player lists that pair items with float values, and changes the player's base scale
 * when a listed item is eaten. items and itemsValues are parallel: the value at an index belongs
 * to the item at the same index. The PlayerEntityExt methods edit the two lists separately, so
 * callers must keep them in step. On eatFood the matching value is applied in the current type
 * mode, and then any SpikedMultiplier tag on the stack multiplies the scale again. Both lists are
 * saved to the player's NBT under foodItems and read back from it.
 */
package rallano.scopic.mixin;

import java.util.ArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.PlayerEntityExt;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1657.class)
public abstract class EatMixin implements PlayerEntityExt {
    /**
     * GetArray returns this same list object, and setItemArray replaces it, so outside changes act
     * on the live data.
     */
    private ArrayList<class_1792> items = new ArrayList<class_1792>();
    private ArrayList<Float> itemsValues = new ArrayList<>();
    private class_1792 item;
    private float listItem;
    /**
     * Defaults to multiply; any value other than 1, 2 or 3 makes a listed item have no effect.
     */
    private int type = 1;
    //1 type is multiply
    //2 type is add
    //3 type is randomize

    @Override
    public void type(int i) {
        type = i;
    }
    @Override
    public void addToList(class_1792 item){
        items.add(item);
    }
    @Override
    public void addFloatToList(Float value){
        itemsValues.add(value);
    }
    @Override
    public void RemoveFromList(class_1792 item) {
        // Removes only the first equal item and leaves itemsValues untouched, so a matching
        // RemoveFloatFromList call is needed to keep the indexes aligned.
        items.remove(item);
    }
    @Override
    public void RemoveFloatFromList(int index){
        // The primitive int selects List.remove(int), which removes by position rather than by
        // value; an out-of-range index throws.
        itemsValues.remove(index);
    }
    @Override
    public void modifyFloatValue(int index, float value){
        itemsValues.set(index, value);
    }
    @Override
    public float getFloatValue(int index){
        return itemsValues.get(index);
    }
    @Override
    public ArrayList<class_1792> GetArray() {
        return items;
    }

    @Override
    public ArrayList<Float> GetValueArray() {
        return itemsValues;
    }

    @Override
    public void setItemArray(ArrayList<class_1792> items1) {
        items = items1;
    }
    @Override
    public void setValueArray(ArrayList<Float> value1){
        itemsValues = value1;
    }

    @Inject(method = "eatFood", at = @At("HEAD"))
    public void eatFood(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        class_1657 player = (class_1657) (Object) this;
        if(items.contains(stack.method_7909())){
            // indexOf returns the first match, so for an item added twice only its first value is
            // used.
            float scale = itemsValues.get(items.indexOf(stack.method_7909()));
            switch (type){
                case 1: {
                    // Multiply: a current scale of 2 and a value of 0.5 give a target of 1.
                    ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * scale);
                    break;
                }
                case 2: {
                    // Add: scale 1 and value -0.4 give 0.6. A result of zero or less is replaced
                    // by a tiny positive target, so the scale never reaches zero.
                    if(ScaleTypes.BASE.getScaleData(player).getScale()+ scale > 0) {
                        ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()+ scale);
                    }else {
                        ScaleTypes.BASE.getScaleData(player).setTargetScale((float) 0.00000000000000000000001);
                    }
                    break;
                }
                case 3: {
                    // Math.random returns a value in [0,1), so this mode can only shrink the
                    // player, e.g. 2 times 0.3 gives 0.6.
                    float rand = (float) Math.random();
                    ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()* rand);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // This runs for any eaten stack that carries the tag, listed or not; e.g. a
        // SpikedMultiplier of 3 on scale 1 gives a target of 3.
        if(stack.method_7985()){
            if(stack.method_7969().method_10545("SpikedMultiplier")){
                float mult = stack.method_7969().method_10583("SpikedMultiplier");
                ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * mult);
            }
        }
    }
    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    public void writeStuff(class_2487 nbt,CallbackInfo ci) {
        class_2499 nbtList = new class_2499();
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                class_2487 nbt2 = new class_2487();
                // The index is stored as a byte, but reading appends entries in list order, so
                // that order is what keeps items and values paired.
                nbt2.method_10567("FoodItem", (byte) i);
                // The item's stack form is written into the same compound as FoodItem and Value,
                // so one compound holds both members of a pair.
                items.get(i).method_7854().method_7953(nbt2);
                nbt2.method_10548("Value", itemsValues.get(i));
                nbtList.add(nbt2);
            }

            // Nothing is written when items is empty, so a later read finds no foodItems key and
            // adds nothing.
            nbt.method_10566("foodItems", nbtList);
        }
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    public void readStuff(class_2487 nbt,CallbackInfo ci) {
        if (nbt.method_10545("foodItems")) {
            // 10 is the NBT compound tag type, so only compound entries are returned.
            class_2499 nbtList = nbt.method_10554("foodItems", 10);
            if (!nbtList.isEmpty()) {
                for (int i = 0; i < nbtList.size(); i++) {
                    class_2487 nbtCompound = nbtList.method_10602(i);
                    int j = nbtCompound.method_10571("FoodItem") & 255;
                    class_1799 itemStack = class_1799.method_7915(nbtCompound);
                    // An entry whose stack reads back empty is skipped together with its value, so
                    // the two lists stay the same length.
                    if (!itemStack.method_7960()) {
                        class_1792 item = itemStack.method_7909();
                        // Entries are appended to whatever the lists already hold rather than
                        // replacing it.
                        items.add(item);
                        float f = nbtCompound.method_10583("Value");
                        itemsValues.add(f);
                    }
                }
            }
        }
    }
}
