/*
 * Types each command into the console as a player, then checks the player's stored settings, scale
 * target, inventory or the reply, and for settings the client must know, the client-side player
 * too. Lines without a name prefix run as Alice, while a "Name: " prefix runs as that player.
 * Replies come back as "[Player] text", so tests compare whole strings after stripping. The later
 * tests cover the rules the commands share: unit choice and privacy in Notationscale, refusals
 * that must leave state unchanged, and refusals that must be shown in red.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rallano.scopic.Console.hold;
import static rallano.scopic.Console.item;
import static rallano.scopic.Console.size;
import static rallano.scopic.Console.target;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import rallano.scopic.command.argument.CustomCarryArgumentType;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.interfaces.BoxMaker;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;

import virtuoel.pehkui.api.ScaleTypes;

/** One test per command, each typed at the console as the game's players would, then the rules the commands rest on. */
class CommandsTest {
	final Console console = new Console("Alice:4", "Bob:0");
	final class_3222 alice = console.player("Alice");
	/**
	 * The client's own player; a setting that must reach the client is asserted on this object
	 * rather than on the server's alice.
	 */
	final class_746 client = console.main.client.field_1724;

	@Test
	void foodValuesAreSetReadAndRemoved() {
		console.run("/rp Food set scopic:delicious_sandwich 2");
		// The number can come before or after the item id, and the second set replaces the first
		// value of 2 with 4.
		console.run("/rp Food set 4 scopic:delicious_sandwich");
		assertEquals("[Alice] delicious_sandwich has and rp value of 4.0", console.run("/rp Food get scopic:delicious_sandwich").strip());
		console.run("/rp Food remove scopic:delicious_sandwich");
		assertEquals("[Alice] that Item has no rp value!", console.run("/rp Food get scopic:delicious_sandwich").strip());
	}

	@Test
	void spikingFoodSpendsSerum() {
		class_1799 food = hold(alice, "delicious_sandwich", 2);
		alice.method_31548().method_7394(new class_1799(item("amplifying_serum")));
		// Multiplier 3: one sandwich leaves the held stack of two, the serum in slot 1 takes 1
		// damage, and the spiked food lands in slot 2 tagged SpikedMultiplier 3.
		console.run("/rp Food spike 3 1");
		assertEquals(1, food.method_7947());
		assertEquals(1, alice.method_31548().method_5438(1).method_7919());
		assertEquals(3f, alice.method_31548().method_5438(2).method_7969().method_10583("SpikedMultiplier"));
	}

	@Test
	void typeChoosesHowFoodValuesApply() {
		console.run("/rp Food set scopic:neutral_chocolate 2");
		console.run("/rp type additive");
		alice.method_18866(alice.field_6002, new class_1799(item("neutral_chocolate")));
		// Additive: 1 plus the food value 2 gives 3.
		assertEquals(3f, target(alice));
		console.run("/rp type multiplicative");
		console.tick(25);
		alice.method_18866(alice.field_6002, new class_1799(item("neutral_chocolate")));
		// Multiplicative: the earlier 3 times 2 gives 6.
		assertEquals(6f, target(alice));
	}

	@Test
	void spurtKeepsItsSettingsAndSwitch() {
		PlayerEntityExt ext = (PlayerEntityExt) alice;
		// The four numbers are kept in order, and setting them also turns spurt on.
		console.run("/rp spurt 1 2 50 3");
		assertEquals(List.of(1f, 2f, 50f, 3f), ext.getNumberz());
		assertTrue(ext.getSpurt());
		console.run("/rp spurt disable");
		assertFalse(ext.getSpurt());
		console.run("/rp spurt enable");
		assertTrue(ext.getSpurt());
	}

	@Test
	void customCarryOffsetReachesTheClientOnceInTenSeconds() {
		console.run("Bob: /rp customCarry modify 1 2 3 true");
		// Bob's change is seen through the client world's copy of Bob, found by his UUID.
		CustomCarryOffsetSetter bob = (CustomCarryOffsetSetter) console.main.client.field_1687.method_18470(console.player("Bob").method_5667());
		assertEquals(List.of(1f, 2f, 3f, true), List.of(bob.getOffsetDistance(), bob.getRotationOffset(), bob.getHeightOffset(), bob.getPassengerInvis()));
		console.run("/rp customCarry setOffset 4 5 6 false");
		CustomCarryOffsetSetter seen = (CustomCarryOffsetSetter) client;
		assertEquals(List.of(4f, 5f, 6f, false), List.of(seen.getOffsetDistance(), seen.getRotationOffset(), seen.getHeightOffset(), seen.getPassengerInvis()));
		// A second change within ten seconds is refused, and the server keeps the value 4. Either
		// 9 or 10 is accepted because the remaining time is rounded.
		assertTrue(console.run("/rp customCarry modify 1 1 1 true").strip().matches("\\[Alice\\] please wait (9|10) seconds!"));
		assertEquals(4f, ((CustomCarryOffsetSetter) alice).getOffsetDistance());
	}

	@Test
	void carrySavesAreSavedLoadedAndDeletedByTheRestOfTheLine() throws CommandSyntaxException {
		// Quotes allow a space when saving; Load and Delete take the rest of the line unquoted.
		assertEquals("[Alice] carry offset saved as \"two words\"", console.run("/rp customCarry CarrySaves Save \"two words\"").strip());
		assertEquals("two words", ((PlayerEntityExt) client).getCustomCarries().getSaves().get(0).getId());
		console.run("/rp customCarry setOffset 1 2 3 true");
		assertEquals("[Alice] \"two words\" has been loaded", console.run("/rp customCarry CarrySaves Load two words").strip());
		// The save was made before the setOffset, while the offsets were still 0, so loading
		// brings back 0 on both sides.
		assertEquals(0f, ((CustomCarryOffsetSetter) alice).getOffsetDistance());
		assertEquals(0f, ((CustomCarryOffsetSetter) client).getHeightOffset());
		assertEquals("[Alice] no save with name \"two\" found", console.run("/rp customCarry CarrySaves Delete two").strip());
		assertEquals("[Alice] \"two words\" has been deleted", console.run("/rp customCarry CarrySaves Delete two words").strip());
		assertTrue(((PlayerEntityExt) client).getCustomCarries().getSaves().get(0).isEmpty());
		StringReader id = new StringReader("two words");
		assertEquals("two words", new CustomCarryArgumentType().parse(id));
		// The parser reads the whole input: the cursor ends at 9, the length of "two words".
		assertEquals(9, id.getCursor());
	}

	@Test
	void emoteSwitchesReachTheClient() {
		assertEquals("[Alice] EmoteResizer has been enabled", console.run("/rp EmoteResizing toggle").strip());
		// The factor 3 reaches the client along with the enabled switch.
		console.run("/rp EmoteResizing setResizing 3");
		assertTrue(((EmoteResizing) client).getEmoteResizing());
		assertEquals(3f, ((EmoteResizing) client).getResizingFactor());
		assertEquals("[Alice] Emote Destruction has been enabled", console.run("/rp EmoteDestruction toggle").strip());
		assertTrue(((EmoteDestruction) client).getEmoteDestroy());
		// Toggling destruction sets the flag on both the client player and the server player.
		assertTrue(((EmoteDestruction) alice).getEmoteDestroy());
	}

	@Test
	void boxIsSetOnBothSidesAndToggled() {
		console.run("/rp box set 1 2 3 4 5 6");
		// Setting a box turns it on, so the following toggle disables it.
		assertTrue(((BoxMaker) client).getBox());
		assertEquals("[Alice] Box has been disabled", console.run("/rp box toggle").strip());
		assertFalse(((BoxMaker) alice).getBox());
	}

	@Test
	void sizeRaySettingsGoIntoTheHeldRay() {
		class_1799 ray = hold(alice, "size_ray", 1);
		console.run("/rp SizeRay Settings 2 true");
		// Settings without the flag changes only the multiplier; Multiplicative keeps the true set
		// by the earlier command.
		console.run("/rp SizeRay Settings 3");
		assertEquals(3f, ray.method_7969().method_10583("Multiplier"));
		assertTrue(ray.method_7969().method_10577("Multiplicative"));
	}

	@Test
	void destructionSwitchesAndSettings() {
		FeatureExt features = (FeatureExt) alice;
		console.run("/rp destruction all enable");
		console.run("/rp destruction punch 5 50");
		console.run("/rp destruction shoot 30");
		console.run("/rp destruction jump disable");
		// "all enable" turns on every switch, and "jump disable" then clears only jump; punch
		// takes power 5 and percent 50, and shoot takes a chance of 30.
		assertEquals(List.of(5f, 50f, 30f), List.of(features.getPower(), features.getPercent(), features.getShootChance()));
		assertEquals(List.of(true, true, true, true, true, true, true, false), List.of(features.getcan(), features.getGrow(), features.getRun(), features.getSneak(), features.getWalk(), features.getBlowDestruction(), features.getShoot(), features.getJump()));
		console.run("/rp destruction all disable");
		assertFalse(features.getRun() || features.getcan() || features.getShoot());
		console.run("/rp destruction punch 100 50");
		// Power 100 is cut to the config's maxExplosionSize.
		assertEquals(ScopicConfig.SERVER.maxExplosionSize.get(), features.getPower(), "punch power is capped by the config");
	}

	@Test
	void configSwitches() {
		PlayerEntityExt ext = (PlayerEntityExt) alice;
		console.run("/rp Config CarrySyncRotation true");
		assertTrue(((FeatureExt) client).shouldSyncRotation());
		console.run("/rp Config DisplayCrushEffect false");
		assertFalse(ext.getCrushEffect());
		// Each toggle flips from its default: safe destruction from off to on, external resizing
		// from on to off, and secret size from off to on.
		assertEquals("[Alice] Safe Growth Destruction has been enabled", console.run("/rp Config AltGrowthDestruction toggle").strip());
		assertEquals("[Alice] External resizing has been disabled", console.run("/rp Config AllowExternalResizing toggle").strip());
		assertEquals("[Alice] Size is now private", console.run("/rp Config KeepSizeSecret toggle").strip());
		assertEquals(List.of(true, false, true), List.of(ext.getSafeDestruct(), ext.getExternalResizing(), ext.getSecretSize()));
	}

	@Test
	void randomSizesStayWithinTheirBounds() {
		console.run("/rp random set 2 3");
		float set = target(alice);
		// set picks a value between 2 and 3 inclusive.
		assertTrue(set >= 2 && set <= 3, "set " + set);
		console.tick(25);
		console.run("/rp random add 1 1");
		// With equal bounds, add and multiply are exact: set plus 1, then times 2.
		assertEquals(set + 1, target(alice), 1e-5);
		console.tick(25);
		console.run("/rp random multiply 2 2");
		assertEquals((set + 1) * 2, target(alice), 1e-5);
	}

	@Test
	void randomSizesSpreadAboveTheMinimum() {
		// The same bounds are checked for the direct command and for AdminRp, 20 times each, so a
		// draw at the minimum would probably show up.
		for (String random : List.of("/rp random ", "/AdminRp Alice rp random ")) {
			for (int i = 0; i < 20; i++) {
				console.run(random + "set 2 3");
				assertTrue(target(alice) > 2, random + "set");
				console.run(random + "add 2 3");
				assertTrue(target(alice) > 3, random + "add");
				console.run(random + "multiply 2 3");
				assertTrue(target(alice) > 2, random + "multiply");
			}
		}
	}

	@Test
	void blockBreakEventsKeepTheirBlocks() {
		console.run("/rpevent Active BlockBreak SetBlocks minecraft:stone 2");
		console.run("/rpevent Active BlockBreak SetBlocks minecraft:cobblestone 3");
		console.run("/rpevent Active BlockBreak RemoveBlock minecraft:stone");
		// Stone was removed, so only cobblestone (field_10445) is left, at index 0 with value 3.
		assertEquals(List.of(class_2246.field_10445), ((EventNumbers) alice).GetBlockArray());
		assertEquals(3f, ((EventNumbers) alice).getBlockFloatValue(0));
		assertTrue(((Events) alice).getBlockBreak());
		console.run("/rpevent Active BlockBreak AllBlocks 4");
		// AllBlocks switches from the per-block list to all-block mode.
		assertTrue(((Events) alice).getAllBlockBreak() && !((Events) alice).getBlockBreak());
		console.run("/rpevent Active BlockBreak Operation multiplicative");
		// The multiplicative operation is stored as 2.
		assertEquals(2f, ((EventNumbers) alice).getOperation());
		console.run("/rpevent Active BlockBreak ClearBlocks");
		// ClearBlocks empties the list and also turns all-block mode off.
		assertTrue(((EventNumbers) alice).GetBlockArray().isEmpty() && !((Events) alice).getAllBlockBreak());
	}

	@Test
	void siphonAndKillSiphon() {
		assertEquals("[Alice] Sipnoning has been enabled", console.run("/rpevent Active Siphon toggle").strip());
		// Toggling on starts the multipliers at 1 for Siphon and 0.01 for Kill.
		assertEquals(1f, ((EventNumbers) alice).getSiphonMultiplier());
		console.run("/rpevent Active Siphon set 2");
		assertEquals(2f, ((EventNumbers) alice).getSiphonMultiplier());
		assertEquals("[Alice] Kill Siphnoning has been enabled", console.run("/rpevent Active Kill toggle").strip());
		assertEquals(0.01f, ((EventNumbers) alice).getKillSiphonMultiplier());
		console.run("/rpevent Active Kill set 5");
		assertEquals(5f, ((EventNumbers) alice).getKillSiphonMultiplier());
		assertTrue(((Events) alice).getSiphon() && ((Events) alice).getKillSiphon());
	}

	@Test
	void passiveScalings() {
		console.run("/rpevent Passive XpScaling Experience set 2");
		console.run("/rpevent Passive XpScaling Levels set 3");
		console.run("/rpevent Passive damageScaling set 4");
		assertEquals(List.of(2f, 3f, 4f), List.of(((EventNumbers) alice).getXpMultiplier(), ((EventNumbers) alice).getXpLevelMultiplier(), ((EventNumbers) alice).getDamageScaleMult()));
		// Setting each scaling value also turns its switch on; each toggle below then turns it
		// off.
		assertTrue(((Events) alice).getXpScale() && ((Events) alice).getXpLevelScale() && ((Events) alice).getDamageScaling());
		assertEquals("[Alice] Damage scaling has been disabled", console.run("/rpevent Passive damageScaling toggle").strip());
		assertEquals("[Alice] XpLevel scaling has been disabled", console.run("/rpevent Passive XpScaling Levels toggle").strip());
		assertEquals("[Alice] Xp scaling has been disabled", console.run("/rpevent Passive XpScaling Experience toggle").strip());
	}

	@Test
	void adminRpActsOnTheNamedPlayerForLevelTwo() {
		Console console = new Console("Alice:2", "Bob:0");
		// Bob is at level 0, so he is refused, and the reply is addressed to him.
		assertTrue(console.run("Bob: /AdminRp Alice rp random set 3 3").startsWith("[Bob] "), "refused below level 2");
		// Alice at level 2 acts on Bob, and her own target stays at 1.
		console.run("/AdminRp Bob rp random set 3 3");
		assertEquals(3f, target(console.player("Bob")));
		assertEquals(1f, target(console.player("Alice")));
		assertEquals("[Bob] Sipnoning has been enabled", console.run("/AdminRp Bob rpevent Active Siphon toggle").strip());
		console.run("/AdminRp Bob rp Food set scopic:delicious_sandwich 4");
		console.run("/AdminRp Bob rp Food set scopic:delicious_sandwich 9");
		// The second set through AdminRp replaces Bob's value of 4 with 9; the reply to the get
		// goes to Alice, who ran it.
		assertEquals("[Alice] delicious_sandwich has and rp value of 9.0", console.run("/AdminRp Bob rp Food get scopic:delicious_sandwich").strip());
	}

	@Test
	void serversizeSetsAndGetsTheBaseScale() {
		console.run("/serversize set 0.5");
		// The 25 ticks let the scale reach 0.5 before get reads it.
		console.tick(25);
		assertEquals("[Alice] your base scale is 0.5", console.run("/serversize get").strip());
	}

	@Test
	void realHeightTurnsAHeightIntoAScaleWithinBounds() {
		console.run("/serversize RealHeight 3.75 Kilo");
		// Worked trace: 3.75 kilo is 3750 metres, and 3750 divided by the base height of 1.875
		// gives 2000.
		assertEquals(2000f, target(alice));
		// Unit names are case-sensitive: "kilo" is refused and the target stays at 2000.
		assertTrue(console.run("/serversize RealHeight 2 kilo").contains("Invalid notation: minecraft:kilo"));
		assertEquals(2000f, target(alice));
		console.run("/serversize RealHeight 1.875 None");
		assertEquals(1f, target(alice));
		console.run("/serversize RealHeight 18.75 Centi");
		// 18.75 centi is 0.1875 metres, which gives 0.1.
		assertEquals(0.1f, target(alice), 1e-6);
		console.run("/serversize RealHeight 1.875 Quecto");
		assertEquals(1e-30f, target(alice), 1e-36);
		console.run("/serversize RealHeight 1 Zetta");
		// One zetta metre is far above the ceiling, so the target is cut to 8e9.
		assertEquals(8e9f, target(alice), "capped");
		console.run("/serversize RealHeight 0 Kilo");
		// A height of 0 is raised to the floor of 1e-30.
		assertEquals(1e-30f, target(alice), "raised");
	}

	@Test
	void compareRespectsKeepSizeSecret() {
		console.run("/serversize set 4");
		console.tick(40);
		assertEquals("[Alice] you are 4.0x bigger than them", console.run("/serversize Compare Bob").strip());
		// The ratio is reported from each side's point of view.
		assertEquals("[Bob] they are 4.0x bigger than you", console.run("Bob: /serversize Compare Alice").strip());
		console.run("Bob: /rp Config KeepSizeSecret toggle");
		// After Bob keeps his size secret, Alice's compare is refused.
		assertEquals("[Alice] Player's size is private", console.run("/serversize Compare Bob").strip());
	}

	@Test
	void debugResetsMotion() {
		ScaleTypes.MOTION.getScaleData(alice).setScale(3);
		console.run("/serversize debug");
		assertEquals(1f, ScaleTypes.MOTION.getScaleData(alice).getScale());
	}

	@Test
	void notationscaleTellsHeights() {
		// The base height of 1.875 is shown rounded to 1.88 meters.
		assertEquals("[Alice] you are 1.88 meters tall.", console.run("/Notationscale").strip());
		assertEquals("[Alice] they are 1.88 meters tall.", console.run("/Notationscale Bob").strip());
		assertEquals("[Alice] you are 187.50cm tall.", console.run("/Notationscale @s Centi").strip());
	}

	@Test
	void devAndLunaSwitchesForTheListedNamesOnly() {
		Console console = new Console("DevUserAlpha:2", "Bob:4", "DevUserBeta:0");
		PlayerEntityExt dev = (PlayerEntityExt) console.player("DevUserAlpha");
		// DevUserAlpha at level 2 may toggle both switches.
		assertEquals("[DevUserAlpha] toggled to true", console.run("/DevCommand toggle").strip());
		assertEquals("[DevUserAlpha] toggled to true", console.run("/LunaCommand toggle").strip());
		assertTrue(dev.getDev() && dev.getLuna());
		PlayerEntityExt bob = (PlayerEntityExt) console.player("Bob");
		// Bob is refused despite level 4, because his name is not listed.
		console.run("Bob: /DevCommand toggle");
		console.run("Bob: /LunaCommand toggle");
		assertFalse(bob.getDev() || bob.getLuna());
		PlayerEntityExt beta = (PlayerEntityExt) console.player("DevUserBeta");
		// DevUserBeta is refused because of level 0.
		assertTrue(console.run("DevUserBeta: /DevCommand toggle").startsWith("[DevUserBeta] ") && console.run("DevUserBeta: /LunaCommand toggle").startsWith("[DevUserBeta] "), "refused below level 2");
		assertFalse(beta.getDev() || beta.getLuna());
	}

	// The rules the commands rest on

	static List<class_124> lastFormatting(class_1657 player) {
		List<class_2561> messages = player.getReceivedMessages();
		return messages.get(messages.size() - 1).formattings();
	}

	@Test
	void notationscaleChoosesTheUnitBySizeAndKeepsAPrivateSizeFromOthers() {
		// Worked traces with a base height of 1.875: 0.5 gives 0.9375 m, shown as 9.38dm; 1000
		// gives 1875 m, shown as 1.88km; 2e9 gives 3.75Gm; 1e-28 gives 1.875e-28 m, shown as
		// 187.50qm.
		Map<Float, String> told = Map.of(0.5f, "9.38dm", 1000f, "1.88km", 2e9f, "3.75Gm", 1e-28f, "187.50qm");
		for (Map.Entry<Float, String> size : told.entrySet()) {
			size(alice, size.getKey());
			assertEquals("[Alice] you are " + size.getValue() + " tall.", console.run("/Notationscale").strip());
		}
		assertTrue(console.run("/Notationscale Alice Kilo metres").contains("Invalid notation"));
		console.run("Bob: /rp Config KeepSizeSecret toggle");
		assertEquals("[Alice] Player's size is private", console.run("/Notationscale Bob").strip());
		assertEquals("[Alice] Player's size is private", console.run("/Notationscale Bob Kilo").strip());
		// The privacy refusal is shown in field_1061 only, the red the next test names.
		assertEquals(List.of(class_124.field_1061), lastFormatting(alice));
		// Bob still sees his own height while it is secret.
		assertEquals("[Bob] you are 1.88 meters tall.", console.run("Bob: /Notationscale Bob").strip());
	}

	@Test
	void valuesOutOfBoundsAreRefusedInRed() {
		// Refusals whose reply must be shown in red.
		Map<String, String> inRed = Map.of(
			"/serversize set 0", "sizes below 0.0000000000001 are currently disabled with this command",
			"/rp SizeRay Settings 2 true", "Please hold your size ray in main hand",
			"/rp Food spike 2 1", "You can only spike food items!");
		// Refusals shown without that check. The number-first Food set only updates an existing
		// value, so it fails on an item that has none.
		Map<String, String> plain = Map.of(
			"/rp spurt 2 1 50 3", "please choose a minimum that is lower than me max!",
			"/rp spurt 1 2 101 3", "please choose a chance between 0 and 100",
			"/rp spurt 1 2 50 0", "interval cannot be lower than 0!",
			"/rp Food set scopic:leaf 2", "please choose a food Item!",
			"/rp Food set -1 scopic:delicious_sandwich", "please choose a positive number!",
			"/rp Food set 1 scopic:delicious_sandwich", "this item has no rp value!",
			"/rpevent Active Siphon set -1000", "please chose a number greater than -1000");
		for (Map<String, String> refusals : List.of(inRed, plain)) {
			for (Map.Entry<String, String> refusal : refusals.entrySet()) {
				assertEquals("[Alice] " + refusal.getValue(), console.run(refusal.getKey()).strip());
				if (refusals == inRed) {
					assertEquals(List.of(class_124.field_1061), lastFormatting(alice), refusal.getKey());
				}
			}
		}
		// None of the refused commands may leave a trace: the scale stays 1, spurt stays off, the
		// food list stays empty and the siphon multiplier stays 0.
		assertEquals(1f, target(alice));
		assertFalse(((PlayerEntityExt) alice).getSpurt());
		assertTrue(((PlayerEntityExt) alice).GetArray().isEmpty());
		assertEquals(0f, ((EventNumbers) alice).getSiphonMultiplier());
		class_1799 ray = hold(alice, "size_ray", 1);
		assertEquals("[Alice] please choose a multiplier larger than 0.0000001", console.run("/rp SizeRay Settings 0").strip());
		// The refused setting does not even create a tag on the ray.
		assertFalse(ray.method_7985());
		hold(alice, "delicious_sandwich", 1);
		// Holding food without any serum in the inventory is refused.
		assertEquals("[Alice] Not enough amplifying serum to spike this food!", console.run("/rp Food spike 2 1").strip());
		for (int i = 0; i < 20; i++) {
			// Twenty saves fill every slot, so the next save is refused in red.
			console.run("/rp customCarry CarrySaves Save s" + i);
		}
		assertEquals("[Alice] no more save slots", console.run("/rp customCarry CarrySaves Save s20").strip());
		assertEquals(List.of(class_124.field_1061), lastFormatting(alice));
	}
}
