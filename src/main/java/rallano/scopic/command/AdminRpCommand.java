/*
 * Registers an operator-only command tree that changes settings on a target player by casting that
 * player to the extension interfaces EventNumbers, Events, FeatureExt and PlayerEntityExt, whose
 * setters hold the state. Each branch reads its arguments from the command context, checks some of
 * them, writes to the player and returns a fixed integer as the command result. Food values are
 * kept in two parallel lists, one of items and one of floats, matched by index. Block-break blocks
 * and their amounts are kept the same way. The random branches change the player's Pehkui base
 * scale directly.
 */
package rallano.scopic.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2257;
import net.minecraft.class_2287;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4970;

import rallano.scopic.EventNumbers;
import rallano.scopic.Events;
import rallano.scopic.FeatureExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.config.ScopicConfig;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * Holds no state; every handler is static and works only on the player named by the "player"
 * argument.
 */
public class AdminRpCommand {
	/**
	 * Has the two-argument shape of a registration callback; the dedicated flag is ignored, and
	 * the call forwards to the one-argument overload.
	 */
	public static void register(
			CommandDispatcher<class_2168> commandDispatcher,
			boolean dedicated
		) {
			register(commandDispatcher);
		}
	
	/**
	 * Builds the whole tree in one register call: AdminRp, then a player selector, then either rp
	 * (food values, spurt, scale type, destruction flags, random scale) or rpevent (block break,
	 * siphon, kill siphon, xp scaling).
	 */
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("AdminRp")
				.requires((source) -> {
					// Brigadier hides and refuses this command for any source for which this
					// predicate returns false; the predicate passes level 2 to method_9259.
					return source.method_9259(2);
				})
				.then(class_2170.method_9244("player", class_2186.method_9305())
						.then(class_2170.method_9247("rp")
								.then(class_2170.method_9247("Food")
										.then(class_2170.method_9247("set")
												.then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("item", class_2287.method_9776())
																.executes((context) -> {
																	// Under Food set, argument order picks the handler:
																	// multiplier-then-item goes to multiplier(), which
																	// only updates an item already on the list, while
																	// item-then-multiplier goes to run() below.
																	return multiplier(context);
																})))
												.then(class_2170.method_9244("item", class_2287.method_9776())
														.then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
																.executes((context) -> {
																	// run() can also add a new food item, so this order
																	// is the only way to create an entry.
																	return run(context);
																}))))
										.then(class_2170.method_9247("get")
												.then(class_2170.method_9244("item", class_2287.method_9776())
														.executes((context) -> {
															return get(context);
														})))
										.then(class_2170.method_9247("remove")
												.then(class_2170.method_9244("item", class_2287.method_9776())
														.executes((context) -> {
															return remove(context);
														}))))
								.then(class_2170.method_9247("spurt")
										.then(class_2170.method_9244("min", FloatArgumentType.floatArg())
												.then(class_2170.method_9244("max", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("chance", FloatArgumentType.floatArg())
																.then(class_2170.method_9244("interval", FloatArgumentType.floatArg())
																		.executes((context) -> {
																			// All four floats must be given before the command
																			// runs; range checks happen inside spurt(), not in
																			// the argument types.
																			return spurt(context);
																		})))))
										.then(class_2170.method_9247("disable").executes((context) -> {
											return disable(context);
										}))
										.then(class_2170.method_9247("enable").executes((context) -> {
											return enable(context);
										})))
								.then(class_2170.method_9247("type")
										.then(class_2170.method_9247("additive").executes((context) -> {
											return additive(context);
										}))
										.then(class_2170.method_9247("multiplicative").executes((context) -> {
											return multiplicative(context);
										})))
								.then(class_2170.method_9247("destruction")
										.then(class_2170.method_9247("punch")
												.then(class_2170.method_9244("power", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("percent", FloatArgumentType.floatArg())
																.executes((context) -> {
																	return power(context);
																})))
												.then(class_2170.method_9247("enable").executes((context) -> {
													return punchEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return punchDisable(context);
												})))
										.then(class_2170.method_9247("grow")
												.then(class_2170.method_9247("enable").executes((context) -> {
													return growEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return growDisable(context);
												})))
										.then(class_2170.method_9247("run")
												.then(class_2170.method_9247("enable").executes((context) -> {
													return runEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return runDisable(context);
												})))
										.then(class_2170.method_9247("shift")
												.then(class_2170.method_9247("enable").executes((context) -> {
													return shiftEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return shiftDisable(context);
												})))
										.then(class_2170.method_9247("walk")
												.then(class_2170.method_9247("enable").executes((context) -> {
													return walkEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return walkDisable(context);
												})))
										.then(class_2170.method_9247("all")
												.then(class_2170.method_9247("enable").executes((context) -> {
													return allEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return allDisable(context);
												})))
										.then(class_2170.method_9247("jump")
												.then(class_2170.method_9247("enable").executes((context) -> {
													return jumpEnable(context);
												}))
												.then(class_2170.method_9247("disable").executes((context) -> {
													return jumpDisable(context);
												}))))
								.then(class_2170.method_9247("random")
										.then(class_2170.method_9247("add")
												.then(class_2170.method_9244("min", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("max", FloatArgumentType.floatArg())
																.executes((context) -> {
																	// The three random branches share the same min/max
																	// draw and differ only in how the draw is applied to
																	// the current base scale.
																	return RandomAdd(context);
																}))))
										.then(class_2170.method_9247("multiply")
												.then(class_2170.method_9244("min", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("max", FloatArgumentType.floatArg())
																.executes((context) -> {
																	return RandomMultiply(context);
																}))))
										.then(class_2170.method_9247("set")
												.then(class_2170.method_9244("min", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("max", FloatArgumentType.floatArg())
																.executes((context) -> {
																	return RandomSet(context);
																}))))))
						.then(class_2170.method_9247("rpevent")
								.then(class_2170.method_9247("Active")
										.then(class_2170.method_9247("BlockBreak")
												.then(class_2170.method_9247("AllBlocks")
														.then(class_2170.method_9244("amount", FloatArgumentType.floatArg())
																.executes(context->{
																	// Both lists are cleared first, so after this
																	// command they hold exactly one block and one amount
																	// at index 0.
																	class_1657 player = class_2186.method_9315(context, "player");
																	((EventNumbers) player).clearBlocks();
																	((EventNumbers) player).clearFloats();
																	float amount = FloatArgumentType.getFloat(context, "amount");
																	// a single placeholder block entry; the amount then applies to every block
																	((EventNumbers) player).addBlockToList(new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
																	((EventNumbers) player).addBlockFloatToList(amount);
																	((Events) player).setAllBlockBreak(true);
																	((Events) player).setBlockBreak(false);
																	// Turning on the all-blocks flag while turning off
																	// the per-block flag keeps the two modes mutually
																	// exclusive; SetBlocks does the reverse.
																	return 10;
																})))
												.then(class_2170.method_9247("SetBlocks")
														.then(class_2170.method_9244("block", class_2257.method_9653())
																.then(class_2170.method_9244("amount", FloatArgumentType.floatArg())
																		.executes(context->{
																	// Unlike AllBlocks, this appends without clearing
																	// and without checking for duplicates, so setting
																	// the same block twice leaves two entries with their
																	// own amounts. Any placeholder left by AllBlocks
																	// also stays in the list.
																	class_1657 player = class_2186.method_9315(context, "player");
																	float amount = FloatArgumentType.getFloat(context, "amount");
																	// The argument yields a block state, and
																	// method_26204 reduces it to its block, so state
																	// properties given in the argument do not affect
																	// which entry is stored.
																	class_2680 state = class_2257.method_9655(context, "block").method_9494();
																	class_2248 block = state.method_26204();
																	((EventNumbers) player).addBlockToList(block);
																	((EventNumbers) player).addBlockFloatToList(amount);
																	((Events) player).setBlockBreak(true);
																	((Events) player).setAllBlockBreak(false);
																	return 10;
																}))))
												.then(class_2170.method_9247("ClearBlocks").executes((context->{
															// Clears the lists and switches off both break
															// modes, leaving the player with no block-break
															// event.
															class_1657 player = class_2186.method_9315(context, "player");
															((EventNumbers) player).clearBlocks();
															((EventNumbers) player).clearFloats();
															((Events) player).setBlockBreak(false);
															((Events) player).setAllBlockBreak(false);
															return 11;
															
														})))
												.then(class_2170.method_9247("RemoveBlock").then(class_2170.method_9244("block", class_2257.method_9653()).executes((context->{
													// The block's amount is removed before the block
													// itself because its index comes from indexOf on the
													// block list; removing the block first would lose
													// the position of the matching amount.
													class_1657 player = class_2186.method_9315(context, "player");
													class_2248 block = class_2257.method_9655(context, "block").method_9494().method_26204();
													// Only the first matching entry is removed, so a
													// block added twice through SetBlocks needs two
													// RemoveBlock calls.
													if(((EventNumbers) player).GetBlockArray().contains(block)) {
														((EventNumbers) player).RemoveBlockFloatFromList(((EventNumbers) player).GetBlockArray().indexOf(block));
														((EventNumbers) player).RemoveBlockFromList(block);
													}
													else {
														player.method_7353(new class_2588("That block is not on the list!"), false);		
													}
													return 12;
												}))))
												.then(class_2170.method_9247("Operation")
														.then(class_2170.method_9247("additive").executes((context->{
															// additive stores operation code 1 and
															// multiplicative stores 2; the rp type subcommand
															// uses the opposite numbering (additive 2,
															// multiplicative 1).
															class_1657 player = class_2186.method_9315(context, "player");
															((EventNumbers) player).setOperation(1);
															return 13;
														})))
														.then(class_2170.method_9247("multiplicative").executes((context->{
															class_1657 player = class_2186.method_9315(context, "player");
															((EventNumbers) player).setOperation(2);
															return 14;
														})))))
										.then(class_2170.method_9247("Siphon")
												.then(class_2170.method_9247("set")
														.then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg()).executes((context)->{
															// The multiplier is stored but siphoning is not
															// switched on here; that is done by the toggle
															// below.
															class_1657 player = class_2186.method_9315(context, "player");
															float multiplier = FloatArgumentType.getFloat(context,"multiplier");
															int returns;
															// Accepts any value above -1000, so -999.5 is stored
															// while -1000 or lower only sends the message. The
															// result is 2 either way.
															if(multiplier>-1000) {
																((EventNumbers) player).siphonMultiplier(multiplier);
																returns = 2;
															}
															else {
																player.method_7353(new class_2588("please chose a number greater than -1000"), false);
																returns = 2;
															}
															return returns;
														})))
												.then(class_2170.method_9247("toggle").executes(context->{
													// Reads the current flag before flipping it, so the
													// message and the new value both come from this one
													// read.
													class_1657 player = class_2186.method_9315(context, "player");
													boolean bol = ((Events) player).getSiphon();
													boolean bol2 = ((EventNumbers) player).hassiphonmultiplier();
													// On the first enable, when siphoning is off and no
													// multiplier has been stored, a default of 1.0 is
													// stored so the toggle has a value to use.
													if(bol==false&&bol2==false) {
														 ((EventNumbers) player).siphonMultiplier(1.0f);
													 }
													// The text describes the state after the flip: a
													// current value of true means siphoning is being
													// disabled.
													String string = bol?"disabled":"enabled";
													player.method_7353(new class_2588("Sipnoning has been"+" "+string), false);
													((Events) player).setSiphon(!bol);
													int returns = 1;
													return returns;
												})))
										.then(class_2170.method_9247("Kill")
												.then(class_2170.method_9247("toggle").executes(context->{
													// Works like the siphon toggle but uses the
													// kill-siphon flag and amount.
													class_1657 player = class_2186.method_9315(context, "player");
													boolean bol = ((Events) player).getKillSiphon();
													boolean bol2 = ((EventNumbers) player).hasKillSiphonMultiplier();
													// The default amount stored on the first enable is
													// 0.01.
													if(bol==false&&bol2==false) {
														 ((EventNumbers) player).killSiphonAmount(0.01f);
													 }
													// Written as bol==false but gives the same mapping
													// as the siphon toggle: off now produces "enabled".
													String string = bol==false?"enabled":"disabled";
													player.method_7353(new class_2588("Kill Siphnoning has been"+" "+string), false);
													((Events) player).setKillSiphon(!bol);
													int returns = 3;
													return returns;
												}))
												.then(class_2170.method_9247("set").then(class_2170.method_9244("Amount",FloatArgumentType.floatArg()).executes(context->{
													// Stores any float without a range check and leaves
													// the kill-siphon flag as it is.
													class_1657 player = class_2186.method_9315(context, "player");
													float amount = FloatArgumentType.getFloat(context,"Amount");
													((EventNumbers) player).killSiphonAmount(amount);
													int returns = 4;
													return returns;
												})))))
								.then(class_2170.method_9247("Passive")
										.then(class_2170.method_9247("XpScaling")
												.then(class_2170.method_9247("Experience")
														.then(class_2170.method_9247("set").then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg()).executes(context->{
															// Setting a multiplier also forces experience
															// scaling on, so the set command does not need a
															// toggle afterwards.
															class_1657 player = class_2186.method_9315(context, "player");
															float multiplier = FloatArgumentType.getFloat(context, "multiplier");
															((EventNumbers) player).xpMultiplier(multiplier);
															((Events) player).setXpScale(true);
															return 70;
														})))
														.then(class_2170.method_9247("toggle").executes(context->{
															// Flips the flag without touching the stored
															// multiplier, so re-enabling reuses the last value
															// set.
															class_1657 player = class_2186.method_9315(context, "player");
															boolean bol = ((Events) player).getXpScale();
															String string = bol?"disabled" : "enabled";
															player.method_7353(new class_2588("Xp scaling has been" + " " + string), false);
															((Events) player).setXpScale(!bol);
															return 71;
														})))
												.then(class_2170.method_9247("Levels")
														.then(class_2170.method_9247("set").then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg()).executes(context->{
															// Same pattern as Experience, but for the level
															// multiplier and its own flag.
															class_1657 player = class_2186.method_9315(context, "player");
															float multiplier = FloatArgumentType.getFloat(context, "multiplier");
															((EventNumbers) player).xpLevelMultiplier(multiplier);
															((Events) player).setXpLevelScale(true);
															return 72;
														})))
														.then(class_2170.method_9247("toggle").executes(context->{
															// The message is built from the value before the
															// flip, in the same way as the other toggles.
															class_1657 player = class_2186.method_9315(context, "player");
															boolean bol = ((Events) player).getXpLevelScale();
															String string = bol?"disabled" : "enabled";
															player.method_7353(new class_2588("XpLevel scaling has been" + " " + string), false);
															((Events) player).setXpLevelScale(!bol);
															return 73;
														})))))))
		);
	}
			
		/**
		 * Replaces the base target scale with a uniform draw in [min, max]. For example, with min
		 * 0.5, max 2 and Math.random() 0.25, the draw is 0.5 + 0.25 * 1.5 = 0.875.
		 */
		public static int RandomSet(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			float min = FloatArgumentType.getFloat(context,"min");
			float max = FloatArgumentType.getFloat(context,"max");
			// The draw and its bounds min and max are passed to method_15363; with min equal to
			// max the draw is simply min.
			float value = class_3532.method_15363(min+(float)Math.random()*(max-min),min,max);
			int returns = 40;
			ScaleTypes.BASE.getScaleData(player).setTargetScale(value);
			return returns;
		}
		/**
		 * Scales the current base scale by the draw. For example, a scale of 1.2 times a draw of
		 * 0.875 gives a target of 1.05.
		 */
		public static int RandomMultiply(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			float min = FloatArgumentType.getFloat(context,"min");
			float max = FloatArgumentType.getFloat(context,"max");
			float value = class_3532.method_15363(min+(float)Math.random()*(max-min),min,max);
			int returns = 40;
			// getScale reads the current value, so repeated calls compound. Two draws of 2 turn
			// 1.0 into 4.0.
			ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()*value);
			return returns;
		}
		/**
		 * Shifts the current base scale by the draw. For example, 1.0 plus a draw of 0.875 gives a
		 * target of 1.875, and negative bounds shrink the player.
		 */
		public static int RandomAdd(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			float min = FloatArgumentType.getFloat(context,"min");
			float max = FloatArgumentType.getFloat(context,"max");
			float value = class_3532.method_15363(min+(float)Math.random()*(max-min),min,max);
			int returns = 40;
			// Nothing here stops the sum from reaching zero or below; the value goes to Pehkui as
			// computed.
			ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale()+value);
			return returns;
		}
		/**
		 * Sets all six movement and destruction flags (run, grow, punch, jump, sneak and walk) to
		 * false in one call, the same flags the single subcommands set one at a time.
		 */
		public static int allDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setRun(false);
			((FeatureExt) player).growCan(false);
			((FeatureExt) player).can(false);
			((FeatureExt) player).jumpCan(false);
			((FeatureExt) player).setSneak(false);
			((FeatureExt) player).setWalk(false);
			int returns = 30;
			return returns;
			
		}
		/**
		 * Mirror of allDisable that sets the same six flags to true; other settings, such as power
		 * and percent, are left as they are.
		 */
		public static int allEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setRun(true);
			((FeatureExt) player).growCan(true);
			((FeatureExt) player).can(true);
			((FeatureExt) player).jumpCan(true);
			((FeatureExt) player).setSneak(true);
			((FeatureExt) player).setWalk(true);
			int returns = 29;
			return returns;		
		}
		/**
		 * The walk, shift and run handlers share result 28 for disable and 27 for enable, so the
		 * result does not tell them apart.
		 */
		public static int walkDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setWalk(false);
			int returns = 28;
			return returns;
		}
		public static int walkEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setWalk(true);
			int returns = 27;
			return returns;
		}
		public static int shiftDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setSneak(false);
			int returns = 28;
			return returns;
		}
		public static int shiftEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setSneak(true);
			int returns = 27;
			return returns;
		}
		public static int runDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setRun(false);
			int returns = 28;
			return returns;
		}
		public static int runEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).setRun(true);
			int returns = 27;
			return returns;
		}
		public static int jumpDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).jumpCan(false);
			int returns = 26;
			return returns;
		}
		public static int jumpEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).jumpCan(true);
			int returns = 25;
			return returns;
		}
		public static int growDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).growCan(false);
			int returns = 24;
			return returns;
		}
		public static int growEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).growCan(true);
			int returns = 23;
			return returns;
		}
		public static int punchDisable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).can(false);
			int returns = 22;
			return returns;
		}
		public static int punchEnable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			((FeatureExt) player).can(true);
			int returns = 21;
			return returns;
		}
		/**
		 * Stores the blast power and the percent from the punch command; only power is bounded.
		 */
		public static int power(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			// Power is bounded between 0 and the server config's maxExplosionSize. With a maximum
			// of 10, an input of 25 is stored as 10 and -3 as 0. Percent is stored as given.
			float power = class_3532.method_15363(FloatArgumentType.getFloat(context,"power"),0,ScopicConfig.SERVER.maxExplosionSize.get().floatValue());
			float perc = FloatArgumentType.getFloat(context,"percent");
			((FeatureExt) player).power(power);
			((FeatureExt) player).percent(perc);
			int returns = 20;
			return returns;
		}
		/**
		 * Sets the size-change mode through PlayerEntityExt.type, with 2 for additive.
		 */
		public static int additive(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			int returns = 10;
			((PlayerEntityExt) player).type(2);
			return returns;
		}
		/**
		 * Uses code 1 for multiplicative; see the Operation note for the reversed numbering there.
		 */
		public static int multiplicative(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			int returns = 11;
			((PlayerEntityExt) player).type(1);
			return returns;
		}
		/**
		 * Looks up the item in the player's food list and reports the float at the same index, so
		 * the answer relies on the two lists staying aligned.
		 */
		public static int get(CommandContext<class_2168> context) throws CommandSyntaxException  {
			class_1657 player = class_2186.method_9315(context, "player");
			class_1792 item = class_2287.method_9777(context,"item").method_9785();
			int returns;
			// The list comes straight from the player, and contains and indexOf compare items with
			// equals.
			ArrayList<class_1792> items = ((PlayerEntityExt) player).GetArray();
			if(items.contains(item)) {
				// Replies to the command source, not the target player, unlike most error messages
				// in this class, which go to the player. The item's toString gives its name in the
				// text.
				context.getSource().method_9226(new class_2588(item.toString()+" "+"has and rp value of "+Float.toString(((PlayerEntityExt) player).getFloatValue(items.indexOf(item)))), false);
				returns = 4;
			}
			else {
				context.getSource().method_9226(new class_2588("that Item has no rp value!"), false);
				returns = 4;
			}
			return returns;
		}
		/**
		 * Only clears the spurt flag; the min, max, chance and interval stored by spurt() stay for
		 * a later enable.
		 */
		public static int disable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			int returns = -2;
			((PlayerEntityExt) player).spurt(false);
			return returns;
		}
		public static int enable(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			int returns = 3;
			((PlayerEntityExt) player).spurt(true);
			return returns;
		}
		/**
		 * Stores spurt parameters and turns spurt on only when every check passes; the result is 2
		 * whether or not it does.
		 */
		public static int spurt(CommandContext<class_2168> context) throws CommandSyntaxException  {
			class_1657 player = class_2186.method_9315(context, "player");
			float min=FloatArgumentType.getFloat(context, "min");
			float max=FloatArgumentType.getFloat(context, "max");
			float chance=FloatArgumentType.getFloat(context, "chance");
			float interval=FloatArgumentType.getFloat(context, "interval");
			int returns = 2;
			// Accepted when min <= max, min >= 0, interval > 0 and chance is from 0 to 100
			// inclusive; min >= 0 together with min <= max implies max >= 0.
			if(min<=max && min>=0 && interval > 0 && chance>=0 && chance<=100){
				((PlayerEntityExt) player).numberz(FloatArgumentType.getFloat(context,"min"),FloatArgumentType.getFloat(context,"max"), FloatArgumentType.getFloat(context,"chance"), FloatArgumentType.getFloat(context,"interval"));
				((PlayerEntityExt) player).spurt(true);
			}else{
				// Only one message is sent, chosen in this order. For example, min 3, max 1 and
				// chance 150 reports only the min/max problem.
				if(min>max) {
					player.method_7353(new class_2588("please choose a minimum that is lower than me max!"), false);
				}else if(chance<0 || chance>100) {
					 player.method_7353(new class_2588("please choose a chance between 0 and 100"), false);
				 }else if(interval<=0) {
					 player.method_7353(new class_2588("interval cannot be lower than 0!"), false);
				 }else if(min<0 || max<0) {
					 player.method_7353(new class_2588("please choose a positive number!"), false);
				 }
			}
			return returns;
		}
		/**
		 * Updates the value of an item already on the food list and never adds one; new items need
		 * the item-then-multiplier order handled by run().
		 */
		public static int multiplier(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			float multiplier = FloatArgumentType.getFloat(context, "multiplier");
			class_1792 item = class_2287.method_9777(context, "item").method_9785();
			int returns;
			ArrayList<class_1792> items = ((PlayerEntityExt) player).GetArray();
			// Any multiplier, including a negative one, is written for a listed item; the sign is
			// only looked at when the item is missing.
			if(items.contains(item)) {
				int index = items.indexOf(item);
				((PlayerEntityExt) player).modifyFloatValue(index, multiplier);
				returns = 0;
			}else {
				// Both branches leave the lists unchanged; the check only chooses which message to
				// send.
				if(multiplier<0) {
					player.method_7353(new class_2588("please choose a positive number!"), false);
					returns=0;
				}else {
					player.method_7353(new class_2588("this item has no rp value!"), false);
					returns=0;
				}
			}
			return returns;
		}
		/**
		 * Adds or updates a food value; the item is appended to one list and the multiplier to the
		 * other at the same moment, which keeps the lists index-aligned.
		 */
		public static int run(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			float multiplier = FloatArgumentType.getFloat(context, "multiplier");
			class_1792 item = class_2287.method_9777(context, "item").method_9785();
			int returns = 1;
			// Only items for which method_19263 returns true are accepted; any other item gets the
			// food-item message and nothing is stored.
			if(item.method_19263()){
				ArrayList<class_1792> items = ((PlayerEntityExt) player).GetArray();
				// An item already present keeps its index and only its float changes, so the same
				// item never appears twice through this path.
				if(items.contains(item)) {
					((PlayerEntityExt) player).modifyFloatValue(items.indexOf(item), multiplier);
				}else {
				((PlayerEntityExt) player).addToList(item);
				((PlayerEntityExt) player).addFloatToList(multiplier);
				}
			}else{
				player.method_7353(new class_2588("please choose a food Item!"), false);
			}
			return returns;
		}
		/**
		 * Removes an item and its value; as in RemoveBlock, the float goes first because its index
		 * comes from the item's position before the item is removed.
		 */
		@SuppressWarnings("unlikely-arg-type")
		public static int remove(CommandContext<class_2168> context) throws CommandSyntaxException {
			class_1657 player = class_2186.method_9315(context, "player");
			class_1792 item = class_2287.method_9777(context, "item").method_9785();
			int returns = -1;
			ArrayList<class_1792> items = ((PlayerEntityExt) player).GetArray();
				// When the item is absent, only a message is sent to the player, and the result is
				// still -1.
				if(items.contains(item)) {
					((PlayerEntityExt) player).RemoveFloatFromList(((PlayerEntityExt) player).GetArray().indexOf(item));
					((PlayerEntityExt) player).RemoveFromList(item);
				}
				else {
					player.method_7353(new class_2588("That Item has no rp value!"), false);
				}
				return returns;
		}
}
