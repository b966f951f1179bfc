package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import rallano.scopic.interfaces.BoxMaker;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;

import virtuoel.pehkui.api.ScaleTypes;

/** One test per command job (B1-B22), each typed at the console as the game's players would. */
class CommandsTest {
	static class_1792 item(String path) {
		return class_2378.field_11142.method_10223(new class_2960("scopic", path));
	}

	static float target(class_1657 player) {
		return ScaleTypes.BASE.getScaleData(player).getTargetScale();
	}

	/** The client's view of a player of the server. */
	static class_1657 seen(Console console, String name) {
		return console.main.client.field_1687.method_18470(console.main.player(name).method_5667());
	}

	@Test
	void b1FoodValuesAreSetReadAndRemoved() {
		Console console = new Console("Alice:4");
		console.run("/rp Food set scopic:delicious_sandwich 2");
		console.run("/rp Food set 4 scopic:delicious_sandwich");
		assertEquals("[Alice] delicious_sandwich has and rp value of 4.0", console.run("/rp Food get scopic:delicious_sandwich").strip());
		console.run("/rp Food remove scopic:delicious_sandwich");
		assertEquals("[Alice] that Item has no rp value!", console.run("/rp Food get scopic:delicious_sandwich").strip());
	}

	@Test
	void b2SpikingFoodSpendsSerum() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		alice.method_6122(class_1268.field_5808, new class_1799(item("delicious_sandwich"), 2));
		alice.method_31548().method_7394(new class_1799(item("amplifying_serum")));
		console.run("/rp Food spike 3 1");
		assertEquals(1, alice.method_5998(class_1268.field_5808).method_7947());
		assertEquals(1, alice.method_31548().method_5438(1).method_7919());
		assertEquals(3f, alice.method_31548().method_5438(2).method_7969().method_10583("SpikedMultiplier"));
	}

	@Test
	void b3TypeChoosesHowFoodValuesApply() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		console.run("/rp Food set scopic:neutral_chocolate 2");
		console.run("/rp type additive");
		alice.method_18866(alice.field_6002, new class_1799(item("neutral_chocolate")));
		assertEquals(3f, target(alice));
		console.run("/rp type multiplicative");
		console.tick(25);
		alice.method_18866(alice.field_6002, new class_1799(item("neutral_chocolate")));
		assertEquals(6f, target(alice));
	}

	@Test
	void b4SpurtKeepsItsSettingsAndSwitch() {
		Console console = new Console("Alice:4");
		PlayerEntityExt alice = (PlayerEntityExt) console.main.player("Alice");
		console.run("/rp spurt 1 2 50 3");
		assertEquals(List.of(1f, 2f, 50f, 3f), alice.getNumberz());
		assertTrue(alice.getSpurt());
		console.run("/rp spurt disable");
		assertFalse(alice.getSpurt());
		console.run("/rp spurt enable");
		assertTrue(alice.getSpurt());
	}

	@Test
	void b5CustomCarryOffsetReachesTheClient() {
		Console console = new Console("Alice:4", "Bob:0");
		console.run("Bob: /rp customCarry modify 1 2 3 true");
		CustomCarryOffsetSetter seen = (CustomCarryOffsetSetter) seen(console, "Bob");
		assertEquals(List.of(1f, 2f, 3f, true), List.of(seen.getOffsetDistance(), seen.getRotationOffset(), seen.getHeightOffset(), seen.getPassengerInvis()));
		console.run("/rp customCarry setOffset 4 5 6 false");
		CustomCarryOffsetSetter alice = (CustomCarryOffsetSetter) console.main.client.field_1724;
		assertEquals(List.of(4f, 5f, 6f, false), List.of(alice.getOffsetDistance(), alice.getRotationOffset(), alice.getHeightOffset(), alice.getPassengerInvis()));
	}

	@Test
	void b6CarrySavesAreSavedLoadedAndDeleted() {
		Console console = new Console("Alice:4");
		CustomCarryOffsetSetter alice = (CustomCarryOffsetSetter) console.main.player("Alice");
		PlayerEntityExt client = (PlayerEntityExt) console.main.client.field_1724;
		assertEquals("[Alice] carry offset saved as \"mine\"", console.run("/rp customCarry CarrySaves Save mine").strip());
		assertEquals("mine", client.getCustomCarries().getSaves().get(0).getId());
		console.run("/rp customCarry setOffset 1 2 3 true");
		assertEquals("[Alice] \"mine\" has been loaded", console.run("/rp customCarry CarrySaves Load mine").strip());
		assertEquals(0f, alice.getOffsetDistance());
		assertEquals(0f, ((CustomCarryOffsetSetter) client).getHeightOffset());
		assertEquals("[Alice] \"mine\" has been deleted", console.run("/rp customCarry CarrySaves Delete mine").strip());
		assertTrue(client.getCustomCarries().getSaves().get(0).isEmpty());
	}

	@Test
	void b7EmoteSwitchesReachTheClient() {
		Console console = new Console("Alice:4");
		class_1657 client = console.main.client.field_1724;
		assertEquals("[Alice] EmoteResizer has been enabled", console.run("/rp EmoteResizing toggle").strip());
		console.run("/rp EmoteResizing setResizing 3");
		assertTrue(((EmoteResizing) client).getEmoteResizing());
		assertEquals(3f, ((EmoteResizing) client).getResizingFactor());
		assertEquals("[Alice] Emote Destruction has been enabled", console.run("/rp EmoteDestruction toggle").strip());
		assertTrue(((EmoteDestruction) client).getEmoteDestroy());
		assertTrue(((EmoteDestruction) console.main.player("Alice")).getEmoteDestroy());
	}

	@Test
	void b8BoxIsSetOnBothSidesAndToggled() {
		Console console = new Console("Alice:4");
		BoxMaker alice = (BoxMaker) console.main.player("Alice");
		console.run("/rp box set 1 2 3 4 5 6");
		assertTrue(((BoxMaker) console.main.client.field_1724).getBox());
		assertEquals("[Alice] Box has been disabled", console.run("/rp box toggle").strip());
		assertFalse(alice.getBox());
	}

	@Test
	void b9SizeRaySettingsGoIntoTheHeldRay() {
		Console console = new Console("Alice:4");
		class_1799 ray = new class_1799(item("size_ray"));
		console.main.player("Alice").method_6122(class_1268.field_5808, ray);
		console.run("/rp SizeRay Settings 2 true");
		console.run("/rp SizeRay Settings 3");
		assertEquals(3f, ray.method_7969().method_10583("Multiplier"));
		assertTrue(ray.method_7969().method_10577("Multiplicative"));
	}

	@Test
	void b10DestructionSwitchesAndSettings() {
		Console console = new Console("Alice:4");
		FeatureExt alice = (FeatureExt) console.main.player("Alice");
		console.run("/rp destruction all enable");
		console.run("/rp destruction punch 5 50");
		console.run("/rp destruction shoot 30");
		console.run("/rp destruction jump disable");
		assertEquals(List.of(5f, 50f, 30f), List.of(alice.getPower(), alice.getPercent(), alice.getShootChance()));
		assertEquals(List.of(true, true, true, true, true, true, true, false), List.of(alice.getcan(), alice.getGrow(), alice.getRun(), alice.getSneak(), alice.getWalk(), alice.getBlowDestruction(), alice.getShoot(), alice.getJump()));
		console.run("/rp destruction all disable");
		assertFalse(alice.getRun() || alice.getcan() || alice.getShoot());
	}

	@Test
	void b11ConfigSwitches() {
		Console console = new Console("Alice:4");
		PlayerEntityExt alice = (PlayerEntityExt) console.main.player("Alice");
		console.run("/rp Config CarrySyncRotation true");
		assertTrue(((FeatureExt) console.main.client.field_1724).shouldSyncRotation());
		console.run("/rp Config DisplayCrushEffect false");
		assertFalse(alice.getCrushEffect());
		assertEquals("[Alice] Safe Growth Destruction has been enabled", console.run("/rp Config AltGrowthDestruction toggle").strip());
		assertEquals("[Alice] External resizing has been disabled", console.run("/rp Config AllowExternalResizing toggle").strip());
		assertEquals("[Alice] Size is now private", console.run("/rp Config KeepSizeSecret toggle").strip());
		assertEquals(List.of(true, false, true), List.of(alice.getSafeDestruct(), alice.getExternalResizing(), alice.getSecretSize()));
	}

	@Test
	void b12RandomSizesStayWithinTheirBounds() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		console.run("/rp random set 2 3");
		float set = target(alice);
		assertTrue(set >= 2 && set <= 3, "set " + set);
		console.tick(25);
		console.run("/rp random add 1 1");
		assertEquals(set + 1, target(alice), 1e-5);
		console.tick(25);
		console.run("/rp random multiply 2 2");
		assertEquals((set + 1) * 2, target(alice), 1e-5);
	}

	@Test
	void b13BlockBreakEventsKeepTheirBlocks() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		console.run("/rpevent Active BlockBreak SetBlocks minecraft:stone 2");
		console.run("/rpevent Active BlockBreak SetBlocks minecraft:cobblestone 3");
		console.run("/rpevent Active BlockBreak RemoveBlock minecraft:stone");
		assertEquals(List.of(class_2246.field_10445), ((EventNumbers) alice).GetBlockArray());
		assertEquals(3f, ((EventNumbers) alice).getBlockFloatValue(0));
		assertTrue(((Events) alice).getBlockBreak());
		console.run("/rpevent Active BlockBreak AllBlocks 4");
		assertTrue(((Events) alice).getAllBlockBreak() && !((Events) alice).getBlockBreak());
		console.run("/rpevent Active BlockBreak Operation multiplicative");
		assertEquals(2f, ((EventNumbers) alice).getOperation());
		console.run("/rpevent Active BlockBreak ClearBlocks");
		assertTrue(((EventNumbers) alice).GetBlockArray().isEmpty() && !((Events) alice).getAllBlockBreak());
	}

	@Test
	void b14SiphonAndKillSiphon() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		assertEquals("[Alice] Sipnoning has been enabled", console.run("/rpevent Active Siphon toggle").strip());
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
	void b15PassiveScalings() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		console.run("/rpevent Passive XpScaling Experience set 2");
		console.run("/rpevent Passive XpScaling Levels set 3");
		console.run("/rpevent Passive damageScaling set 4");
		assertEquals(List.of(2f, 3f, 4f), List.of(((EventNumbers) alice).getXpMultiplier(), ((EventNumbers) alice).getXpLevelMultiplier(), ((EventNumbers) alice).getDamageScaleMult()));
		assertTrue(((Events) alice).getXpScale() && ((Events) alice).getXpLevelScale() && ((Events) alice).getDamageScaling());
		assertEquals("[Alice] Damage scaling has been disabled", console.run("/rpevent Passive damageScaling toggle").strip());
		assertEquals("[Alice] XpLevel scaling has been disabled", console.run("/rpevent Passive XpScaling Levels toggle").strip());
		assertEquals("[Alice] Xp scaling has been disabled", console.run("/rpevent Passive XpScaling Experience toggle").strip());
	}

	@Test
	void b16AdminRpActsOnTheNamedPlayer() {
		Console console = new Console("Alice:2", "Bob:0");
		console.run("/AdminRp Bob rp random set 3 3");
		assertEquals(3f, target(console.main.player("Bob")));
		assertEquals(1f, target(console.main.player("Alice")));
		assertEquals("[Bob] Sipnoning has been enabled", console.run("/AdminRp Bob rpevent Active Siphon toggle").strip());
		console.run("/AdminRp Bob rp Food set scopic:delicious_sandwich 4");
		console.run("/AdminRp Bob rp Food set scopic:delicious_sandwich 9");
		assertEquals("[Bob] delicious_sandwich has and rp value of 9.0", console.run("/AdminRp Bob rp Food get scopic:delicious_sandwich").strip());
	}

	@Test
	void b17ServersizeSetsAndGetsTheBaseScale() {
		Console console = new Console("Alice:4");
		console.run("/serversize set 0.5");
		console.tick(25);
		assertEquals("[Alice] your base scale is 0.5", console.run("/serversize get").strip());
		assertEquals(0.5f, ScaleTypes.BASE.getScaleData(console.main.client.field_1724).getScale(), "the client sees the server's size");
		console.run("/serversize set 3");
		console.tick(21);
		assertEquals(3f, ScaleTypes.BASE.getScaleData(console.main.client.field_1724).getScale());
	}

	@Test
	void b18RealHeightTurnsAHeightIntoAScale() {
		Console console = new Console("Alice:4");
		console.run("/serversize RealHeight 3.75 Kilo");
		assertEquals(2000f, target(console.main.player("Alice")));
	}

	@Test
	void b19CompareRespectsKeepSizeSecret() {
		Console console = new Console("Alice:4", "Bob:0");
		console.run("/serversize set 4");
		console.tick(40);
		assertTrue(console.main.player("Bob").method_5805(), "Bob joined away from Alice and is not crushed");
		assertEquals("[Alice] you are 4.0x bigger than them", console.run("/serversize Compare Bob").strip());
		assertEquals("[Bob] they are 4.0x bigger than you", console.run("Bob: /serversize Compare Alice").strip());
		console.run("Bob: /rp Config KeepSizeSecret toggle");
		assertEquals("[Alice] Player's size is private", console.run("/serversize Compare Bob").strip());
	}

	@Test
	void b20DebugResetsMotionAndTickDelay() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		ScaleTypes.MOTION.getScaleData(alice).setScale(3);
		ScaleTypes.BASE.getScaleData(alice).setScaleTickDelay(5);
		console.run("/serversize debug");
		assertEquals(1f, ScaleTypes.MOTION.getScaleData(alice).getScale());
		assertEquals(20, ScaleTypes.BASE.getScaleData(alice).getScaleTickDelay());
	}

	@Test
	void b21NotationscaleTellsHeights() {
		Console console = new Console("Alice:4", "Bob:0");
		assertEquals("[Alice] you are 1.88 meters tall.", console.run("/Notationscale").strip());
		assertEquals("[Alice] they are 1.88 meters tall.", console.run("/Notationscale Bob").strip());
		assertEquals("[Alice] you are 187.50cm tall.", console.run("/Notationscale @s Centi").strip());
	}

	@Test
	void b22DevAndLunaSwitchesForTheListedNames() {
		Console console = new Console("DevUserAlpha:0");
		PlayerEntityExt dev = (PlayerEntityExt) console.main.player("DevUserAlpha");
		assertEquals("[DevUserAlpha] toggled to true", console.run("/DevCommand toggle").strip());
		assertEquals("[DevUserAlpha] toggled to true", console.run("/LunaCommand toggle").strip());
		assertTrue(dev.getDev() && dev.getLuna());
	}
}
