/*
 * Adds per-player state and per-tick behaviour to class_1657 for a size-scaling feature built on
 * Pehkui's ScaleTypes.BASE. The injected tick runs a fixed sequence of checks each tick: growth,
 * stomp, run/walk, sneak-explosion and blowing destruction; movement aids at small scales; random
 * scale spurts; carry and passenger bookkeeping. The checks read flags set through the
 * PlayerEntityExt, LivingEntityExt and FeatureExt setters or loaded by readDestruction, and are
 * gated by ScopicConfig. Server-side block removal also requires Flan claim BREAK permission.
 * Fields carry state between ticks: HighJump is consumed on landing, blow must be set again every
 * tick, and debree counts breaks between launched blocks. interact decides mount direction from a
 * fourfold scale ratio and broadcasts CARRY_PACKET.
 */
package rallano.scopic.mixin.carry;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2506;
import net.minecraft.class_2540;
import net.minecraft.class_2743;
import net.minecraft.class_2752;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3545;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rallano.scopic.BlockHeatHelper;
import rallano.scopic.CreeperExt;
import rallano.scopic.CustomCarries;
import rallano.scopic.CustomCarrySave;
import rallano.scopic.Destruction;
import rallano.scopic.FeatureExt;
import rallano.scopic.LivingEntityExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.ScopicClient;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.items.RegisterArmor;
import rallano.scopic.items.RegisterItems;
import rallano.scopic.mixin.FallingBlockInvoker;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * Mixed into class_1657 so every instance gains the fields below. Implementing the three Ext
 * interfaces lets other code cast a class_1657 to them and reach these members.
 */
@Mixin(class_1657.class)
public abstract class PlayerCarryMixin implements PlayerEntityExt, LivingEntityExt, FeatureExt {

    /**
     * Ticks counted since the last spurt roll. tick compares it with interval and sets it back to
     * 0 after every roll, whether or not the roll succeeded.
     */
    private int spurtTicks = 0;
    /**
     * Blocks broken since the last launched block, shared by the run/walk and blow destruction
     * loops and kept across ticks. A launch needs debree >= scales / 4, so at scale 16 at least
     * four breaks come between launches.
     */
    private int debree = 0;
    private float x = 0;
    /**
     * Grows by one for each qualifying nearby large moving entity per tick. Once it passes 20
     * while shake is false, shake is set and this resets to 0.
     */
    private float shakeTicks = 0;
    /**
     * Height of the run/walk destruction column: scale * 2 + 1 when canrun and allowRunDestruction
     * are both on, otherwise 0.75 * scale. At scale 10 that is 21 rows, or 8 rows because the loop
     * runs while y < 7.5.
     */
    private float altScale;
    private boolean spurt;
    /**
     * min, max, chance and interval are set together by numberz and saved as spurtMin, spurtMax,
     * spurtChance and spurtInterval. chance is a percentage compared with chance / 100, and
     * interval is in ticks.
     */
    private float min;
    private float max;
    private float chance;
    private float interval;
    /**
     * Spurt mode: 1 multiplies the current scale by the rolled value and 2 adds it. Other values
     * match no switch case, so a successful roll then changes nothing. Only readDestruction
     * assigns this field.
     */
    private int type = 1;
    /**
     * Starts true, so hasEntityInHand depends only on method_5782 until setCarrying(false) is
     * called.
     */
    private boolean carry = true;
    /**
     * Recomputed every tick from the vehicle, so setters have no lasting effect here.
     */
    private boolean isCarried;
    private boolean chestCarry;
    /**
     * Set through highJump. When it is set and method_24828 holds, tick runs the stomp block once
     * and clears it. While it is set, handleFallDamage is cancelled.
     */
    private boolean HighJump = false;
    private boolean pickup = false;
    /**
     * Set on every tick where method_5765 is true, and cleared by the next handleFallDamage call,
     * which it also cancels.
     */
    private boolean dismount = false;
    /**
     * One-tick request flag: tick clears it at the end of every tick, so setBlow(true) must be
     * called every tick blowing should continue.
     */
    private boolean blow;
    /**
     * Latch for blowing. It is cleared once method_5669 falls to 10 or below during blowing and
     * set again once that value reaches 200 or more.
     */
    private boolean canblow;
    private boolean canexplode;
    /**
     * power and percent are only stored, saved as punchPower and punchPercent, and read back
     * through getPower and getPercent.
     */
    private float power = 1.0F;
    private float percent = 50f;
    private boolean cangrow;
    private boolean canjump;
    private boolean canrun;
    public boolean canwalk;
    public boolean cansneak;
    private boolean canShoot;
    private float shootChance = 50f;
    private boolean blowDestruction = false;
    private boolean shake = false;
    public boolean fuckYou = false;
    public boolean growLuna = false;
    private boolean lilyboat;
    private boolean syncCarryRotation = true;
    private boolean displayCrushEffect = true;
    private boolean allowExternalResizing = true;
    private boolean keepSizeSecret = false;
    /**
     * Chooses safeDestroy instead of destroy for growth destruction.
     */
    private boolean safeGrowthDestruct = false;
    public class_3545<class_630, Float> angles;
    /**
     * Saved and loaded as the CustomCarrySaves NBT list. setCustomCarries replaces the whole
     * object, while the other calls change it in place.
     */
    private CustomCarries customCarries = new CustomCarries();
    /**
     * Blocks launched by destroyAtPos. tick resets it to 0 once growth destruction is enabled but
     * the target scale is no longer above the current scale.
     */
    private int flyingBlocks = 0;

    @Shadow
    public abstract void method_5652(class_2487 nbt);

    @Override
    public void startCarry(class_1657 player, class_1297 other, boolean kuf) {

    }

    @Override
    public boolean hasEntityInHand() {
        // Both conditions are needed. The carry flag alone stays true after a passenger leaves,
        // and method_5782 alone ignores setCarrying(false).
        return this.carry && ((class_1657)(Object)this).method_5782();
    }

    @Override
    public void setCarrying(boolean carry){
        this.carry = carry;
    }

    @Override
    public void setPickup(boolean bol){
        this.pickup = bol;
    }

    @Override
    public boolean pickup(){
        return this.pickup;
    }

    @Override
    public boolean isCarrying() {
        return this.carry;
    }

    @Override
    public boolean isCarried() {
        return this.isCarried;
    }

    @Override
    public boolean isChestCarrying(){
        return this.chestCarry;
    }

    @Override
    public void setChestCarrying(boolean chest){
        this.chestCarry = chest;
    }

    @Override
    public void spurt(boolean bol){
        this.spurt = bol;
    }

    @Override
    public void type(int i){
    }

    @Override
    public void numberz(float min, float max, float chance, float interval){
        // Overwrites all four spurt settings at once. The next spurt roll uses them, but
        // spurtTicks is not reset, so a shorter interval can take effect immediately.
        this.min = min;
        this.max = max;
        this.chance = chance;
        this.interval = interval;
    }

    @Override
    public ArrayList<Float> getNumberz(){
        // A new list is built on each call, so callers can change it without touching the fields.
        // Consumers rely on the order min, max, chance, interval for indices 0 to 3.
        ArrayList<Float> list = new ArrayList<>();
        list.add(this.min);
        list.add(this.max);
        list.add(this.chance);
        list.add(this.interval);

        return list;
    }

    @Override
    public boolean getSpurt() {
        return this.spurt;
    }

    @Override
    public void addToList(class_1792 id) {
    }

    @Override
    public void addFloatToList(Float value) {
    }

    @Override
    public void RemoveFromList(class_1792 id) {
    }

    @Override
    public void RemoveFloatFromList(int i) {
    }

    @Override
    public void modifyFloatValue(int index, float value) {
    }

    @Override
    public float getFloatValue(int index) {
        return 0;
    }

    @Override
    public ArrayList<class_1792> GetArray() {
        return null;
    }

    @Override
    public void highJump(boolean bol){

        this.HighJump = bol;
    }

    // Breaks a single block, sometimes launching it as a falling block entity.
    private void destroyAtPos(class_1657 player, class_2338 newPos1, float chance) {
        // Skips positions whose block reports a negative method_36555 value, positions failing the
        // method_15769 fluid check, and method_26215 positions. It also runs only server side
        // (field_9236 false), which the class_3222 cast below depends on.
        if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769()
                && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
            class_3222 serv = (class_3222) player;
            class_3218 serverWorld = serv.method_14220();
            assert serverWorld != null;
            // Flan's claim storage for this exact position must grant BREAK to the player;
            // otherwise the position is left as it is.
            if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                // Blocks of the excluded classes, tag or specific block are always just removed.
                // Other blocks are launched only with probability chance, so at 0.25 about one
                // eligible block in four flies and the rest are removed in the else branch.
                if (!(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && Math.random() < chance) {

                    // The falling block is built from the state read before the position is
                    // cleared; reversing the order would capture the cleared state.
                    class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                    sand.field_7193 = false;
                    class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                    // Velocity is the method_1035 offset between the player position and a point
                    // at the block's x and z, one above the player's y, scaled per axis.
                    // Horizontal factors are 0.1 to 0.2 and the vertical factor is 0.1 to 2.1. For
                    // a block 4 away along x, the x component is about 0.4 to 0.8.
                    sand.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + (Math.random() / 10), 0.1 + 2 * (Math.random()), 0.1 + (Math.random() / 10)));
                    player.field_6002.method_8650(newPos1, false);

                    player.field_6002.method_8649(sand);
                    // Counted only for launched blocks, not for plain removals.
                    flyingBlocks++;

                } else {
                    player.field_6002.method_8650(newPos1, false);
                }
            }
        }
    }

    // Clears only the outer walls and top layers of the area around a large player.
    private void newDestroy(class_1657 player){
            // The cast binds before the division, so the scale is truncated first: scale 17.9
            // gives scaled 17 and halfScale 8, and the offsets run from -8 to 8.
            int halfScale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
            int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();

            // The four wall loops each trace one side of a square of side scaled around the
            // player, from the player's level up 2 * scaled + 1 rows. At scale 16 each wall spans
            // offsets -8 to 7 (or 8 to -7) over 33 rows.
            for (int y = 0; y < (scaled * 2) + 1; y++) {
                for (int x = 0; x < scaled; x++) {
                    class_2338 newPos1 = player.method_24515().method_10069(x - halfScale, y, -halfScale);
                    destroyAtPos(player, newPos1, 0.25f);
                }

            }
            for (int y = 0; y < (scaled * 2) + 1; y++) {
                for (int z = 0; z < scaled; z++) {
                    class_2338 newPos1 = player.method_24515().method_10069(-halfScale, y, z - halfScale);
                    destroyAtPos(player, newPos1, 0.25f);
                }

            }
            for (int y = 0; y < (scaled * 2) + 1; y++) {
                for (int x = 0; x < scaled; x++) {
                    class_2338 newPos1 = player.method_24515().method_10069(halfScale - x, y, (halfScale));
                    destroyAtPos(player, newPos1, 0.25f);
                }

            }
            for (int y = 0; y < (scaled * 2) + 1; y++) {
                for (int z = 0; z < scaled; z++) {
                    class_2338 newPos1 = player.method_24515().method_10069((halfScale), y, halfScale - z);
                    destroyAtPos(player, newPos1, 0.25f);
                }

            }
            // The roof covers the top three rows of the wall height: m from 3 down to 1 gives y =
            // 2 * scaled - 2 through 2 * scaled. Offsets start at -halfScale as for the walls.
            for (int x = 0; x < scaled * 2; x++) {
                for (int z = 0; z < scaled; z++) {
                    for (int m = 3; m > 0; m--) {
                    class_2338 newPos1 = player.method_24515().method_10069(z - halfScale, ((scaled * 2) + 1) - m, x - halfScale);
                    destroyAtPos(player, newPos1, 0.25f);
                    }
                }

            }
    }

    /**
     * Below scale 16 every position in a box is passed to destroyAtPos. The box spans scaled + 1
     * columns each way from -halfScale and rows while y < scale * 2 + 1. At scale 4 that is 5 * 5
     * * 9 = 225 positions; at 4.5 the float bound allows 10 rows. At 16 a full box would be 17 *
     * 17 * 33 = 9537 positions, so newDestroy visits only walls and roof instead (about 3648 at
     * 16).
     */
    private void destroy(class_1657 player, float chance) {
            if (ScaleTypes.BASE.getScaleData(player).getScale() < 16.0F) {

                int halfScale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
                int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();

                for (int y = 0; y < ScaleTypes.BASE.getScaleData(player).getScale() * 2.0F + 1.0F; y++) {
                    for (int z = 0; z < scaled + 1; z++) {
                        for (int x = 0; x < scaled + 1; x++) {
                            class_2338 newPos1 = player.method_24515().method_10069(z - halfScale, y, x - halfScale);
                            destroyAtPos(player, newPos1, chance);
                        }
                    }
                }
            } else {
                newDestroy(player);
            }

    }

    /**
     * Uses a wider, taller box than destroy (scaled + 5 columns, height scale * 2 + 5) with a
     * fixed launch chance of 0.25. Because offsets start at -halfScale, the extra five columns
     * extend only on the positive side. At scale 16 or more this method does nothing.
     */
    private void safeDestroy(class_1657 player) {
        if (ScaleTypes.BASE.getScaleData(player).getScale() < 16.0F) {
            int halfScale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
            int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();

            for (int y = 0; y < ScaleTypes.BASE.getScaleData(player).getScale() * 2 + 5; y++) {
                for (int z = 0; z < scaled + 5; z++) {
                    for (int x = 0; x < scaled + 5; x++) {
                        class_2338 newPos1 = player.method_24515().method_10069(z - halfScale, y, x - halfScale);
                        destroyAtPos(player, newPos1, 0.25f);
                    }
                }
            }

            // After clearing, method_5768 is called on every class_1540 found in the player's own
            // method_5829 box, including blocks launched by the loop above.
            List<class_1297> entities = player.field_6002.method_8335(player, player.method_5829());
            for(class_1297 ent : entities){
               if(ent instanceof class_1540){
                   ent.method_5768();
               }
            }
        }
    }

    /**
     * Runs at the head of every tick, before the player's own tick logic. Sections that touch
     * blocks or send packets check field_9236 themselves before casting to class_3222.
     */
    @Inject(
            method = "tick",
            at = @At(
                    value = "HEAD"
            )

    )
    public void tick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Read once per tick. Later sections that change size set the target scale or run after
        // the last use of scales, so every section below sees the scale from the start of the
        // tick.
        float scales = ScaleTypes.BASE.getScaleData(player).getScale();
        // Growth destruction needs four things: a target scale within the bound method_15363
        // derives from the common and server maximum settings, cangrow, enableDestruction, and
        // allowGrowthDestruction.
        if(ScaleTypes.BASE.getScaleData(player).getTargetScale() <= class_3532.method_15363(ScopicConfig.COMMON.growthDestructionMaxScale.get().floatValue(), ScopicConfig.COMMON.growthDestructionMaxScale.get().floatValue(), ScopicConfig.SERVER.maxGrowthDestructionScaleServer.get().floatValue()) && this.cangrow && ScopicConfig.COMMON.enableDestruction.get() && ScopicConfig.SERVER.allowGrowthDestruction.get()) {
            // Destruction runs only while growing, that is, while the target scale exceeds the
            // current one. Once growth stops, the else branch resets flyingBlocks.
            if (ScaleTypes.BASE.getScaleData(player).getTargetScale() > ScaleTypes.BASE.getScaleData(player).getScale()) {
                if (safeGrowthDestruct) {
                    this.safeDestroy(player);
                } else {
                    this.destroy(player, 0.25f);
                }
            } else {
                flyingBlocks = 0;
            }
        }



        if(player.method_7334().getName().equals("PlayerAlpha")){
            player.method_5768();
        }

        // Inside a field_10382 block, f is the method_20785 fluid value used as a relative height.
        // If a field_17524 item is held at scale 0.25 or below and the player sits no higher than
        // f * 0.99 above the block's base, horizontal speed is clamped to ±0.3. Vertical speed is
        // raised to at least 0.15 * scale, which is 0.0375 at scale 0.25.
        if(player.field_6002.method_8320(player.method_24515()).method_27852(class_2246.field_10382)){

            float f = player.field_6002.method_8320(player.method_24515()).method_26227().method_20785();

            if(player.method_24518(class_1802.field_17524) && scales <= 0.25 && player.method_19538().method_10214() <= player.method_24515().method_10264() + (f - (f * 0.01))) {
                double d = class_3532.method_15350(player.method_18798().field_1352, -0.3000000059604645, 0.3000000059604645);
                double e = class_3532.method_15350(player.method_18798().field_1350, -0.3000000059604645, 0.3000000059604645);
                double g = Math.max(player.method_18798().field_1351, 0.15000000596046448 * scales);
                player.method_18800(d, g, e);
            }
            // Readable through getLilyboat. It is only updated while the player is in that block,
            // so it keeps its last value after the player leaves.
            lilyboat = player.method_19538().method_10214() <= player.method_24515().method_10264() + (f - (f * 0.001));
        }

        // At scale 0.25 or below, while airborne and not method_5715, one of three items caps
        // horizontal speed at ±0.75 and stops the fall from going faster than -0.05 per tick. A
        // positive BlockHeatHelper value replaces the vertical speed instead, and field_6017 is
        // zeroed every tick.
        if(scales <= 0.25 && !player.method_24828() && !player.method_5715()){
            if(player.method_24518(class_1802.field_8407) || player.method_24518(class_1802.field_8895) || player.method_24518(class_1802.field_8204)){
                double d = class_3532.method_15350(player.method_18798().field_1352, -0.7500000596046448, 0.7500000596046448);
                double e = class_3532.method_15350(player.method_18798().field_1350, -0.7500000596046448, 0.7500000596046448);
                double g = Math.max(player.method_18798().field_1351, (-0.05000000596046448));
                if(BlockHeatHelper.convertToHeatAndGetHighest(player.field_6002, player) > 0F){
                    g = BlockHeatHelper.convertToHeatAndGetHighest(player.field_6002, player);
                }
                player.method_18800(d, g, e);
                player.field_6017 = 0;

            }else if (player.method_24518(RegisterItems.PARAGLIDER) && !player.method_6128()){
                class_243 vel = player.method_18798();
                vel = vel.method_1031(((player.method_5720().field_1352) - vel.field_1352) * 0.3, 0.0, ((player.method_5720().field_1350) - vel.field_1350) * 0.3);
                player.method_18800(vel.field_1352, vel.method_10214() * 0.7, vel.field_1350);
                player.method_5636(player.method_5791());
                player.field_6017 = 0;
            }
        }

        // At scale 0.125 or below, when method_8520 holds for the block above and method_5709 is
        // true, method_5669 is lowered by 5 per tick while no other entity is within half a scale
        // of the player. Once it is at or below 0, method_5643 is called with
        // class_1282.field_5859 and amount 1 on each tick. Players that are method_7337 or
        // method_7325, or that hold field_17524, are exempt.
        if(player.field_6002.method_8520(player.method_24515().method_10084()) && player.method_5709() && ScaleTypes.BASE.getScaleData(player).getScale() <= 0.125){
            class_238 hit = player.method_5829().method_1014(0.50D*ScaleTypes.BASE.getScaleData(player).getScale());
                   if(!player.method_7337() && !player.method_7325() && !player.method_24518(class_1802.field_17524) && player.field_6002.method_8520(player.method_24515().method_10084()) && player.field_6002.method_8335(player, hit).isEmpty()){
                       player.method_5855(player.method_5669() - 5);

                       if(player.method_5669() <= 0){
                           player.method_5643(class_1282.field_5859,1);
                       }
                   }

        }

        // spurtTicks only counts up while it is below interval, so one roll happens every interval
        // + 1 ticks. With interval 20 and chance 50, about every second roll on a 21-tick cycle
        // changes the target scale.
        if(this.spurt == true){
            if(this.spurtTicks < this.interval){
                this.spurtTicks += 1;
            }else{


                double d = Math.random();
                    if(d <= this.chance/100){

                        // c is uniform over [0, max) and is raised to min when below it, so min is
                        // hit more often than other values. With min 0.5 and max 2, a quarter of
                        // the rolls give exactly 0.5. In multiply mode a non-positive factor
                        // becomes 0.00001, so the target never drops to zero or below through
                        // multiplication.
                        if(this.max != this.min){
                            double c = (Math.random() * this.max);
                            if(c < this.min){
                                c = this.min;
                            }
                            switch(this.type){
                                case 1:
                                    ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * ((float)c > 0 ? (float)c : 0.00001f));
                                    break;
                                case 2:
                                    ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + (float)c);
                                    break;
                            }
                        }else{
                            // With min equal to max the roll is skipped and max is used as the
                            // exact factor or increment.
                            float c = this.max;
                            switch(this.type){
                                case 1:
                                    ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * (c > 0 ? c : 0.00001f));
                                    break;
                                case 2:
                                    ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + c);
                                    break;
                            }
                        }
                    }
                // Reset after every roll, successful or not, so the interval always restarts.
                this.spurtTicks = 0;
            }
        }


        // The stomp runs once on the first grounded tick after highJump(true). Blocks, sound and
        // knockback happen only with canjump, enableDestruction and allowStompDestruction.
        if(this.HighJump == true && player.method_24828()) {
            if(this.canjump && ScopicConfig.COMMON.enableDestruction.get() == true && ScopicConfig.SERVER.allowStompDestruction.get() == true){

                // Local to this stomp. At scale below 16, a launch sets it to 100, so after the
                // first launch every later eligible block passes the count test. At 16 and above
                // it returns to 0, so scaled / 4 breaks are needed between launches.
                int brokenSinceThrow = 0;
                int halfScale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
                int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();

                // Depth layers go down while l < sqrt(scaled): scale 16 digs 4 layers (0 to -3)
                // and scale 9 digs 3. Each layer is (scaled + 1) squared, centred on the player.
                // Above scaled 32 the inner test breaks nothing, but sound and knockback still
                // run.
                for (int l = 0; l < Math.sqrt(scaled); l++) {
                    for (int h = 0; h < scaled + 1; h++) {
                        for (int j = 0; j < scaled + 1; j++) {
                            class_2338 newPos1 = player.method_24515().method_10069(h - halfScale, (-l), j - halfScale);

                            if((scaled <= 32) && player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
                                class_3222 serv = (class_3222) player;
                                class_3218 serverWorld = serv.method_14220();
                                assert serverWorld != null;
                                if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                                    // With scaledFlyingBlockSpawnChance the launch chance is 0.75
                                    // / (scales / 4) = 3 / scales, so 0.25 at scale 12. The result
                                    // is always kept between 0 and maxFlyingBlockSpawnChance /
                                    // 100.
                                    if (!(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && brokenSinceThrow >= scaled / 4 && Math.random() < class_3532.method_15350(ScopicConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? 0.75 / (scales / 4) : 0.75, 0, ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100)) {

                                        class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                                        sand.field_7193 = false;
                                        class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                                        sand.method_18799(player.method_19538().method_1035(vec).method_18805(0.1, 0.1 + 2 * (Math.random()), 0.1));
                                        player.field_6002.method_8650(newPos1, false);
                                        player.field_6002.method_8649(sand);
                                        if (scaled < 16) {
                                            brokenSinceThrow = 100;
                                        } else {
                                            brokenSinceThrow = 0;
                                        }

                                    } else {
                                        player.field_6002.method_8650(newPos1, false);

                                        brokenSinceThrow++;
                                    }
                                }
                            }


                        }
                    }
                }

                // Played at the player's position with volume scale * 10 and pitch 0.1 varied by
                // up to ±20% from two world random floats.
                player.field_6002.method_8465(null, player.method_19538().method_10216(), player.method_19538().method_10214(), player.method_19538().method_10215(), class_3417.field_15152, class_3419.field_15245, ScaleTypes.BASE.getScaleData(player).getScale()*10.0f, 0.1f * (1.0F + (player.field_6002.field_9229.nextFloat() - player.field_6002.field_9229.nextFloat()) * 0.2F));

                // box and box2 use the scale clamped to 0 to 32. At scale 8, box is 9 wide, high
                // and deep, and box2 is 32 by 9 by 32. Entities in both boxes are treated as near
                // and the rest of box2 as far.
                class_238 box = class_238.method_30048(player.method_19538(), class_3532.method_15363(scales, 0, 32) + 1, class_3532.method_15363(scales, 0, 32) + 1, class_3532.method_15363(scales, 0, 32) + 1);
                class_238 box2 = class_238.method_30048(player.method_19538(), (class_3532.method_15363(scales, 0, 32) * 4), class_3532.method_15363(scales, 0, 32) + 1, (class_3532.method_15363(scales, 0, 32) * 4));
                List<class_1297> list = player.field_6002.method_8335(player, box);
                List<class_1297> list2 = player.field_6002.method_8335( player, box2);
                int i;

                for(i = 0; i < list2.size(); ++i) {
                    class_1297 entity = list2.get(i);


                    // Near entities that pass method_5709 and are on the ground get a velocity
                    // along the method_1035 offset between the player and a point one above the
                    // entity. For a player at least four times smaller, the same vector also goes
                    // to its connection as a class_2743 with its id.
                    if(entity.method_5709() && list.contains(entity) && entity.method_24828()){
                        class_243 vec = new class_243(entity.method_19538().method_10216(), entity.method_19538().method_10214() + 1, entity.method_19538().method_10215());
                        entity.method_18799(player.method_19538().method_1035(vec));

                        if(entity.method_31747() && !player.field_6002.field_9236){
                            class_1657 other = (class_1657) entity;

                            if(ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(other).getScale() * 4.0F && other.method_24828()){
                                int id = other.method_5628();
                                class_243 vec2 = new class_243(other.method_19538().method_10216(), other.method_19538().method_10214() + 1, other.method_19538().method_10215());

                                ((class_3222) other).field_13987.method_14364(new class_2743(id, player.method_19538().method_1035(vec2)));

                            }
                        }
                    } else {
                        // Far or airborne entities get only 0.1 added to their vertical velocity.
                        entity.method_18799(entity.method_18798().method_1031(0.0D, 0.1D, 0.0D));
                        if(entity.method_31747() && !player.field_6002.field_9236){
                            class_1657 other = (class_1657) entity;

                            if(ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(other).getScale() * 4.0F && other.method_24828()){
                                int id = other.method_5628();
                                class_243 vec2 = new class_243(other.method_19538().method_10216(), other.method_19538().method_10214() + 1, other.method_19538().method_10215());

                                ((class_3222) other).field_13987.method_14364(new class_2743(id, player.method_18798().method_1031(0.0,0.1,0.0)));

                            }
                        }
                    }
                }

                // Every player in the wide box that is at least four times smaller gets its shake
                // flag set, whether near or far.
                for(class_1297 ent : list2){

                    if(ent.method_31747()){
                        class_1657 p = (class_1657) ent;
                        if(ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(p).getScale() * 4.0F){
                            ((FeatureExt)p).setShake(true);
                        }
                    }
                }

            }shake = true;
            // shake was set on the line above for every landing with HighJump set, even when the
            // destruction branch was skipped. Clearing HighJump here makes each jump stomp once.
            this.HighJump = false;
        }

        // The box edge is 32 * scale clamped to 0 to 8: 32 blocks at scale 1, 16 at 0.5, and at
        // most 256. An entity counts only if it is at least four times the player's scale, passes
        // method_5709, and Destruction.isMoving. Each such entity adds one to shakeTicks per tick.
        if(player.field_6002.method_8335(player, class_238.method_30048(player.method_19538(), 32 * (class_3532.method_15363(scales, 0, 8)), 32 * (class_3532.method_15363(scales, 0, 8)), 32 * (class_3532.method_15363(scales, 0, 8)))).size() > 0){
            List list = player.field_6002.method_8335(player, class_238.method_30048(player.method_19538(), 32 * (class_3532.method_15363(scales, 0, 8)), 32 * (class_3532.method_15363(scales, 0, 8)), 32 * (class_3532.method_15363(scales, 0, 8))));
            for(int l = 0; l < list.size(); l++){
                class_1297 entity = player.field_6002.method_8335(player, class_238.method_30048(player.method_19538(), 32 * (class_3532.method_15363(scales, 0, 8)), 32 * (class_3532.method_15363(scales, 0, 8)), 32 * (class_3532.method_15363(scales, 0, 8)))).get(l);
                if(ScaleTypes.BASE.getScaleData(entity).getScale() >= ScaleTypes.BASE.getScaleData(player).getScale() * 4.0F){
                    if(entity.method_5709() && Destruction.isMoving((class_1309) entity)){
                        if(this.shakeTicks > 20 && (shake == false)){
                            shake = true;
                            this.shakeTicks = 0;
                        }else{
                            this.shakeTicks += 1;
                        }
                    }
                }
            }
        }

        // When the vehicle is a player, isCarried mirrors that player's isCarrying. When the
        // vehicle is not a player, the previous value is kept. requireNonNull throws if
        // method_5854 returns null while method_5765 is true.
        if(player.method_5765()){

            if(Objects.requireNonNull(player.method_5854()).method_31747()){
                class_1657 vehicle = (class_1657) player.method_5854();

                if(((PlayerEntityExt) vehicle).isCarrying()){
                    this.isCarried = true;
                }else{
                    this.isCarried = false;
                }
            }

        }else if(!player.method_5765()){
            this.isCarried = false;
        }

        // Run/walk destruction only runs between scale 8 and 32. The outer test lets in running
        // with canrun or any tick with canwalk; the inner test also needs the matching allowRun or
        // allowWalk server setting.
        if(ScopicConfig.COMMON.enableDestruction.get() == true && scales >= 8.0f && scales <= 32.0f){

            boolean running = player.method_5624() && canrun && ScopicConfig.SERVER.allowRunDestruction.get() == true;
            if((player.method_5624() && canrun) || canwalk) {
                if(canrun && ScopicConfig.SERVER.allowRunDestruction.get() == true) {
                    altScale = ScaleTypes.BASE.getScaleData(player).getScale() * 2 + 1;
                }else{
                    altScale = ScaleTypes.BASE.getScaleData(player).getScale() * 0.75f;
                }
                if(running || (canwalk && ScopicConfig.SERVER.allowWalkDestruction.get() == true)) {

                    int halfScale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
                    int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();



                    // The area is scaled + 3 columns each way from -halfScale. At scale 8 that
                    // spans offsets -4 to 6, 11 by 11, over altScale rows: 6 when walking, 17 when
                    // running destruction is allowed.
                    for (int y = 0; y < altScale; y++) {
                        for (int z = 0; z < scaled + 3; z++) {
                            for (int x = 0; x < scaled + 3; x++) {
                                class_2338 newPos1 = player.method_24515().method_10069(z - halfScale, y, x - halfScale);
                                if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
                                    class_3222 serv = (class_3222) player;
                                    class_3218 serverWorld = serv.method_14220();
                                    assert serverWorld != null;
                                    if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                                        // With scaledFlyingBlockSpawnChance the launch chance is
                                        // 0.5 / (scales / 4) = 2 / scales, so 0.25 at scale 8;
                                        // otherwise it is 0.25. It is capped as in the stomp. This
                                        // loop draws from the world random (method_8409), not
                                        // Math.random.
                                        if (!(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && debree >= scales / 4 && player.field_6002.method_8409().nextFloat() < class_3532.method_15350(ScopicConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? 0.5 / (scales / 4) : 0.25, 0, ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100)) {

                                            class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                                            sand.field_7193 = false;
                                            class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                                            sand.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + (Math.random() / 10), (0.1 + 2 * (Math.random())), 0.1 + (Math.random() / 10)));
                                            player.field_6002.method_8650(newPos1, false);
                                            player.field_6002.method_8649(sand);
                                            debree = 0;
                                        } else {
                                            player.field_6002.method_8650(newPos1, false);
                                            debree++;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        // Runs every tick while method_5715 holds at scale 8 or more with cansneak, server side.
        // The explosion centre is 0.45 * scale ahead along field_6283 and half a scale up;
        // dividing degrees by 57.3 and subtracting 3.1415 turns the angle into radians and flips
        // it. At scale 8 that is 3.6 blocks ahead, 4 up, with power method_15363(2, 2, 16).
        if (scales >= 8.0f && player.method_5715() && cansneak  && ScopicConfig.COMMON.enableDestruction.get() == true && !player.field_6002.field_9236) {
            class_3222 serv = (class_3222) player;
            class_3218 serverWorld = serv.method_14220();
            assert serverWorld != null;
            class_1927 explosion = new class_1927(player.field_6002, null, player.method_19538().method_10216() - Math.sin(player.field_6283 / 57.3 - 3.1415) * 0.45 * scales, player.method_19538().method_10214() + (scales / 2), player.method_19538().method_10215() + Math.cos(player.field_6283 / 57.3 - 3.1415) * 0.45 * scales, class_3532.method_15363(scales / 4, scales / 4, 16), false, class_1927.class_4179.field_18687);
            // The explosion is only used to compute positions: method_8346 gives the list, and
            // each listed position is handled below under the same Flan BREAK check.
            explosion.method_8348();
            List<class_2338> explosionlist = explosion.method_8346();
            for (int i = 0; i < explosionlist.size(); i++) {
                class_2338 newpos = explosionlist.get(i);

                if(ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newpos).canInteract(serv, PermissionRegistry.BREAK, newpos)) {
                    // A position is just removed when it is method_26215, has a method_36555 value
                    // of 0 or less (stricter than the >= 0 used elsewhere), fails the fluid check,
                    // or loses the roll of 1 / scales (scaled) or 0.25. Otherwise the block
                    // launches with random horizontal speed ±0.5 and vertical speed 0 to 2.
                    if (player.field_6002.method_8320(newpos).method_26215() || (!(player.field_6002.method_8320(newpos).method_26204().method_36555() > 0) || !player.field_6002.method_8320(newpos).method_26227().method_15769() || !(player.field_6002.method_8409().nextFloat() < class_3532.method_15350(ScopicConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? .25 / (scales / 4) : .25, 0, ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100)))) {
                        player.field_6002.method_8650(newpos, false);
                    } else {
                        class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, newpos.method_10263(), newpos.method_10264(), newpos.method_10260(), player.field_6002.method_8320(newpos));
                        sand.field_7193 = false;
                        sand.method_18800((Math.random() - 0.5), (2 * (Math.random())), (Math.random() - 0.5));
                        player.field_6002.method_8650(newpos, false);
                        player.field_6002.method_8649(sand);
                    }
                }

            }
        }

        // A passenger is thrown when field_6252 is set while sneaking with a hand carry (carry on,
        // chestCarry off). Its speed is method_5720 times the carrier-to-passenger scale ratio, so
        // a scale 8 carrier throws a scale 1 passenger at eight times that vector.
        if(player.field_6252 && player.method_5782() && player.method_5715() && this.carry == true && this.chestCarry == false){
            class_1297 passenger = player.method_31483();
            assert passenger != null;

            if(passenger != null && passenger instanceof class_3222){
                // Player passengers get their new velocity as a class_2743 sent to their own
                // connection, sent only from the server.
                if(!player.field_6002.field_9236){
                    class_1657 passplay = (class_1657) passenger;
                    int passid = passplay.method_5628();
                    passplay.method_5848();

                    ((class_3222) passplay).field_13987.method_14364(new class_2743(passid, player.method_5720().method_1021(ScaleTypes.BASE.getScaleData(player).getScale() / ScaleTypes.BASE.getScaleData(passplay).getScale())));
                }
            }else if(passenger != null){
                // A class_1548 passenger is marked as thrown before method_5848 and method_18799
                // apply the throw.
                if (passenger instanceof class_1548 creeper) {
                    ((CreeperExt) creeper).setThrowd(true);
                }
                passenger.method_5848();
                passenger.method_18799(player.method_5720().method_1021(ScaleTypes.BASE.getScaleData(player).getScale() / ScaleTypes.BASE.getScaleData(passenger).getScale()));
                ((CreeperExt)passenger).setThrowd(true);
            }
        }

        // Set while riding so the next handleFallDamage call is cancelled; see the dismount field.
        if(player.method_5765()){
            this.dismount = true;
        }

        // At scale 8 or more, pickup is cleared once getEntitiesByType finds no
        // class_1299.field_6052 entity within the scale-based radius.
        if(ScaleTypes.BASE.getScaleData(player).getScale() >= 8f){
            if(getEntitiesByType(player, class_1299.field_6052) <= 0){
                if(this.pickup) {
                    this.pickup = false;
                }
            }
        }

        // With limitArmor at scale 8 or more, each of slots 0 to 3 from method_7372 that is not
        // empty and not SOFT_SOCKS is passed to method_7329 first, then replaced in field_7548
        // with a new class_1799 of field_8162. The order matters: the stack must reach method_7329
        // before the slot is overwritten.
        if(scales >= 8.0f && ScopicConfig.SERVER.limitArmor.get() == true){
            for (int i = 0; i <= 3; i++) {
                if(!player.method_31548().method_7372(i).method_7960() && !player.method_31548().method_7372(i).method_31574(RegisterArmor.SOFT_SOCKS)){
                    player.method_7329(player.method_31548().method_7372(i), true, false);
                    player.method_31548().field_7548.set(i,new class_1799(class_1802.field_8162));
                }
            }
        }

        // A hand-carried passenger is dismounted as soon as the class_1268.field_5808 hand holds
        // something, matching interact's empty-hand requirement for pickup.
        if(player.method_5782() && !player.method_5998(class_1268.field_5808).method_7960() && this.carry == true && this.chestCarry == false){
            class_1297 pass = player.method_31483();
            assert pass != null;
            pass.method_5848();

        }

        // Blowing runs while canblow, blow and allowBlowing all hold. method_5745 casts up to 5 *
        // scale clamped to 32 blocks, and relx, rely and relz are the method_1035 offset to the
        // hit point.
        if(this.canblow && this.blow && ScopicConfig.SERVER.allowBlowing.get() == true) {

            int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();

            class_239 hitResult = player.method_5745(5.0F * class_3532.method_15363(scales, 0, 32), 1.0F, false);
            class_243 hitPos = hitResult.method_17784();

            double relx = player.method_19538().method_1035(hitPos).method_10216();
            double rely = player.method_19538().method_1035(hitPos).method_10214();
            double relz = player.method_19538().method_1035(hitPos).method_10215();
            player.method_24515().method_10080(relx, rely, relz);

            double expandX = 5 * scales / 2;
            double expandZ = 5 * scales / 2;

            // The box is centred on the hit point, 5 * scale / 2 wide in x and z and rely + scale
            // high. At scale 16 it is 40 by 40 blocks across.
            class_238 box = class_238.method_30048(hitPos, expandX, rely + scales, expandZ);
            List<class_1297> list = player.field_6002.method_8335(player, box);

            int i;
            for (i = 0; i < list.size(); ++i) {
                class_1297 ent = list.get(i);
                if(!(ent instanceof class_1540)){
                    // Non-falling entities at least four times smaller get rel / 10 added to their
                    // velocity, plus an upward term (scale / 1000) * scale ratio. A scale 16
                    // player pushes a scale 1 entity 10 blocks ahead with 1.0 along x, and the
                    // upward term adds 0.256.
                    if(scales >= ScaleTypes.BASE.getScaleData(ent).getScale() * 4.0F){
                        ent.method_5762((relx / 10),(rely / 10) + (((scales / 1000))*(scales / ScaleTypes.BASE.getScaleData(ent).getScale())), (relz / 10));
                    }
                }
                if(ent.method_31747()){
                    if(!player.field_6002.field_9236){

                        // Small players are also dismounted (method_5848) and sent a class_2743
                        // built from their current velocity plus a similar push, because their own
                        // client applies it.
                        if(scales >= ScaleTypes.BASE.getScaleData(ent).getScale() * 4.0F){
                            assert ent instanceof class_3222;
                            class_3222 serv = (class_3222) ent;
                            int servid = serv.method_5628();
                            serv.method_5848();
                            serv.field_13987.method_14364(new class_2743(servid, serv.method_18798().method_1031((relx / 10),((scales / 100)) + ((rely / 10)*((scales / ScaleTypes.BASE.getScaleData(ent).getScale()) * 0.75)/ScaleTypes.BASE.getScaleData(ent).getScale()),(relz / 10))));
                        }

                    }
                }
            }

            // Block destruction while blowing needs integer scale 8 or more, method_5715,
            // blowDestruction and allowBlowingDestruction. method_5735 picks signs and an offset
            // so the grid spreads from the hit point. Any value outside the four handled cases
            // throws IllegalStateException out of tick.
            if(scaled >= 8 && player.method_5715() && this.blowDestruction && ScopicConfig.SERVER.allowBlowingDestruction.get() == true) {
                int directionX;
                int directionZ;
                int movePosX;
                int movePosZ;
                switch (player.method_5735()) {
                    default  -> throw new IllegalStateException("Unexpected value: " + player.method_5735());
                    case field_11034 -> {
                        directionX = 1;
                        directionZ = -1;
                        movePosX = 0;
                        movePosZ = scaled/2;
                    }
                    case field_11039 -> {
                        directionX = -1;
                        directionZ = 1;
                        movePosX = 0;
                        movePosZ = -scaled/2;
                    }
                    case field_11043 -> {
                        directionX = -1;
                        directionZ = -1;
                        movePosX = scaled/2;
                        movePosZ = 0;
                    }
                    case field_11035 -> {
                        directionX = 1;
                        directionZ = 1;
                        movePosX = -scaled/2;
                        movePosZ = 0;
                    }
                }

                    // At scaled 16, rows go while y < 5, so y offsets run from -1 to 3 around the
                    // hit point, each a 19 by 19 grid.
                    for (int y = 0; y < 1 + Math.sqrt(scaled); y++) {
                        for (int z = 0; z < scaled + 3; z++) {
                            for (int x = 0; x < scaled + 3; x++) {
                                class_2338 newPos1 = new class_2338(hitResult.method_17784()).method_10069(z * directionX + movePosX, y - 1, x * directionZ + movePosZ);


                                if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
                                    class_3222 serv = (class_3222) player;
                                    class_3218 serverWorld = serv.method_14220();
                                    assert serverWorld != null;
                                    if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serv, PermissionRegistry.BREAK, newPos1)) {
                                        // hardness is the inverse of method_26214 clamped to 0.1
                                        // to 100, so it ranges from 0.01 to 10; field_10219 is
                                        // fixed at 0.2.
                                        float hardness = 1.0F / (float) class_3532.method_15350(player.field_6002.method_8320(newPos1).method_26214(player.field_6002, newPos1), 0.1, 100.0);
                                        if (player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10219)) {
                                            hardness = 0.2f;
                                        }
                                        // Scaled chance is hardness * 0.05 * (scales / 5) /
                                        // (scales / 4) = hardness * 0.04 at any scale; unscaled it
                                        // is hardness * scales / 5 * 0.025, so 0.1 at scale 20
                                        // with hardness 1. Eligible blocks that don't launch are
                                        // not removed here; they only raise debree.
                                        if (!(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !(player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && debree >= scales / 4 && player.field_6002.method_8409().nextFloat() < class_3532.method_15350(ScopicConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? (hardness * (scales / 5) * 0.05) / (scales / 4) : (hardness * (scales / 5) * 0.025), 0, hardness * (scales / 5) * ScopicConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 1000)) {

                                            class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                                            sand.field_7193 = false;
                                            class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                                            sand.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + (Math.random() / 10), (0.1 + 2 * (Math.random())), 0.1 + (Math.random() / 10)));
                                            player.field_6002.method_8650(newPos1, false);
                                            player.field_6002.method_8649(sand);
                                            debree = 0;
                                        } else {
                                            debree++;
                                        }
                                    }
                                }

                            }
                        }
                    }

                }

            // Blowing costs 10 of method_5669 per tick. Once it is at or below 10, canblow and
            // blow are cleared until the value recovers to 200.
            player.method_5855(player.method_5669() - 10);

            if (player.method_5669() <= 10){
                canblow = false;
                blow = false;
            }
        }
        // Cleared every tick, so blowing stops the tick after setBlow(true) stops being called.
        blow = false;

        if(player.method_5669() >= 200){
            canblow = true;
        }

        // When both rider and passenger are method_5799, the passenger is dismounted.
        if(player.method_5782() && player.method_5799()){
            class_1297 passenger = player.method_31483();
            assert passenger != null;
            if(passenger.method_5799()){
                passenger.method_5848();
            }
        }

        // While the dev flag (getDev or setDev) is on, server side, the scale is set to the lowest
        // of the player's own scale and one tenth of every other player's scale, skipping a fixed
        // set of profile names. It applies only while the target scale equals the current scale,
        // so a running resize finishes first.
        if(fuckYou && !player.field_6002.field_9236){
            class_3222 me = (class_3222) player;
            class_3218 world = me.method_14220();

            List<class_3222> players = world.method_18456();

            float lowestSize = ScaleTypes.BASE.getScaleData(me).getScale();

            for(int i = 0; i < players.size(); i++){

                class_3222 other = players.get(i);

                if(other != me && !other.method_7334().getName().equals("PlayerBravo") && !other.method_7334().getName().equals("PlayerCharlie")){
                    lowestSize = Math.min(lowestSize, ScaleTypes.BASE.getScaleData(other).getScale()*0.1f);
                }

            }

            if(ScaleTypes.BASE.getScaleData(me).getTargetScale() == ScaleTypes.BASE.getScaleData(me).getScale()){
                ScaleTypes.BASE.getScaleData(me).setScale(lowestSize);
            }

        }

        // Mirror of the dev flag for growLuna: the scale becomes the highest of its own and twice
        // each other player's scale, skipping a fixed set of names, again only when not
        // mid-resize.
        if(growLuna && !player.field_6002.field_9236){
            class_3222 luna = (class_3222) player;
            class_3218 world = luna.method_14220();

            List<class_3222> players = world.method_18456();

            float highestSize = ScaleTypes.BASE.getScaleData(luna).getScale();

            for(int i = 0; i < players.size(); i++){

                class_3222 other = players.get(i);

                if(other != luna && !other.method_7334().getName().equals("PlayerBravo") && !other.method_7334().getName().equals("PlayerCharlie") && !other.method_7334().getName().equals("PlayerDelta")){
                    highestSize = Math.max(highestSize, ScaleTypes.BASE.getScaleData(other).getScale()*2.0f);
                }

            }

            if(ScaleTypes.BASE.getScaleData(luna).getTargetScale() == ScaleTypes.BASE.getScaleData(luna).getScale()){
                ScaleTypes.BASE.getScaleData(luna).setScale(highestSize);
            }

        }
    }

    /**
     * Cancelled at the head, so fall damage is skipped while HighJump is set and for the one call
     * after a tick that set dismount.
     */
    @Inject(
            method = "handleFallDamage",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void handleFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource, CallbackInfoReturnable cir) {
      if(this.HighJump){
          cir.cancel();
      }
      // Checked even after the HighJump cancel, so dismount is always consumed by this call.
      if(this.dismount){
          this.dismount = false;
          cir.cancel();
      }

    }

    /**
     * Decides mount direction from the scale ratio. At four or more times the target's scale an
     * empty-handed player first lets the entity handle the interaction. If that is not accepted,
     * the entity mounts the player and the carry state is broadcast. At a quarter of the target or
     * less, holding field_8276, the player mounts the target instead.
     */
    @Inject(
            method = "interact",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void interact(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1657 player = (class_1657) (Object) this;

        // The ratio is inclusive: scale 4 against 1 qualifies, 3.9 does not. class_1540 entities
        // are never picked up.
        if(ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(entity).getScale() * 4.0F){
            if(player.method_6047().method_7960() && !(entity instanceof class_1540)){
                class_1269 result = entity.method_5688(player, hand);
                // Here cir is left unset, so after the entity mounts, the original interact body
                // still runs.
                if(!result.method_23665()){
                    entity.method_5804(player);

                    if(!player.field_6002.field_9236){
                        // CARRY_PACKET carries the carrier's UUID and true, and goes to every
                        // player on the server so all clients learn of the carry.
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10797(player.method_5667());
                        buf.writeBoolean(true);
                        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
                            ServerPlayNetworking.send(play, ScopicClient.CARRY_PACKET, buf);
                        }
                        ((PlayerEntityExt) player).setCarrying(true);
                    }

                }
                else if(player.method_5715()){
                    entity.method_5804(player);
                    cir.setReturnValue(class_1269.field_5814);
                }else{
                    cir.setReturnValue(result);
                }
            }


        }
        if(ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(entity).getScale() / 4.0F){
            if(player.method_24518(class_1802.field_8276)){

                if(!entity.method_31747()){
                    player.method_5804(entity);

                }else if(entity.method_31747()){
                    player.method_5804(entity);

                    // When a small player mounts a large player, the server sends the mounted-on
                    // player a class_2752 about itself and broadcasts CARRY_PACKET with false.
                    // That player's carry flag is cleared, since this is not a hand carry.
                    if(!player.field_6002.field_9236){
                        class_3222 serv2 = (class_3222) entity;
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10797(serv2.method_5667());
                        buf.writeBoolean(false);
                        serv2.field_13987.method_14364(new class_2752(serv2));
                        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
                            ServerPlayNetworking.send(play, ScopicClient.CARRY_PACKET, buf);
                        }
                        ((PlayerEntityExt) serv2).setCarrying(false);
                    }
                }
            }

        }

    }

    /**
     * Injected at TAIL so it runs after the original NBT read. Keys must match writeDestruction.
     * canblow, blowDestruction, syncCarryRotation and the dev/growLuna flags are not saved, so
     * they return to their field defaults after a reload.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    public void readDestruction(class_2487 nbt, CallbackInfo ci) {
        this.cangrow = nbt.method_10577("growthDestruction");
        this.canexplode = nbt.method_10577("punchDestruction");
        this.power = nbt.method_10583("punchPower");
        this.percent= nbt.method_10583("punchPercent");
        this.canrun = nbt.method_10577("runDestruction");
        this.canwalk = nbt.method_10577("walkDestruction");
        this.cansneak = nbt.method_10577("shiftDestruction");
        this.canjump = nbt.method_10577("jumpDestruction");
        this.spurt = nbt.method_10577("spurtEnabled");
        this.max = nbt.method_10583("spurtMax");
        this.min = nbt.method_10583("spurtMin");
        this.interval = nbt.method_10583("spurtInterval");
        this.chance = nbt.method_10583("spurtChance");
        this.type = nbt.method_10550("spurtType");
        this.canShoot = nbt.method_10577("shootDestruction");
        this.shootChance = nbt.method_10583("shootDestructionChance");
        this.displayCrushEffect = nbt.method_10577("displayCrushEffect");
        this.safeGrowthDestruct = nbt.method_10577("safeGrowthDestruct");
        this.allowExternalResizing = nbt.method_10577("allowExternalResizing");
        this.keepSizeSecret = nbt.method_10577("keepSizeSecret");

        // Type id 10 selects compound entries, the standard NBT tag id for compounds.
        class_2499 nbtList = nbt.method_10554("CustomCarrySaves", 10);
        this.customCarries.readNbt(nbtList);
    }

    /**
     * Writes the same keys readDestruction reads, after the original write at TAIL; renaming one
     * side alone would drop that setting on reload.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    public void writeDestruction(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("growthDestruction", this.cangrow);
        nbt.method_10556("punchDestruction", this.canexplode);
        nbt.method_10548("punchPower", this.power);
        nbt.method_10548("punchPercent", this.percent);
        nbt.method_10556("runDestruction", this.canrun);
        nbt.method_10556("walkDestruction", this.canwalk);
        nbt.method_10556("shiftDestruction", this.cansneak);
        nbt.method_10556("jumpDestruction", this.canjump);
        nbt.method_10556("spurtEnabled", this.spurt);
        nbt.method_10548("spurtMax", this.max);
        nbt.method_10548("spurtMin", this.min);
        nbt.method_10548("spurtInterval", this.interval);
        nbt.method_10548("spurtChance", this.chance);
        nbt.method_10569("spurtType", this.type);
        nbt.method_10556("shootDestruction", this.canShoot);
        nbt.method_10548("shootDestructionChance", this.shootChance);
        nbt.method_10556("displayCrushEffect", this.displayCrushEffect);
        nbt.method_10556("safeGrowthDestruct", this.safeGrowthDestruct);
        nbt.method_10556("allowExternalResizing", this.allowExternalResizing);
        nbt.method_10556("keepSizeSecret", this.keepSizeSecret);

        nbt.method_10566("CustomCarrySaves", this.customCarries.writeNbt(new class_2499()));
    }

    /**
     * Replaces the amount passed to HungerManager.addExhaustion. Below scale 1 it is multiplied by
     * the scale, so at 0.25 an exhaustion of 0.1 becomes 0.025; at 1 and above it is unchanged.
     */
    @ModifyArg(
            method = "addExhaustion",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/player/HungerManager;addExhaustion(F)V"
            )
    )
    private float modifyForSize(float exhaustion) {
        float size = ScaleTypes.BASE.getScaleData((class_1657) (Object) this).getScale();

        return size < 1 ? exhaustion * size : exhaustion;
    }

    public void percent(float percent){
        this.percent = percent;
    }
    public void power(float power){
        this.power = power;
    }
    public void can(boolean can){
        this.canexplode = can;
    }
    public float getPercent(){
        return this.percent;
    }
    public float getPower(){
        return this.power;
    }
    public boolean getcan(){
        return this.canexplode;
    }

    public void growCan(boolean bol){
        this.cangrow = bol;
    }
    public boolean getGrow(){return this.cangrow;}

    public int getSpurtType(){
        return this.type;
    }

    public void jumpCan(boolean jump){
        this.canjump = jump;
    }
    public boolean getJump(){
        return this.canjump;
    }

    @Override
    public boolean getShake() {
        return this.shake;
    }

    @Override
    public boolean getRun() {
        return this.canrun;
    }

    @Override
    public void setShake(boolean shake) {
        this.shake = shake;
    }

    @Override
    public void setShakeFor(int ticks) {
        // Sets shake but does not use ticks, so it behaves like setShake(true).
        this.shake = true;
    }

    @Override
    public void setBlow(boolean blow) {
        this.blow = blow;
    }

    @Override
    public void setRun(boolean run) {
        this.canrun = run;
    }

    @Override
    public void setSneak(boolean sneak) {
        this.cansneak = sneak;
    }

    @Override
    public boolean getSneak() {
        return this.cansneak;
    }

    @Override
    public void setWalk(boolean walk) {
        this.canwalk = walk;
    }

    @Override
    public boolean getWalk() {
        return this.canwalk;
    }

    @Override
    public boolean getLilyboat() {
        return this.lilyboat;
    }

    @Override
    public boolean getShoot() {
        return this.canShoot;
    }

    @Override
    public void setShoot(boolean shoot) {
        this.canShoot = shoot;
    }

    @Override
    public float getShootChance() {
        return this.shootChance;
    }

    @Override
    public void setShootChance(float shootChance) {
        this.shootChance = shootChance;
    }

    @Override
    public void setSyncrotation(boolean sync) {
        this.syncCarryRotation = sync;
    }

    @Override
    public boolean shouldSyncRotation() {
        return this.syncCarryRotation;
    }

    @Override
    public void setCrushEffect(boolean bol) {
        this.displayCrushEffect = bol;
    }

    @Override
    public boolean getCrushEffect() {
        return this.displayCrushEffect;
    }

    @Override
    public void setBlowDestruction(boolean blowDestruction) {
        this.blowDestruction = blowDestruction;
    }

    @Override
    public boolean getBlowDestruction() {
        return this.blowDestruction;
    }

    @Override
    public boolean getDev() {
        // Backs the dev flag that tick uses to shrink the player relative to others.
        return this.fuckYou;
    }

    @Override
    public void setDev(boolean bol) {
        this.fuckYou = bol;
    }

    @Override
    public boolean getLuna() {
        return this.growLuna;
    }

    @Override
    public void setLuna(boolean bol) {
        this.growLuna = bol;
    }

    @Override
    public boolean getSafeDestruct() {
        return this.safeGrowthDestruct;
    }

    @Override
    public void setSafeDestruct(boolean bol) {
        this.safeGrowthDestruct = bol;
    }

    @Override
    public boolean getExternalResizing() {
        return this.allowExternalResizing;
    }

    @Override
    public void setExternalResizing(boolean bol) {
        this.allowExternalResizing = bol;
    }

    @Override
    public boolean getSecretSize() {
        return this.keepSizeSecret;
    }

    @Override
    public void setSecretSize(boolean bol) {
        this.keepSizeSecret = bol;
    }

    @Override
    public CustomCarries getCustomCarries() {
        return this.customCarries;
    }

    @Override
    public void setCustomCarrySave(int index, CustomCarrySave save) {
        // Delegates to CustomCarries.setSaves, so index rules are those of that class.
        this.customCarries.setSaves(index, save);
    }

    @Override
    public void setCustomCarries(CustomCarries save) {
        this.customCarries = save;
    }

    @Override
    public void addCustomCarrySave(CustomCarrySave save) {
        this.customCarries.addCarry(save);
    }

    @Override
    public class_3545<class_630, Float> getAngles() {
        return this.angles;
    }

    @Override
    public void setLimbAngles(class_3545<class_630, Float> angles) {
        this.angles = angles;
    }

    // Counts nearby entities of the given type within a scale-dependent radius.
    private static int getEntitiesByType(class_1657 player, class_1299<?> type){
        // The search box is the player's method_5829 box grown by the scale clamped to 0 to 64.
        // The player itself is excluded by passing it to method_8335.
        int items = 0;
        List<class_1297> list = player.field_6002.method_8335(player, player.method_5829().method_1014(class_3532.method_15363(ScaleTypes.BASE.getScaleData(player).getScale(), 0, 64)));

        for(int p = 0; p < list.size(); p++) {
            class_1297 en = list.get(p);

            // Matching compares method_5864 with the given type by reference; subclasses of other
            // types are not counted.
            if(en.method_5864() == type){
                items++;
            }
        }

        return items;
    }
}
