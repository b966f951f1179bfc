/*
 * Given a player and an entity id, killEntity looks the entity up in the player's world, applies a
 * chain of effects chosen by the entity's type, and then deals it 50 damage with a
 * Scopic.CRUSHING(player) source. Living targets get item drops chosen by entity type, by villager
 * profession and by weighted profession loot maps. Falling blocks get drops, player damage, block
 * placement or method_8437 calls chosen by their block state, and other non-living entities are
 * passed to method_5768. Every spawned item goes through dropItems or dropCosmeticItems. A single
 * random value i from 0 to 2 is drawn up front and reused as a bonus in many drop counts, so those
 * counts rise and fall together within one call.
 */
package rallano.scopic.damageSource;

import com.google.common.collect.ImmutableMap;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.class_1282;
import net.minecraft.class_1285;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1439;
import net.minecraft.class_1463;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1545;
import net.minecraft.class_1576;
import net.minecraft.class_1589;
import net.minecraft.class_1590;
import net.minecraft.class_1621;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1641;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1690;
import net.minecraft.class_1695;
import net.minecraft.class_1701;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2473;
import net.minecraft.class_2484;
import net.minecraft.class_2504;
import net.minecraft.class_2506;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3612;
import net.minecraft.class_3852;
import net.minecraft.class_39;
import net.minecraft.class_47;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_5136;
import net.minecraft.class_52;
import net.minecraft.class_5555;
import net.minecraft.class_5712;

import rallano.scopic.EntityHelper;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.Scopic;
import rallano.scopic.mixin.FallingBlockInvoker;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * Overrides two class_1285 methods, giving a randomised method_5506 result and a method_5537 that
 * returns true. The static maps and lists are the lookup data killEntity reads.
 */
public class Crushing extends class_1285 {

    /**
     * Keeps no state of its own; both arguments go straight to the class_1285 constructor.
     */
    public Crushing(String name, class_1297 source) {
        super(name, source);
    }
    /**
     * Loot table id passed to getLootFromTable for class_4836 targets; the table getLootFromTable
     * resolves is class_39.field_22402, the same value.
     */
    static final class_2960 PIGLINS_ITEMS= class_39.field_22402;
    /**
     * Each profession map must be keyed 1 to size with no gaps, because getLootFromMap walks keys
     * 1 to map.size() and a missing key would return null. Entries are (item, dropAmount,
     * dropchance): here the four entries weigh 5 each, so each is drawn with probability 5/20 =
     * 1/4 and yields 5, 5, 4 or 2 items.
     */
    public static final ImmutableMap<Integer, LootDrops> BUTCHER_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8389, 5, 5),
            2, new LootDrops(class_1802.field_8046, 5, 5),
            3, new LootDrops(class_1802.field_8748, 4, 5),
            4, new LootDrops(class_1802.field_8726, 2, 5));

    /**
     * Weights 7, 3, 5 and 4 make a 19-slot pool, so the first entry (7 items per draw) comes up
     * 7/19 of the time.
     */
    public static final ImmutableMap<Integer, LootDrops> CARTOGRAPHER_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8407, 7, 7),
            2, new LootDrops(class_1802.field_8251, 1, 3),
            3, new LootDrops(class_1802.field_8895, 1, 5),
            4, new LootDrops(class_1802.field_8143, 2, 4));

    /**
     * Weights 7, 2, 5, 2, 1 and 1 make 18 slots; the last entry gives 7 items but only on a 1/18
     * chance per draw.
     */
    public static final ImmutableMap<Integer, LootDrops> CLERIC_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8725, 7, 7),
            2, new LootDrops(class_1802.field_8695, 2, 2),
            3, new LootDrops(class_1802.field_8801, 1, 5),
            4, new LootDrops(class_1802.field_8790, 1, 2),
            5, new LootDrops(class_1802.field_8634, 4, 1),
            6, new LootDrops(class_1802.field_8287, 7, 1));

    /**
     * Weights total 64, and the eighth entry alone takes 30 of them, so about 47% of draws give
     * its 3 items.
     */
    public static final ImmutableMap<Integer, LootDrops> FARMER_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8861, 4, 7),
            2, new LootDrops(class_1802.field_8179, 2, 7),
            3, new LootDrops(class_1802.field_8567, 4, 7),
            4, new LootDrops(class_1802.field_17518, 1, 4),
            5, new LootDrops(class_1802.field_17522, 1, 2),
            6, new LootDrops(class_1802.field_8279, 3, 3),
            7, new LootDrops(class_1802.field_8741, 3, 3),
            8, new LootDrops(class_1802.field_8071, 3, 30),
            9, new LootDrops(class_1802.field_8463, 1, 1));

    /**
     * Weights 7, 3, 5, 5, 5 and 5 give a 30-slot pool.
     */
    public static final ImmutableMap<Integer, LootDrops> FISHERMAN_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8276, 5, 7),
            2, new LootDrops(class_1802.field_8713, 8, 3),
            3, new LootDrops(class_1802.field_8429, 4, 5),
            4, new LootDrops(class_1802.field_8209, 4, 5),
            5, new LootDrops(class_1802.field_8846, 4, 5),
            6, new LootDrops(class_1802.field_8323, 4, 5));

    /**
     * Weights 5, 3, 3, 2 and 5 give an 18-slot pool; the first entry yields 10 items when drawn.
     */
    public static final ImmutableMap<Integer, LootDrops> FLETCHER_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8107, 10, 5),
            2, new LootDrops(class_1802.field_8145, 4, 3),
            3, new LootDrops(class_1802.field_8110, 6, 3),
            4, new LootDrops(class_1802.field_8276, 3, 2),
            5, new LootDrops(class_1802.field_8153, 5, 5));

    /**
     * Weights 7, 2, 3 and 1 give 13 slots, so the last entry appears on about 1 draw in 13.
     */
    public static final ImmutableMap<Integer, LootDrops> LEATHERWORKER_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8745, 7, 7),
            2, new LootDrops(class_1802.field_8145, 4, 2),
            3, new LootDrops(class_1802.field_8161, 3, 3),
            4, new LootDrops(class_1802.field_8175, 1, 1));

    /**
     * Weights 7, 7, 5, 3, 1 and 3 give a 26-slot pool.
     */
    public static final ImmutableMap<Integer, LootDrops> LIBRARIAN_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_8407, 7, 7),
            2, new LootDrops(class_1802.field_8529, 2, 7),
            3, new LootDrops(class_1802.field_8536, 1, 5),
            4, new LootDrops(class_1802.field_16539, 3, 3),
            5, new LootDrops(class_1802.field_8448, 3, 1),
            6, new LootDrops(class_1802.field_8794, 6, 3));

    /**
     * Weights 6, 6, 3, 3 and 1 give a 19-slot pool.
     */
    public static final ImmutableMap<Integer, LootDrops> MASON_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_19060, 8, 6),
            2, new LootDrops(class_1802.field_20391, 10, 6),
            3, new LootDrops(class_1802.field_8155, 6, 3),
            4, new LootDrops(class_1802.field_20390, 3, 3),
            5, new LootDrops(class_1802.field_8260, 8, 1));

    /**
     * Weights 5, 5, 1 and 3 give 14 slots; killEntity draws only once from this map, so the third
     * entry drops on 1 call in 14.
     */
    public static final ImmutableMap<Integer, LootDrops> SHEPHERD_LOOT = ImmutableMap.of(1, new LootDrops(class_1802.field_19044, 12, 5),
            2, new LootDrops(class_1802.field_8276, 10, 5),
            3, new LootDrops(class_1802.field_8892, 1, 1),
            4, new LootDrops(class_1802.field_8539, 1, 3));

    /**
     * Entity types whose method_5864() is in this list never get the 36-item field_8264 cosmetic
     * burst in killEntity, whatever the crush-effect flags say.
     */
    public static final List<class_1299> NO_BLOOD = Arrays.asList(class_1299.field_6137, class_1299.field_6075, class_1299.field_6119,
            class_1299.field_6076, class_1299.field_6147, class_1299.field_6047, class_1299.field_6099, class_1299.field_6069,
            class_1299.field_6102, class_1299.field_6107, class_1299.field_6131);

    /**
     * Falling-block blocks left out of the generic burst of their own item in killEntity. Several
     * of them get their own handling there instead: field_10562 is exchanged, field_10166 gets its
     * own burst, and four of them damage the player.
     */
    public static final List<class_2248> UNIQUE_EFFECTS = Arrays.asList(class_2246.field_10562, class_2246.field_10258,
            class_2246.field_10201, class_2246.field_10442, class_2246.field_29029, class_2246.field_21212, class_2246.field_20422,
            class_2246.field_20421, class_2246.field_10540, class_2246.field_22423, class_2246.field_10166);
    /**
     * Builds the key "death.attack." + field_5841 + a suffix chosen from Math.random(). Values
     * from 0.66 up give 1 (about 34%), values up to 0.33 give 2, and anything between gives 3. For
     * example, 0.5 passes neither test and yields suffix 3. The two arguments are the dying
     * entity's method_5476() and field_5879's method_5476(), so field_5879 must be non-null here.
     */
    @Override
    public class_2561 method_5506(class_1309 entity) {
        double rand = Math.random();
        String string;
        if (rand >= .66) string = "death.attack." + this.field_5841 + "1";
        else if (rand <= .33) string = "death.attack." + this.field_5841 + "2";
        else string = "death.attack." + this.field_5841 + "3";
        return new class_2588(string, new Object[]{entity.method_5476(), this.field_5879.method_5476()});
    }
    /**
     * Returns true for every instance, with no condition.
     */
    @Override
    public boolean method_5537() {
        return true;
    }

    /**
     * Nothing happens unless player.method_5782() is true and the id resolves to an entity. The
     * steps are separate if statements, not an else-if chain, so an entity matching several type
     * tests gets every matching effect, in source order.
     */
    public static void killEntity(class_1657 player, int id) {
        // The generator is the world's method_8409(). i is 0, 1 or 2 and is drawn once per call,
        // so for example 12 + i gives 12 to 14 and every other "+ i" count in the same call shifts
        // by the same amount.
        Random random = player.field_6002.method_8409();
        int i = random.nextInt(3);
        if (player.method_5782()) {
            class_1297 entity = player.field_6002.method_8469(id);
            // An id that no longer resolves ends the call with no damage dealt.
            if (entity == null) {
                return;
            }
            // The unchecked cast depends on method_5709() being true only for class_1309
            // instances.
            if (entity.method_5709()) {
                class_1309 ent = (class_1309) entity;
                // Once method_29504() is true, the loot steps are skipped, but the entity still
                // reaches the removal and damage steps at the end.
                if (!ent.method_29504()) {
                    boolean crushEffect = ((PlayerEntityExt)player).getCrushEffect();
                    // A target with method_31747() false always allows the effect. A target with
                    // it true is cast to class_1657 and must have its own crush-effect flag on, so
                    // attacker and target both have to allow it.
                    boolean targetCrushEffect = (!entity.method_31747()) || (entity.method_31747() && ((PlayerEntityExt)(class_1657) entity).getCrushEffect());
                    // The burst is 36 cosmetic field_8264 items with lifetime 20; the repeated
                    // method_5709() test is already guaranteed by the enclosing if.
                    if (entity.method_5709() && !NO_BLOOD.contains(entity.method_5864()) && crushEffect && targetCrushEffect) {
                        dropCosmeticItems(player, entity, random, class_1802.field_8264, 36, 0.6f, 0.8f, 20);
                    }
                    // Types field_6137 and field_6098 drop 12 to 18 field_8324, on top of any
                    // class-based drops below.
                    if (entity.method_5864() == class_1299.field_6137 || entity.method_5864() == class_1299.field_6098) {
                        dropItems(entity, random, class_1802.field_8324, 12 + random.nextInt(7), 0.3f, 0.3f);
                    }
                    // class_1429 instances other than types field_6114 and field_28402 drop 2 + i
                    // field_8324.
                    if (entity instanceof class_1429 && entity.method_5864() != class_1299.field_6114 && entity.method_5864() != class_1299.field_28402) {
                        dropItems(entity, random, class_1802.field_8324, 2 + i, 0.3f, 0.3f);
                    }
                    if (entity instanceof class_1545) {
                        dropItems(entity, random, class_1802.field_8183, 3 + i, 0.3f, 0.3f);
                    }
                    // Gives one field_8773 when method_6032() is at most 50 times the player's
                    // Pehkui BASE scale. With a value of 80, a player at scale 1 gets nothing (80
                    // - 50 > 0), while a player at scale 2 gets the item (80 - 100 <= 0).
                    if (entity instanceof class_1439 && ((class_1439) entity).method_6032() - 50 * ScaleTypes.BASE.getScaleData(player).getScale() <= 0) {
                        entity.method_5775(new class_1799(class_1802.field_8773, 1));
                    }
                    // The count is size² + 4·size + i, capped at 64, with size taken from
                    // method_7152(). Size 1 gives 5 + i, size 2 gives 12 + i and size 4 gives 32 +
                    // i; size 8 would give 96 + i and be capped to 64. The cast depends on type
                    // field_6069 being a class_1621.
                    if (entity.method_5864() == class_1299.field_6069) {
                        class_1621 slime = (class_1621) entity;
                        dropItems(entity, random, class_1802.field_8777, Math.min((int) (Math.pow(slime.method_7152(), 2) + 4 * slime.method_7152()) + i, 64), 0.5f, 0.1f);
                    }
                    // Same formula and cap as the field_6069 case, for type field_6102 cast to
                    // class_1589.
                    if (entity.method_5864() == class_1299.field_6102) {
                        class_1589 magmaCube = (class_1589) entity;
                        dropItems(entity, random, class_1802.field_8135, Math.min((int) (Math.pow(magmaCube.method_7152(), 2) + 4 * magmaCube.method_7152()) + i, 64), 0.5f, 0.1f);
                    }
                    if (entity instanceof class_1428) {
                        entity.method_5775(new class_1799(class_1802.field_8803, 1));
                    }
                    // class_1657 targets drop 12 + i field_8324.
                    if (entity instanceof class_1657) {
                        dropItems(entity, random, class_1802.field_8324, 12 + i, 0.3f, 0.3f);
                    }
                    if (entity instanceof class_1463) {
                        entity.method_5775(new class_1799(class_1802.field_8073, 2));
                    }
                    // class_1646 targets always drop 8 + i field_8324 and 1 to 9 field_8687. Extra
                    // loot then depends on method_7231().method_16924(). The profession tests
                    // compare against distinct constants, so at most one of them matches, and
                    // unlisted professions get only these common drops.
                    if (entity instanceof class_1646) {
                        dropItems(entity, random, class_1802.field_8324, 8 + i, 0.3f, 0.3f);
                        dropItems(entity, random, class_1802.field_8687, 1 + random.nextInt(9), 0.3f, 0.3f);
                        class_3852 profession = ((class_1646) entity).method_7231().method_16924();
                        // Three professions share 2 to 6 field_8620 and a 5% setRareDrop roll for
                        // field_8477, whose count is random.nextInt(5), so 0 to 4.
                        if (profession == class_3852.field_17065
                                || profession == class_3852.field_17064
                                || profession == class_3852.field_17052) {
                            dropItems(entity, random, class_1802.field_8620, 2 + random.nextInt(5), 0.3f, 0.3f);
                            setRareDrop(entity, random, class_1802.field_8477, 5, random.nextInt(5));
                        }
                        if (profession == class_3852.field_17053) {
                            // The last argument is the number of weighted draws, and each draw
                            // spawns that entry's full dropAmount. Two draws from BUTCHER_LOOT
                            // therefore give between 4 (2 + 2) and 10 (5 + 5) items.
                            getLootFromMap(BUTCHER_LOOT, entity, random, 2);
                        }
                        if (profession == class_3852.field_17054) {
                            getLootFromMap(CARTOGRAPHER_LOOT, entity, random, 2);
                        }
                        if (profession == class_3852.field_17055) {
                            getLootFromMap(CLERIC_LOOT, entity, random, 4);
                            // nextFloat() >= .66 passes about 34% of the time. The pool is rebuilt
                            // from the registry on each pass and keeps potions with a non-empty
                            // method_8049() for which class_1845.method_20361 holds. One of them
                            // is applied to a fresh field_8574 stack.
                            if (random.nextFloat() >= .66) {
                                List<class_1842> list = class_2378.field_11143.method_10220().filter(potion -> !potion.method_8049().isEmpty() && class_1845.method_20361(potion)).collect(Collectors.toList());
                                class_1842 potion1 = list.get(random.nextInt(list.size()));
                                class_1799 potion = class_1844.method_8061(new class_1799(class_1802.field_8574), potion1);
                                entity.method_5775(potion);
                            }
                        }
                        if (profession == class_3852.field_17056) {
                            getLootFromMap(FARMER_LOOT, entity, random, 4);
                        }
                        if (profession == class_3852.field_17057) {
                            getLootFromMap(FISHERMAN_LOOT, entity, random, 3);
                        }
                        if (profession == class_3852.field_17058) {
                            getLootFromMap(FLETCHER_LOOT, entity, random, 3);
                            // Same 34% roll. The pool joins the four Scopic potion lists, and the
                            // chosen potion goes on a field_8087 stack of 10 to 24.
                            if (random.nextFloat() >= .66) {
                                ArrayList<class_1842> list = new ArrayList();
                                list.addAll(Scopic.BIGPOT);
                                list.addAll(Scopic.SMOLPOT);
                                list.addAll(Scopic.SHRINKPOT);
                                list.addAll(Scopic.GROWPOT);
                                class_1842 potion1 = list.get(random.nextInt(list.size()));
                                class_1799 potion = class_1844.method_8061(new class_1799(class_1802.field_8087, 10 + random.nextInt(15)), potion1);
                                entity.method_5775(potion);
                            }
                        }
                        if (profession == class_3852.field_17059) {
                            getLootFromMap(LEATHERWORKER_LOOT, entity, random, 2);
                        }
                        if (profession == class_3852.field_17060) {
                            getLootFromMap(LIBRARIAN_LOOT, entity, random, 2);
                        }
                        if (profession == class_3852.field_17061) {
                            getLootFromMap(MASON_LOOT, entity, random, 2);
                        }
                        if (profession == class_3852.field_17063) {
                            // The SHEPHERD_LOOT profession gets a single draw.
                            getLootFromMap(SHEPHERD_LOOT, entity, random, 1);
                        }
                    }
                    // class_1639 targets drop 12 to 18 field_8324 and one stack of 1 + i
                    // field_8713. On a 10% roll (nextFloat() >= 0.9) they also pass field_8791 to
                    // method_5706.
                    if (entity instanceof class_1639) {
                        dropItems(entity, random, class_1802.field_8324, 12 + random.nextInt(7), 0.3f, 0.3f);
                        entity.method_5775(new class_1799(class_1802.field_8713, 1 + i));
                        if (random.nextFloat() >= 0.9) {
                            entity.method_5706(class_1802.field_8791);
                        }
                    }
                    // Pool and stack match the CLERIC_LOOT potion roll, but nextFloat() >= 0.33
                    // passes about 67% of the time.
                    if (entity instanceof class_1640 && random.nextFloat() >= 0.33) {
                        List<class_1842> list = class_2378.field_11143.method_10220().filter(potion -> !potion.method_8049().isEmpty() && class_1845.method_20361(potion)).collect(Collectors.toList());
                        class_1842 potion1 = list.get(random.nextInt(list.size()));
                        class_1799 potion = class_1844.method_8061(new class_1799(class_1802.field_8574), potion1);
                        entity.method_5775(potion);
                    }
                    // random.nextInt(2) gives 0 or 1 field_8695, so half the time there is none.
                    if (entity instanceof class_1590) {
                        dropItems(entity, random, class_1802.field_8695, random.nextInt(2), 0.3f, 0.3f);
                        dropItems(entity, random, class_1802.field_8324, 2 + i, 0.3f, 0.3f);
                    }
                    // After the fixed drops come three picks from the PIGLINS_ITEMS table roll,
                    // with one copy of each distinct pick.
                    if (entity instanceof class_4836) {
                        dropItems(entity, random, class_1802.field_8695, i, 0.3f, 0.3f);
                        dropItems(entity, random, class_1802.field_8324, 2 + i, 0.3f, 0.3f);
                        getLootFromTable((class_4836) entity, PIGLINS_ITEMS, random, 3, 1);
                    }
                    // The next type tests add only counts of field_8324: 4 + i for class_4760 and
                    // class_5136, and 3 + i for class_1642 and class_1576. class_1641 also adds 1
                    // + i field_8687.
                    if (entity instanceof class_4760) {
                        dropItems(entity, random, class_1802.field_8324, 4 + i, 0.3f, 0.3f);
                    }
                    if (entity instanceof class_5136) {
                        dropItems(entity, random, class_1802.field_8324, 4 + i, 0.3f, 0.3f);
                    }
                    if (entity instanceof class_1642) {
                        dropItems(entity, random, class_1802.field_8324, 3 + i, 0.3f, 0.3f);
                    }
                    if (entity instanceof class_1576) {
                        dropItems(entity, random, class_1802.field_8324, 3 + i, 0.3f, 0.3f);
                    }
                    if (entity instanceof class_1641) {
                        dropItems(entity, random, class_1802.field_8324, 3 + i, 0.3f, 0.3f);
                        dropItems(entity, random, class_1802.field_8687, 1 + i, 0.3f, 0.3f);
                    }
                }
            }
            // From here on the checks run for living and non-living entities alike, outside the
            // method_29504() guard. A class_1690 calls method_5706 three times with
            // method_7536().method_7560() and twice with field_8600.
            if (entity instanceof class_1690) {
                class_1690 boat = (class_1690) entity;
                int k;
                for (k = 0; k < 3; ++k) {
                    boat.method_5706(boat.method_7536().method_7560());
                }
                for (k = 0; k < 2; ++k) {
                    boat.method_5706(class_1802.field_8600);
                }
            }
            // class_1695 drops a fixed 5 field_8620.
            if (entity instanceof class_1695) {
                dropItems(entity, random, class_1802.field_8620, 5, 0.3f, 0.3f);
            }
            // class_1701 and class_1674 each call the world's method_8437 at their own position,
            // with strengths 4.0 and 1.0 and class_4179.field_18686.
            if (entity instanceof class_1701) {
                entity.field_6002.method_8437(entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), 4.0F, class_1927.class_4179.field_18686);
            }
            if (entity instanceof class_1674) {
                entity.field_6002.method_8437(entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), 1.0F, class_1927.class_4179.field_18686);
            }
            // Falling blocks are handled only while isChestCarrying() is false. Otherwise the
            // final removal skips them because it excludes class_1540, and only the 50 damage
            // reaches them.
            if (entity instanceof class_1540 && !((PlayerEntityExt)player).isChestCarrying()) {
                class_1540 fallingBlock = (class_1540) entity;
                // The generic burst is 36 cosmetic copies of the block's own item
                // (class_1792.method_7867) with lifetime 10. class_2484 blocks are kept out here
                // because they get a field_8606 burst further down.
                if (!(fallingBlock.method_6962().method_26204() instanceof class_2484) && !UNIQUE_EFFECTS.contains(fallingBlock.method_6962().method_26204())){
                    dropCosmeticItems(player, fallingBlock, random, class_1792.method_7867(fallingBlock.method_6962().method_26204()), 36, 0.8f, 1f, 10);
                }
                // Each block test below is a separate if. method_27852 compares one exact block
                // and method_26164 tests a tag, so one state can match a tag test and an exact
                // test together.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10340)) {
                    dropItems(fallingBlock, random, class_1802.field_20412, 2 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10445)) {
                    dropItems(fallingBlock, random, class_1802.field_8110, 2 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10255)) {
                    dropItems(fallingBlock, random, class_1802.field_8145, 2 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_9979)) {
                    dropItems(fallingBlock, random, class_1802.field_8858, 2 + random.nextInt(2), 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10344)) {
                    dropItems(fallingBlock, random, class_1802.field_8200, 2 + random.nextInt(2), 0.3f, 0.3f);
                }
                // These four blocks deal 4 damage to the player with class_1282.field_5869. Being
                // in UNIQUE_EFFECTS and in the exclusion list further down, they skip both the
                // burst and the method_5768 call.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10201) ||
                        fallingBlock.method_6962().method_27852(class_2246.field_10442) ||
                        fallingBlock.method_6962().method_27852(class_2246.field_10540) ||
                        fallingBlock.method_6962().method_27852(class_2246.field_22423)) {
                    player.method_5643(class_1282.field_5869, 4.0f);
                }
                // field_27159 deals the same 4 damage and drops exactly 4 field_27063. It is not
                // in UNIQUE_EFFECTS, so it also gets the generic burst.
                if (fallingBlock.method_6962().method_27852(class_2246.field_27159)) {
                    player.method_5643(class_1282.field_5869, 4.0f);
                    dropItems(fallingBlock, random, class_1802.field_27063, 4, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10375)) {
                    fallingBlock.field_6002.method_8437(fallingBlock, fallingBlock.method_23317(), fallingBlock.method_23318(), fallingBlock.method_23321(), 4.0F, class_1927.class_4179.field_18686);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_28888)) {
                    dropItems(fallingBlock, random, class_1802.field_29025, 2 + i, 0.3f, 0.3f);
                }
                // Any block in tag field_15475 drops 8 to 10 field_8600.
                if (fallingBlock.method_6962().method_26164(class_3481.field_15475)) {
                    dropItems(fallingBlock, random, class_1802.field_8600, 8 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10092)) {
                    dropItems(fallingBlock, random, class_1802.field_8135, 4, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10171)) {
                    dropItems(fallingBlock, random, class_1802.field_8601, 4, 0.3f, 0.3f);
                }
                // The blocks from here through field_27119 each drop a fixed 9 of one item. Those
                // with 0.5 as the last argument get a vertical speed range of (-0.5, 0.5] instead
                // of (-0.3, 0.3].
                if (fallingBlock.method_6962().method_27852(class_2246.field_10085)) {
                    dropItems(fallingBlock, random, class_1802.field_8620, 9, 0.3f, 0.5f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10381)) {
                    dropItems(fallingBlock, random, class_1802.field_8713, 9, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10002)) {
                    dropItems(fallingBlock, random, class_1802.field_8725, 9, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10441)) {
                    dropItems(fallingBlock, random, class_1802.field_8759, 9, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10234)) {
                    dropItems(fallingBlock, random, class_1802.field_8687, 9, 0.3f, 0.5f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10205)) {
                    dropItems(fallingBlock, random, class_1802.field_8695, 9, 0.3f, 0.5f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_27119)) {
                    dropItems(fallingBlock, random, class_1802.field_27022, 9, 0.3f, 0.5f);
                }
                // Seven block pairs drop identical item counts: field_10212/field_29027,
                // field_10080/field_29030, field_10090/field_29028, field_10013/field_29220,
                // field_10571/field_29026, field_10418/field_29219 and field_27120/field_29221.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10212)) {
                    dropItems(fallingBlock, random, class_1802.field_33400, 1 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10080)) {
                    dropItems(fallingBlock, random, class_1802.field_8725, 6 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10090)) {
                    dropItems(fallingBlock, random, class_1802.field_8759, 6 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10013)) {
                    dropItems(fallingBlock, random, class_1802.field_8687, 4 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10571)) {
                    dropItems(fallingBlock, random, class_1802.field_33402, 1 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10418)) {
                    dropItems(fallingBlock, random, class_1802.field_8713, 2 + random.nextInt(2), 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_27120)) {
                    dropItems(fallingBlock, random, class_1802.field_33401, 2 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29027)) {
                    dropItems(fallingBlock, random, class_1802.field_33400, 1 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29030)) {
                    dropItems(fallingBlock, random, class_1802.field_8725, 6 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29028)) {
                    dropItems(fallingBlock, random, class_1802.field_8759, 6 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29220)) {
                    dropItems(fallingBlock, random, class_1802.field_8687, 4 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29026)) {
                    dropItems(fallingBlock, random, class_1802.field_33402, 1 + i, 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29219)) {
                    dropItems(fallingBlock, random, class_1802.field_8713, 2 + random.nextInt(2), 0.3f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_29221)) {
                    dropItems(fallingBlock, random, class_1802.field_33401, 2 + i, 0.3f, 0.3f);
                }
                // field_10029 drops 1 + i field_8408 and deals 1 damage to the player with
                // class_1282.field_5848.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10029)) {
                    dropItems(fallingBlock, random, class_1802.field_8408, 1 + i, 0.3f, 0.3f);
                    player.method_5643(class_1282.field_5848, 1.0f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10359)) {
                    dropItems(fallingBlock, random, class_1802.field_8861, 9, 0.3f, 0.3f);
                }
                // This one stack of 1 + i goes to method_5775 directly, not through dropItems, so
                // no scale, velocity or delay is set on it.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10343)) {
                    fallingBlock.method_5775(new class_1799(class_1802.field_8276, 1 + i));
                }
                // Blocks of class class_2368, class_2506, class_2504 or class_5555, or exactly
                // field_10285, deal 2 damage to the player with class_1282.field_5869.
                if (fallingBlock.method_6962().method_26204() instanceof class_2368 ||
                        fallingBlock.method_6962().method_26204() instanceof class_2506 ||
                        fallingBlock.method_6962().method_26204() instanceof class_2504 ||
                        fallingBlock.method_6962().method_27852(class_2246.field_10285) ||
                        fallingBlock.method_6962().method_26204() instanceof class_5555) {
                    player.method_5643(class_1282.field_5869, 2.0f);
                }
                // Tag field_20340 blocks drop 1 or 2 field_20414 plus a 36-item cosmetic burst of
                // it. This comes on top of the generic burst whenever the block is not in
                // UNIQUE_EFFECTS.
                if (fallingBlock.method_6962().method_26164(class_3481.field_20340)) {
                    dropItems(fallingBlock, random, class_1802.field_20414, 1 + random.nextInt(2), 0.3f, 0.3f);
                    dropCosmeticItems(player, fallingBlock, random, class_1802.field_20414, 36, 0.8f, 1f, 10);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10030)) {
                    dropItems(fallingBlock, random, class_1802.field_8777, 9, 0.5f, 0.3f);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10428)) {
                    dropItems(fallingBlock, random, class_1802.field_8600, 2 + i, 0.3f, 0.3f);
                }
                // field_16492 gives one method_5775 stack of two field_8600 and one field_8276
                // through method_5706.
                if (fallingBlock.method_6962().method_27852(class_2246.field_16492)) {
                    fallingBlock.method_5775(new class_1799(class_1802.field_8600, 2));
                    fallingBlock.method_5706(class_1802.field_8276);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10211)) {
                    fallingBlock.method_5706(class_1802.field_8407);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10545)) {
                    dropItems(fallingBlock, random, class_1802.field_8497, 6 + i, 0.3f, 0.3f);
                    dropItems(fallingBlock, random, class_1802.field_8188, 1 + random.nextInt(2), 0.3f, 0.3f);
                }
                // field_10261 and field_10147 share the same drops: 1 + i field_8706 and one
                // field_8492.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10261) ||
                        fallingBlock.method_6962().method_27852(class_2246.field_10147)) {
                    dropItems(fallingBlock, random, class_1802.field_8706, 1 + i, 0.3f, 0.3f);
                    fallingBlock.method_5706(class_1802.field_8492);
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10424)) {
                    fallingBlock.method_5706(class_1802.field_8479);
                }
                if (fallingBlock.method_6962().method_26204() instanceof class_2473) {
                    fallingBlock.method_5706(class_1802.field_8600);
                }
                // Instead of the generic burst, class_2484 blocks drop 1 + i field_8606 and a
                // 36-item cosmetic burst of field_8606.
                if (fallingBlock.method_6962().method_26204() instanceof class_2484) {
                    dropItems(fallingBlock, random, class_1802.field_8606, 1 + i, 0.3f, 0.3f);
                    dropCosmeticItems(player, fallingBlock, random, class_1802.field_8606, 36, 0.8f, 1f, 10);
                }
                // field_21212 is in UNIQUE_EFFECTS, so beyond any tag match above, these 1 + i
                // field_20414 are its only items.
                if (fallingBlock.method_6962().method_27852(class_2246.field_21212)) {
                    dropItems(fallingBlock, random, class_1802.field_20414, 1 + i, 0.3f, 0.3f);
                }
                // field_10504 gives two method_5775 stacks, 3 field_8529 and 3 + i field_8118.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10504)) {
                    fallingBlock.method_5775(new class_1799(class_1802.field_8529, 3));
                    fallingBlock.method_5775(new class_1799(class_1802.field_8118, 3 + i));
                }
                if (fallingBlock.method_6962().method_27852(class_2246.field_10166)) {
                    dropItems(fallingBlock, random, class_1802.field_8324, 9, 0.3f, 0.3f);
                    dropCosmeticItems(player, fallingBlock, random, class_1802.field_8324, 36, 0.8f, 1f, 10);
                }
                // For these three blocks, at most one field_10036 block is placed in each of the
                // nine columns around the falling block, with x and z offsets of +1, 0 and -1.
                // Each column is scanned downward from the block's own height for min(y, 64)
                // steps. A block at y = 10 checks offsets 0 to -9; one at y = 0 or below checks
                // nothing.
                if (fallingBlock.method_6962().method_27852(class_2246.field_16541) ||
                        fallingBlock.method_6962().method_27852(class_2246.field_10009) ||
                        fallingBlock.method_6962().method_27852(class_2246.field_22110)) {
                    class_2338 pos = fallingBlock.method_24515();
                    for (int m = 0; m < 3; m++) {
                        for (int n = 0; n < 3; n++) {
                            for (int y = 0; y < Math.min(pos.method_10264(), 64); y++) {
                                class_2338 newPos = pos.method_10069(1 - m, -y, 1 - n);
                                // A spot qualifies when its state passes method_26215() and the
                                // state below it passes method_26234 for this position. Both sides
                                // read the world this way, but only the side with field_9236 false
                                // writes to it.
                                if (player.field_6002.method_8320(newPos).method_26215() &&
                                        player.field_6002.method_8320(newPos.method_10074()).method_26234(player.field_6002, newPos)) {
                                    if (!player.field_6002.field_9236) {
                                        // The cast to class_3222 relies on the player being of
                                        // that type whenever field_9236 is false.
                                        class_3218 serverWorld = ((class_3222) player).method_14220();
                                        // Placement needs the Flan claim API to grant this player
                                        // PLACE at newPos. On refusal the column still counts as
                                        // done, so no lower spot in it is tried.
                                        if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos).canInteract((class_3222) player, PermissionRegistry.PLACE, newPos)) {
                                            player.field_6002.method_8501(newPos, class_2246.field_10036.method_9564());
                                        }
                                    }
                                    // stop descending this column once a spot was found
                                    y = 65;
                                }
                            }
                        }
                    }
                }
                // field_10562 writes the block state of class_3612.field_15909's fluid at the
                // falling block's position and at its method_10078, method_10067, method_10095 and
                // method_10072 neighbours. Each write happens only if that position passes
                // method_26215(). exchangeBlock then replaces the falling block with a field_10258
                // one above the player.
                if (fallingBlock.method_6962().method_27852(class_2246.field_10562)) {
                    class_1937 world = player.field_6002;
                    checkPosAndPlaceBlock(world, fallingBlock.method_24515(), class_3612.field_15909.method_15785().method_15759());
                    checkPosAndPlaceBlock(world, fallingBlock.method_24515().method_10078(), class_3612.field_15909.method_15785().method_15759());
                    checkPosAndPlaceBlock(world, fallingBlock.method_24515().method_10067(), class_3612.field_15909.method_15785().method_15759());
                    checkPosAndPlaceBlock(world, fallingBlock.method_24515().method_10095(), class_3612.field_15909.method_15785().method_15759());
                    checkPosAndPlaceBlock(world, fallingBlock.method_24515().method_10072(), class_3612.field_15909.method_15785().method_15759());
                    exchangeBlock(fallingBlock, class_2246.field_10258.method_9564(), player);
                }
                // method_5768 is called for every handled falling block except these seven.
                // field_10562 is listed because exchangeBlock has already removed it; the others
                // are not removed here.
                if (!fallingBlock.method_6962().method_27852(class_2246.field_10201) &&
                        !fallingBlock.method_6962().method_27852(class_2246.field_10442) &&
                        !fallingBlock.method_6962().method_27852(class_2246.field_29029) &&
                        !fallingBlock.method_6962().method_27852(class_2246.field_10258) &&
                        !fallingBlock.method_6962().method_27852(class_2246.field_10562) &&
                        !fallingBlock.method_6962().method_27852(class_2246.field_10540) &&
                        !fallingBlock.method_6962().method_27852(class_2246.field_22423)
                ) {
                    fallingBlock.method_5768();
                }
                // Both calls run for every handled falling block, excluded ones included.
                // method_32888 gets class_5712.field_28165 at the block position. method_8465 gets
                // a null first argument, the block's coordinates, the method_10595() and
                // method_10599() of the state's method_26231(), class_3419.field_15245 and 10.0F.
                player.field_6002.method_32888(player, class_5712.field_28165, fallingBlock.method_24515());
                player.field_6002.method_8465(null,
                        fallingBlock.method_23317(),
                        fallingBlock.method_23318(),
                        fallingBlock.method_23321(),
                        fallingBlock.method_6962().method_26231().method_10595(),
                        class_3419.field_15245,
                        10.0F,
                        fallingBlock.method_6962().method_26231().method_10599());
            }
            // Non-living entities other than class_1540 reach method_5768 here, after the
            // class_1690, class_1695 and method_8437 steps above have used their position.
            if (!entity.method_5709() && !(entity instanceof class_1540)) {
                entity.method_5768();
            }
            // Every resolved entity, whichever branches ran, then takes 50 damage from the
            // Scopic.CRUSHING(player) source.
            entity.method_5643(Scopic.CRUSHING(player), 50.0f);
            // For living targets, method_29239 runs and field_6213 is set to 19 after the damage
            // call, whatever that call did.
            if (entity.method_5709()) {
                entity.method_29239();
                ((class_1309) entity).field_6213 = 19;
            }
        }
    }

    /**
     * Removes fallingBlock (method_29239, then method_5768) and sets the world block at
     * player.method_24515().method_10084() to after. It then creates a class_1540 holding after at
     * that same x, y and z through FallingBlockInvoker.invokeConstructor. method_5804(player) is
     * called on the new entity before method_8649 adds it.
     */
    private static void exchangeBlock(class_1540 fallingBlock, class_2680 after, class_1657 player) {
        fallingBlock.method_29239();
        fallingBlock.method_5768();
        // The world block and the new entity share one position, recomputed from
        // player.method_24515() each time it is used.
        player.field_6002.method_8501(player.method_24515().method_10084(), after);
        class_1540 sand = FallingBlockInvoker.invokeConstructor(player.field_6002, player.method_24515().method_10263(), player.method_24515().method_10084()
                .method_10264(), player.method_24515().method_10260(), after);
        sand.method_5804(player);
        player.field_6002.method_8649(sand);
    }

    /**
     * Writes state only where method_26215() holds and leaves other positions as they are. In a
     * row of calls like the one in killEntity, each position is tested against the world as the
     * earlier calls left it.
     */
    private static void checkPosAndPlaceBlock(class_1937 world, class_2338 pos, class_2680 state) {
        if (world.method_8320(pos).method_26215()) {
            world.method_8501(pos, state);
        }
    }

    /**
     * chance is a percentage: the nextFloat() value f in [0, 1) passes when f <= chance / 100.
     * Chance 5 passes about 5% of the time, and chance 100 always passes. On success, one
     * class_1799 of count goes to method_5775.
     */
    private static void setRareDrop(class_1297 entity, Random random, class_1792 item, int chance, int count) {
        float f = random.nextFloat();
        if (f <= (chance / 100.0F)) {
            entity.method_5775(new class_1799(item, count));
        }
    }

    /**
     * Makes chosenItems draws with replacement and spawns amount of an item only the first time it
     * is drawn. Three draws landing on A, A, B give A and B, so the result has at most chosenItems
     * distinct items. items must be non-empty, since Random.nextInt(0) throws.
     */
    private static void chooseDropFromTable(class_1297 entity, List<class_1792> items, Random random, int chosenItems, int amount) {
        ArrayList<class_1792> usedItems = new ArrayList();
        for (int g = 0; g < chosenItems; g++) {
            int randomItem = random.nextInt(items.size());
            class_1792 item = items.get(randomItem);
            if (!usedItems.contains(item)) {
                entity.method_5775(new class_1799(item, amount));
                usedItems.add(item);
            }
        }
    }

    /**
     * Does nothing unless field_9236 is false, which the class_3218 cast and the
     * method_8503().method_3857() lookup depend on. The table is rolled once with a context
     * holding the entity under class_181.field_1226, the world's field_9229 random and type
     * class_173.field_22403. Then it makes chosenItems random picks from the rolled stacks.
     */
    private static void getLootFromTable(class_4836 entity, class_2960 Id, Random random, int chosenItems, int amount) {
        if (!entity.field_6002.field_9236) {
            class_52 lootTable = entity.field_6002.method_8503().method_3857().method_367(class_39.field_22402);
            List<class_1799> items = lootTable.method_319(new class_47.class_48((class_3218) entity.field_6002).method_312(class_181.field_1226, entity)
                    .method_311(entity.field_6002.field_9229).method_309(class_173.field_22403));
            ArrayList<class_1799> usedItems = new ArrayList();
            for (int g = 0; g < chosenItems; g++) {
                int randomItem = random.nextInt(items.size());
                class_1799 itemStack = items.get(randomItem);
                // A second pick of the same list index returns the same stack object, which
                // contains finds by reflexivity, so that pick adds nothing. A stack picked for the
                // first time goes to method_5775 amount times.
                if (!usedItems.contains(itemStack)) {
                    for (int j = 0; j < amount; j++) {
                        entity.method_5775(itemStack);
                    }
                    usedItems.add(itemStack);
                }
            }
        }
    }

    /**
     * Builds a weighted pool: for keys 1 to map.size(), each entry's item goes into list
     * dropchance times, with its dropAmount placed alongside in values. max draws are then made
     * with replacement using the world's method_8409() random. Each drawn item spawns its amount
     * through dropItems, which moves the items with the random parameter.
     */
    private static void getLootFromMap(ImmutableMap<Integer, LootDrops> map, class_1297 entity, Random random, int max) {
        ArrayList<class_1792> list = new ArrayList();
        ArrayList<Integer> values = new ArrayList();
        for (int l = 1; l < map.size() + 1; l++) {
            LootDrops drops = map.get(l);
            // A dropchance of 0 leaves the entry out of the pool. If every entry had weight 0, the
            // pool would be empty and nextInt below would throw.
            for (int i = 0; i < drops.getDropChance(); i++) {
                list.add(drops.getItem());
                values.add(drops.getDropAmount());
            }
        }
        for (int c = 0; c < max; c++) {
            class_1792 item = list.get(entity.field_6002.method_8409().nextInt(list.size()));
            // The amount comes from the first index of the drawn item. If one item appeared in two
            // entries of the same map, both would use the lower-keyed entry's amount.
            int amount = values.get(list.indexOf(item));
            dropItems(entity, random, item, amount, 0.3f, 0.3f);
        }
    }

    /**
     * Spawns amount separate class_1542 entities, each holding a one-item stack at the source
     * entity's coordinates; an amount of 0 or less spawns nothing. Each entity copies the source's
     * Pehkui BASE scale and gets setDelayticks(40) and method_6982(20). It is then added to the
     * source's world with method_8649.
     */
    private static void dropItems(class_1297 entity, Random random, class_1792 item, int amount, float horizontalVel, float verticalVel) {
        for (int i = 0; i < amount; i++) {
            class_1542 itemEntity = new class_1542(entity.field_6002, entity.method_23317(), entity.method_23318(), entity.method_23321(), new class_1799(item));
            ScaleTypes.BASE.getScaleData(itemEntity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale());
            // Each component is h - r·2h with r in [0, 1), so it lies in (-h, h]. With h = 0.3, r
            // = 0.25 gives 0.15 and r = 0.9 gives -0.24.
            class_243 vec = new class_243(horizontalVel - random.nextFloat() * horizontalVel * 2, verticalVel - random.nextFloat() * verticalVel * 2, horizontalVel - random.nextFloat() * horizontalVel * 2);
            itemEntity.method_18799(vec);
            ((EntityHelper) itemEntity).setDelayticks(40);
            itemEntity.method_6982(20);
            entity.field_6002.method_8649(itemEntity);
        }
    }

    /**
     * Spawns and moves items the same way as dropItems, but each entity is marked with
     * setCosmetic(true, lifetime) and method_6982 is not called. killEntity passes a lifetime of
     * 20 for the field_8264 burst and 10 for block bursts.
     */
    private static void dropCosmeticItems(class_1657 player, class_1297 entity, Random random, class_1792 item, int amount, float horizontalVel, float verticalVel, int lifetime) {
        for (int i = 0; i < amount; i++) {
            class_1542 itemEntity = new class_1542(entity.field_6002, entity.method_23317(), entity.method_23318(), entity.method_23321(), new class_1799(item));
            ScaleTypes.BASE.getScaleData(itemEntity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale());
            class_243 vec = new class_243(horizontalVel - random.nextFloat() * horizontalVel * 2, verticalVel - random.nextFloat() * verticalVel * 2, horizontalVel - random.nextFloat() * horizontalVel * 2);
            itemEntity.method_18799(vec);
            ((EntityHelper) itemEntity).setDelayticks(40);
            ((EntityHelper) itemEntity).setCosmetic(true, lifetime);
            entity.field_6002.method_8649(itemEntity);
        }
    }

    /**
     * One entry of a profession loot map: the item, how many copies each draw spawns, and the
     * entry's weight in getLootFromMap's pool.
     */
    static class LootDrops {
        class_1792 item;
        int dropAmount;
        /**
         * A weight, not a percentage: the number of pool slots the item takes in getLootFromMap.
         */
        int dropchance;

        /**
         * The arguments run item, amount, weight. new LootDrops(x, 3, 30) spawns 3 items per draw
         * and takes 30 pool slots, as the eighth entry of FARMER_LOOT does.
         */
        public LootDrops(class_1792 item, int dropAmount, int dropchance) {
            this.item = item;
            this.dropAmount = dropAmount;
            this.dropchance = dropchance;
        }

        public class_1792 getItem() {
            return item;
        }

        public int getDropChance() {
            return dropchance;
        }

        public int getDropAmount() {
            return dropAmount;
        }
    }
}
