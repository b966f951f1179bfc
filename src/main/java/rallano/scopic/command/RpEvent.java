/*
 * Builds the "rpevent" command tree and registers it with a Brigadier dispatcher, with a
 * permission level from the server config gating the whole tree. Each leaf handler takes the
 * player from the command source and casts it to two interfaces to write per-player state.
 * EventNumbers holds the numbers: a block list with a matching list of float amounts, the siphon,
 * kill-siphon, experience, level and damage multipliers, and an operation code. Events holds the
 * on/off flags. The "Active" branch manages block-break amounts and siphoning, and the "Passive"
 * branch manages experience, level and damage scaling. Handlers here only store state and send
 * chat messages; nothing in this tree applies the effects.
 */
package rallano.scopic.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2257;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import rallano.scopic.EventNumbers;
import rallano.scopic.Events;
import rallano.scopic.config.ScopicConfig;

@SuppressWarnings("ALL")
public class RpEvent {
    /**
     * The dedicated flag is ignored and the call goes to the one-argument overload, so the same
     * tree is registered whether or not the server is dedicated.
     */
    public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated) {
        register(commandDispatcher);
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The requirement sits on the root literal, so it gates every subcommand below it. The
        // permission level is fetched from the config inside the lambda, so it is read each time
        // the requirement is checked, not once at registration.
        dispatcher.register(class_2170.method_9247("rpevent").requires(source -> source.method_9259(ScopicConfig.SERVER.RpEventsCommandPermissionLevel.get()))
                .then(class_2170.method_9247("Active")
                        .then(class_2170.method_9247("BlockBreak")
                                .then(class_2170.method_9247("AllBlocks")
                                        .then(class_2170.method_9244("amount", FloatArgumentType.floatArg())
                                                .executes(commandContext -> {
                                                    // Replaces whatever list the player had. Both lists
                                                    // are cleared first, so the placeholder becomes the
                                                    // only block entry and its amount is the only float,
                                                    // both at index 0. The placeholder is a fresh block
                                                    // instance built from copied settings, not a block
                                                    // taken from the game, so it stands for the mode
                                                    // rather than for any block a player can break.
                                                    class_1657 player = commandContext.getSource().method_9207();

                                                    ((EventNumbers) player).clearBlocks();
                                                    ((EventNumbers) player).clearFloats();

                                                    // Any float is accepted here, including zero and
                                                    // negative amounts; this branch applies no range
                                                    // check.
                                                    float amount = FloatArgumentType.getFloat(commandContext, "amount");

                                                    //single placeholder block entry standing for all blocks
                                                    class_2248 allBlocks = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340));

                                                    ((EventNumbers) player).addBlockToList(allBlocks);
                                                    ((EventNumbers) player).addBlockFloatToList(amount);

                                                    ((Events) player).setAllBlockBreak(true);
                                                    ((Events) player).setBlockBreak(false);

                                                    // The flags set above turn all-blocks mode on and
                                                    // per-block mode off. SetBlocks and ClearBlocks set
                                                    // the same pair of flags, so after any of these
                                                    // three commands at most one mode is on. 10 is
                                                    // returned as the command result.
                                                    return 10;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("SetBlocks")
                                        .then(class_2170.method_9244("block", class_2257.method_9653())
                                                .then(class_2170.method_9244("amount", FloatArgumentType.floatArg())
                                                        .executes(commandContext -> {
                                                            // Appends without clearing, so repeated calls build
                                                            // up the list. The same block can be added more than
                                                            // once, each time with its own amount, and blocks
                                                            // stay paired with their amounts by position in the
                                                            // two lists.
                                                            class_1657 player = commandContext.getSource().method_9207();

                                                            float amount = FloatArgumentType.getFloat(commandContext, "amount");
                                                            // The argument parses a full block state, which may
                                                            // include properties, but only its block is kept.
                                                            // Two states of the same block therefore land on the
                                                            // same kind of entry.
                                                            class_2680 parsedBlockState = class_2257.method_9655(commandContext, "block")
                                                                    .method_9494();

                                                            class_2248 block = parsedBlockState.method_26204();

                                                            //add to lists
                                                            ((EventNumbers) player).addBlockToList(block);
                                                            ((EventNumbers) player).addBlockFloatToList(amount);

                                                            //turn breaking on
                                                            ((Events) player).setBlockBreak(true);
                                                            ((Events) player).setAllBlockBreak(false);

                                                            // Turning per-block mode on also turns all-blocks
                                                            // mode off, so the two flags are never both set by
                                                            // these handlers.
                                                            return 10;
                                                        }))
                                        )
                                )
                                .then(class_2170.method_9247("ClearBlocks")
                                        .executes(commandContext -> {
                                            // Empties both lists and turns both block-break modes
                                            // off. Siphon, kill-siphon, operation, experience and
                                            // damage settings are left untouched.
                                            class_1657 player = commandContext.getSource().method_9207();

                                            ((EventNumbers) player).clearBlocks();
                                            ((EventNumbers) player).clearFloats();

                                            //turn breaking off
                                            ((Events) player).setBlockBreak(false);
                                            ((Events) player).setAllBlockBreak(false);

                                            // Result 11 marks a cleared list.
                                            return 11;
                                        })
                                )
                                .then(class_2170.method_9247("RemoveBlock")
                                        .then(class_2170.method_9244("block", class_2257.method_9653())
                                                .executes(commandContext -> {
                                                    class_1657 player = commandContext.getSource().method_9207();
                                                    //the amount is removed by the block's index before the block itself is removed

                                                    class_2248 block = class_2257.method_9655(commandContext, "block").method_9494().method_26204();

                                                    // contains and indexOf compare by equals, so when a
                                                    // block was added twice only the first entry and its
                                                    // amount are removed per call. The index must be
                                                    // read while the block is still in the list:
                                                    // removing the block first would shift or lose that
                                                    // index and leave amounts paired with the wrong
                                                    // blocks.
                                                    if (((EventNumbers) player).GetBlockArray().contains(block)) {
                                                        ((EventNumbers) player).RemoveBlockFloatFromList(((EventNumbers) player).GetBlockArray().indexOf(block));
                                                        ((EventNumbers) player).RemoveBlockFromList(block);
                                                    } else {
                                                        // An unlisted block changes nothing and only informs
                                                        // the player. The command still returns 12, so the
                                                        // result value is the same either way.
                                                        player.method_7353(new class_2588("That block is not on the list!"), false);
                                                    }

                                                    return 12;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("Operation")
                                        .then(class_2170.method_9247("additive")
                                                .executes(commandContext -> {
                                                    // The operation is stored as a code, 1 for
                                                    // "additive" and 2 for "multiplicative". Nothing in
                                                    // this tree reads the code back or checks it against
                                                    // the block lists.
                                                    class_1657 player = commandContext.getSource().method_9207();
                                                    ((EventNumbers) player).setOperation(1);

                                                    return 13;
                                                })
                                        )
                                        .then(class_2170.method_9247("multiplicative")
                                                .executes(commandContext -> {
                                                    class_1657 player = commandContext.getSource().method_9207();
                                                    ((EventNumbers) player).setOperation(2);

                                                    return 14;
                                                })
                                        )
                                )
                        )
                        .then(class_2170.method_9247("Siphon")
                                .then(class_2170.method_9247("set")
                                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
                                                .executes(commandContext -> {
                                                    // Storing the siphon multiplier does not enable
                                                    // siphoning; only the toggle below changes that
                                                    // flag.
                                                    class_1657 player = commandContext.getSource().method_9207();

                                                    float multiplier = FloatArgumentType.getFloat(commandContext, "multiplier");
                                                    // The bound is exclusive. -1000 itself is refused
                                                    // and nothing is stored, while -999.5, 0 or any
                                                    // larger value is stored. There is no upper limit.
                                                    if (multiplier > -1000F) {
                                                        ((EventNumbers) player).siphonMultiplier(multiplier);
                                                    } else {
                                                        player.method_7353(new class_2588("please chose a number greater than -1000"), false);
                                                    }

                                                    // Returns 2 whether the value was stored or refused.
                                                    return 2;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("toggle")
                                        .executes(commandContext -> {
                                            class_1657 player = commandContext.getSource().method_9207();

                                            // Both values are read before anything changes, so the
                                            // default, the message and the new flag are all
                                            // derived from the old state.
                                            boolean bol = ((Events) player).getSiphon();
                                            boolean bol2 = ((EventNumbers) player).hassiphonmultiplier();

                                            // Only when enabling with no multiplier stored is a
                                            // default of 1.0 written. For example, on a player who
                                            // never used "set", the first toggle sees false and
                                            // false, stores 1.0 and turns siphoning on. Disabling
                                            // never touches the multiplier, so a value from "set"
                                            // survives later toggles.
                                            if (!bol && !bol2) {
                                                ((EventNumbers) player).siphonMultiplier(1.0F);
                                            }

                                            // The text describes the state after the flip: an old
                                            // value of true gives "disabled", because the flag is
                                            // then set to false.
                                            String txt = bol ? "disabled" : "enabled";

                                            player.method_7353(new class_2588("Sipnoning has been " + txt), false);
                                            ((Events) player).setSiphon(!bol);
                                            return 1;
                                        })
                                )
                        )
                        .then(class_2170.method_9247("Kill")
                                .then(class_2170.method_9247("toggle").executes(commandContext -> {
                                    class_1657 player = commandContext.getSource().method_9207();

                                    // Follows the same pattern as the siphon toggle, with its own
                                    // flag and multiplier check. The default written on the first
                                    // enable is 0.01 instead of 1.0.
                                    boolean bol = ((Events) player).getKillSiphon();
                                    boolean bol2 = ((EventNumbers) player).hasKillSiphonMultiplier();

                                    if (!bol && !bol2) {
                                        ((EventNumbers) player).killSiphonAmount(0.01F);
                                    }

                                    // The same rule applies: the old state picks the word, so true
                                    // gives "disabled".
                                    String txt = bol ? "disabled" : "enabled";

                                    player.method_7353(new class_2588("Kill Siphnoning has been " + txt), false);
                                    ((Events) player).setKillSiphon(!bol);
                                    return 3;
                                }))
                                .then(class_2170.method_9247("set")
                                        .then(class_2170.method_9244("Amount", FloatArgumentType.floatArg())
                                                .executes(commandContext -> {
                                                    // Stores any float, with no range check, and leaves
                                                    // the kill-siphon flag as it is. Unlike the siphon
                                                    // "set", there is no lower bound here.
                                                    class_1657 player = commandContext.getSource().method_9207();

                                                    float amount = FloatArgumentType.getFloat(commandContext, "Amount");

                                                    ((EventNumbers) player).killSiphonAmount(amount);

                                                    return 4;
                                                })
                                        )
                                )
                        )
                )
                .then(class_2170.method_9247("Passive")
                        .then(class_2170.method_9247("XpScaling")
                                .then(class_2170.method_9247("Experience")
                                        .then(class_2170.method_9247("set")
                                                .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
                                                        .executes(commandContext -> {
                                                            // Setting the experience multiplier also switches
                                                            // experience scaling on, so one command both stores
                                                            // and enables. The siphon commands keep these two
                                                            // steps separate.
                                                            class_1657 player = commandContext.getSource().method_9207();
                                                            float mult = FloatArgumentType.getFloat(commandContext, "multiplier");
                                                            ((EventNumbers) player).xpMultiplier(mult);
                                                            ((Events) player).setXpScale(true);

                                                            return 70;
                                                        })
                                                )
                                        )
                                        .then(class_2170.method_9247("toggle")
                                                .executes(commandContext -> {
                                                    class_1657 player = commandContext.getSource().method_9207();
                                                    // The toggle only flips the flag and keeps the
                                                    // stored multiplier, so turning scaling back on
                                                    // reuses the last value given to "set".
                                                    boolean bol = ((Events) player).getXpScale();
                                                    String txt = bol ? "disabled" : "enabled";

                                                    player.method_7353(new class_2588("Xp scaling has been " + txt), false);
                                                    ((Events) player).setXpScale(!bol);
                                                    return 71;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("Levels")
                                        .then(class_2170.method_9247("set")
                                                .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
                                                        .executes(commandContext -> {
                                                            // Levels keeps its own multiplier and flag, apart
                                                            // from Experience, so the two can be on or off and
                                                            // set to different values independently.
                                                            class_1657 player = commandContext.getSource().method_9207();
                                                            float mult = FloatArgumentType.getFloat(commandContext, "multiplier");
                                                            ((EventNumbers) player).xpLevelMultiplier(mult);
                                                            ((Events) player).setXpLevelScale(true);

                                                            return 72;
                                                        })
                                                )
                                        )
                                        .then(class_2170.method_9247("toggle")
                                                .executes(commandContext -> {
                                                    class_1657 player = commandContext.getSource().method_9207();
                                                    // Same flip pattern as the Experience toggle,
                                                    // applied to the level-scaling flag.
                                                    boolean bol = ((Events) player).getXpLevelScale();
                                                    String txt = bol ? "disabled" : "enabled";

                                                    player.method_7353(new class_2588("XpLevel scaling has been " + txt), false);
                                                    ((Events) player).setXpLevelScale(!bol);
                                                    return 73;
                                                })
                                        )
                                )
                        )
                        .then(class_2170.method_9247("damageScaling")
                                .then(class_2170.method_9247("set")
                                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
                                                .executes(commandContext -> {
                                                    // Stores the damage multiplier and enables damage
                                                    // scaling in one step. Like the other "set" commands
                                                    // under Passive, it accepts any float.
                                                    class_1657 player = commandContext.getSource().method_9207();
                                                    float mult = FloatArgumentType.getFloat(commandContext, "multiplier");
                                                    ((EventNumbers) player).damageScaleMult(mult);
                                                    ((Events) player).setDamageScaling(true);

                                                    return 0;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("toggle")
                                        .executes(commandContext -> {
                                            class_1657 player = commandContext.getSource().method_9207();
                                            // Flips only the damage-scaling flag; the stored
                                            // damage multiplier stays for the next enable.
                                            boolean bol = ((Events) player).getDamageScaling();
                                            String txt = bol ? "disabled" : "enabled";

                                            player.method_7353(new class_2588("Damage scaling has been " + txt), false);
                                            ((Events) player).setDamageScaling(!bol);
                                            // Both damage-scaling handlers return 0, unlike the
                                            // distinct result values used elsewhere in this tree.
                                            return 0;
                                        })
                                )
                        )
                )
        );
    }
}
