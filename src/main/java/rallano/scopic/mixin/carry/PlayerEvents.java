/*
 * Adds size-changing reactions to player events through Pehkui's base scale. Attacks can move
 * scale from the target to the attacker, and damage taken, experience gained and kills can grow
 * the player, each guarded by its own flag and number. The injected handlers read only fields on
 * this same instance, and the Events, EventNumbers, EmoteResizing and EmoteDestruction accessors
 * are how other code sets and reads those fields. Five flags and five numbers are written to the
 * entity's NBT and read back; the rest live only in memory on this instance.
 */
package rallano.scopic.mixin.carry;

import java.util.ArrayList;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.EventNumbers;
import rallano.scopic.Events;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1657.class)
public abstract class PlayerEvents implements Events,EventNumbers,EmoteResizing ,EmoteDestruction{

    /**
     * Blocks and their float values sit in two lists changed by separate methods, one by object
     * and one by index, so any pairing between them depends on how callers add and remove.
     */
    private ArrayList<class_2248> blocks = new ArrayList<class_2248>();
    private ArrayList<Float> blockValues = new ArrayList<Float>();
    private class_2680 state;
    private float listState;
    /**
     * Operation selector starting at 1; getOperation returns it widened to float.
     */
    private int type = 1;
    private boolean blockBreak = false;
    private boolean allBlockBreak = false;
    private boolean siphoning;
    private boolean killSiphoning;
    private float siphonMultiplier;
    private float KillSiphonAmount;
    private float damagescaleMult;
    private boolean damageScaling = false;
    private boolean xpScaling = false;
    private boolean xpLevelScaling = false;
    /**
     * Both xp multipliers start at 1, while the siphon, kill-siphon and damage numbers start at 0,
     * so those three change nothing until a value is set.
     */
    private float xpMultiplier= 1;
    private float xpLevelMultiplier = 1;
    private boolean EmoteResizing = false;
    private boolean LimbResizing = false;
    private float resizingFactor = 2;
    private boolean EmoteDestruction = false;
    @Inject(method = "attack", at = @At("HEAD"))
    public void attack(class_1297 target, CallbackInfo ci) {
        class_1657 attacker = (class_1657) (Object) this;
        if(siphoning) {
            // Attacker grows and target shrinks by a factor based on the attack damage attribute (at least 1)
            float damage = (float)attacker.method_26825(class_5134.field_23721) > 1 ? (float)attacker.method_26825(class_5134.field_23721) : 1;
            // Growth follows the square of damage: damage 10 with multiplier 1 gives 100/1000 =
            // 0.1, so an attacker at scale 1 heads to 1.1; damage below 1 is raised to 1, giving
            // 0.001 per multiplier unit.
            float growth = (float)Math.pow(damage,2)/1000 * siphonMultiplier;
            // Both sides start from getScale, the current value, so a hit during a transition
            // builds on the in-between size rather than on the pending target.
            float newscale = ScaleTypes.BASE.getScaleData(attacker).getScale() * (1 + growth);
            ScaleTypes.BASE.getScaleData(attacker).setTargetScale(newscale);
            // Dividing by the same 1+growth the attacker was multiplied by makes the two changes
            // reciprocal: a target at 1 heads to about 0.909.
            ScaleTypes.BASE.getScaleData(target).setTargetScale(ScaleTypes.BASE.getScaleData(target).getScale()/(1+growth));
        }
    }
    @Inject(method = "damage", at = @At("TAIL"))
    public void damageScale(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        // Injected at TAIL so the return value is known; growth happens only when damage returned
        // true and damageScaling is on.
        if(damageScaling && cir.getReturnValueZ()) {
            System.out.println(amount);
            // Scale changes only when method_5805 returns true for the player after the damage has
            // been applied.
            if(player.method_5805()) {
                System.out.println("source");
                // Same square curve as siphoning: 5 damage with multiplier 2 gives 25/1000*2 =
                // 0.05, so scale is multiplied by 1.05.
                float growth = (float)Math.pow(amount,2)/1000 * damagescaleMult;
                float newScale = ScaleTypes.BASE.getScaleData(player).getScale() * (1+growth);
                ScaleTypes.BASE.getScaleData(player).setTargetScale(newScale);
            }
        }
    }
    @Inject(method = "addExperience", at = @At("HEAD"))
    public void xpScale(int experience, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Adds rather than multiplies: 50 experience with multiplier 1 adds 0.5 to the current
        // scale; dividing by 100f keeps the fraction instead of doing integer division, and a
        // negative amount lowers scale.
        if(xpScaling) { ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()+(experience/100f * xpMultiplier)); }
    }
    @Inject(method = "addExperienceLevels", at = @At("HEAD"))
    public void xpLevelScale(int levels, CallbackInfo ci){
        class_1657 player = (class_1657) (Object) this;
        // Each level adds xpLevelMultiplier straight to the scale, so 3 levels at multiplier 1
        // take scale 1 to 4; negative levels shrink it.
        if(xpLevelScaling) { ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()+(levels * xpLevelMultiplier)); }
    }
    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // Keys written here must match those read in readCustomDataFromNbt; they differ from the
        // field names, e.g. XpScale holds xpScaling.
        nbt.method_10556("Siphoning", siphoning);
        nbt.method_10556("KillSiphoning", killSiphoning);
        nbt.method_10556("XpScale", xpScaling);
        nbt.method_10556("XpLevelScale", xpLevelScaling);
        nbt.method_10556("damageScaling", damageScaling);
        nbt.method_10548("SiphonMultiplier", siphonMultiplier);
        nbt.method_10548("KillSiphonAmount", KillSiphonAmount);
        nbt.method_10548("XpScaleMultiplier", xpMultiplier);
        nbt.method_10548("XpLevelScaleMultiplier", xpLevelMultiplier);
        nbt.method_10548("damagescaleMult", damagescaleMult);
    }
    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Reads the same ten keys by name, so their order does not matter; block lists, operation
        // type, block-break and emote settings are not part of the saved data here.
        siphoning = nbt.method_10577("Siphoning");
        killSiphoning = nbt.method_10577("KillSiphoning");
        xpScaling = nbt.method_10577("XpScale");
        xpLevelScaling = nbt.method_10577("XpLevelScale");
        damageScaling = nbt.method_10577("damageScaling");
        siphonMultiplier = nbt.method_10583("SiphonMultiplier");
        KillSiphonAmount = nbt.method_10583("KillSiphonAmount");
        xpMultiplier = nbt.method_10583("XpScaleMultiplier");
        xpLevelMultiplier = nbt.method_10583("XpLevelScaleMultiplier");
        damagescaleMult = nbt.method_10583("damagescaleMult");
    }
    @Inject(method = "onKilledOther", at = @At("HEAD"))
    public void onKilledOther(class_3218 world, class_1309 other, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if(killSiphoning) {
            // Flat growth per kill: scale 1 with an amount of 0.5 targets 1.5, whatever was
            // killed.
            ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()+KillSiphonAmount);
        }
    }
    /**
     * Thresholds scale with the Pehkui motion scale, so at motion scale 2 horizontal speed must
     * exceed 0.01; the first and third velocity components count in either direction, the second
     * only when positive.
     */
    private boolean isMoving(class_1657 player) {
        float motion = ScaleTypes.MOTION.getScaleData(player).getScale();
        return Math.abs(player.method_18798().method_10216()) > 0.005 * motion || player.method_18798().method_10214() > 0.001 * motion || Math.abs(player.method_18798().method_10215()) > 0.005 * motion ;
    }
    public void setSiphon(boolean bol) {
        this.siphoning = bol;
    }
    public boolean getSiphon() {
        return this.siphoning;
    }
    public void siphonMultiplier(float number) {
        this.siphonMultiplier = number;
    }
    public boolean getKillSiphon() {
        return this.killSiphoning;
    }
    public void setOperation(int op) {
        this.type = op;
    }
    public float getOperation() {
        return this.type;
    }
    public void clearBlocks() { this.blocks.clear(); }
    public void clearFloats() { this.blockValues.clear(); }
    public boolean getBlockBreak(){return this.blockBreak;}
    public boolean getAllBlockBreak(){return this.allBlockBreak;}
    public void setKillSiphon(boolean bol) {
        this.killSiphoning = bol;
    }
    public void setBlockBreak(boolean bol) {
        this.blockBreak = bol;
    }
    public void setAllBlockBreak(boolean bol) {
        this.allBlockBreak = bol;
    }
    public void killSiphonAmount(float number) { this.KillSiphonAmount = number; }
    public void setXpScale(boolean bol) { this.xpScaling = bol; }
    public void setXpLevelScale(boolean bol) { this.xpLevelScaling = bol; }
    /**
     * True for any nonzero value, negatives included.
     */
    public boolean hassiphonmultiplier() {
        return this.siphonMultiplier != 0;
    }
    public boolean hasKillSiphonMultiplier() { return this.KillSiphonAmount != 0;}

    @Override
    public void addBlockToList(class_2248 block) {
        this.blocks.add(block);
    }

    public void addBlockFloatToList(Float value) {
        this.blockValues.add(value);
    }
    /**
     * ArrayList.remove(Object) drops only the first equal entry and does nothing if the block is
     * absent.
     */
    public void RemoveBlockFromList(class_2248 block) {
        this.blocks.remove(block);
    }
    /**
     * The int parameter selects ArrayList.remove(int), removing by position; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public void RemoveBlockFloatFromList(int index) {
        this.blockValues.remove(index);
    }
    public void modifyBlockFloatValue(int index, float value) { this.blockValues.set(index, value); }
    /**
     * Unboxes the stored Float, so a null added through addBlockFloatToList fails here with
     * NullPointerException.
     */
    public float getBlockFloatValue(int index) { return this.blockValues.get(index); }
    /**
     * Returns the live list, so changes the caller makes alter this player's blocks.
     */
    public ArrayList<class_2248> GetBlockArray() {return this.blocks;}
    public boolean getXpScale() { return this.xpScaling; }
    public boolean getXpLevelScale() { return this.xpLevelScaling; }
    public void xpMultiplier(float number) { this.xpMultiplier = number; }
    public void xpLevelMultiplier(float number) { this.xpLevelMultiplier = number; }
    public float getSiphonMultiplier() { return this.siphonMultiplier; }
    public float getKillSiphonMultiplier() { return this.KillSiphonAmount;}
    public float getXpMultiplier() { return this.xpMultiplier; }
    public float getXpLevelMultiplier() { return this.xpLevelMultiplier; }
    public boolean getEmoteResizing() { return this.EmoteResizing; }
    public boolean getLimbResizing() { return this.LimbResizing; }
    public float getResizingFactor() { return this.resizingFactor; }
    public void setEmote(boolean bol) { this.EmoteResizing = bol; }
    public void enableLimb(boolean bol) { this.LimbResizing = bol; }
    public void setResizingFactor(float val) { this.resizingFactor = val; }
    public boolean getEmoteDestroy() { return this.EmoteDestruction; }
    public void setEmoteDestroy(boolean bol) { this.EmoteDestruction = bol; }
    public boolean getDamageScaling() { return this.damageScaling; }
    public void setDamageScaling(boolean bol) { this.damageScaling = bol; }
    public float getDamageScaleMult() { return this.damagescaleMult; }
    public void damageScaleMult(float number) { this.damagescaleMult = number; }

}
