package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import rallano.scopic.config.ScopicConfig;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;

import virtuoel.pehkui.api.ScaleTypes;

/** The rules the commands rest on: permission gates, notations, the carry save argument, the cooldown, bounds checks. */
class CommandRulesTest {
	static final String REFUSED = "command at position";

	static float target(class_1657 player) {
		return ScaleTypes.BASE.getScaleData(player).getTargetScale();
	}

	static class_2561 lastMessage(class_1657 player) {
		List<class_2561> messages = player.getReceivedMessages();
		return messages.get(messages.size() - 1);
	}

	@Test
	void eachGateReadsItsOwnPermissionSetting() throws Exception {
		Console console = new Console("Alice:4", "Bob:2");
		Map<String, String> gates = Map.ofEntries(
			Map.entry("rpCommandPermissionLevel", "/rp type additive"),
			Map.entry("RpFoodPermission", "/rp Food get scopic:leaf"),
			Map.entry("RpSpurtPermission", "/rp spurt enable"),
			Map.entry("RpCustomCarryPermission", "/rp customCarry CarrySaves Load x"),
			Map.entry("RpEmoteResizePermission", "/rp EmoteDestruction toggle"),
			Map.entry("RpBoxPermission", "/rp box toggle"),
			Map.entry("RpSizerayPermission", "/rp SizeRay Settings 2"),
			Map.entry("RpDestructionPermission", "/rp destruction all enable"),
			Map.entry("RpRandomPermission", "/rp random set 1 1"),
			Map.entry("ServerSizeCommandPermissionLevel", "/serversize get"),
			Map.entry("RpEventsCommandPermissionLevel", "/rpevent Active Siphon toggle"),
			Map.entry("NotationscaleCommandPermissionLevel", "/Notationscale"));
		for (Map.Entry<String, String> gate : gates.entrySet()) {
			Field setting = ScopicConfig.Server.class.getField(gate.getKey());
			setting.setAccessible(true);
			Object kept = setting.get(ScopicConfig.SERVER);
			setting.set(ScopicConfig.SERVER, (Supplier<Integer>) () -> 3);
			try {
				assertTrue(console.run("Bob: " + gate.getValue()).contains(REFUSED), gate.getKey());
				assertFalse(console.run(gate.getValue()).contains(REFUSED), gate.getKey());
			} finally {
				setting.set(ScopicConfig.SERVER, kept);
			}
			assertFalse(console.run("Bob: " + gate.getValue()).contains(REFUSED), gate.getKey());
		}
	}

	@Test
	void adminRpNeedsLevelTwoAndDevCommandsTheListedNames() {
		Console console = new Console("Alice:1", "Bob:2", "DevUserGamma:0");
		assertEquals("[Alice] Unknown or incomplete command at position 0: <--[HERE]", console.run("/AdminRp Bob rp random set 2 2").strip());
		console.run("Bob: /AdminRp Alice rp random set 2 2");
		assertEquals(2f, target(console.main.player("Alice")));
		assertTrue(console.run("/DevCommand toggle").contains(REFUSED));
		assertTrue(console.run("Bob: /LunaCommand toggle").contains(REFUSED));
		assertEquals("[DevUserGamma] toggled to true", console.run("DevUserGamma: /LunaCommand toggle").strip());
	}

	@Test
	void realHeightReadsTheNotationsUnitAndKeepsTheScaleInBounds() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		assertEquals("[Alice] Invalid notation: minecraft:kilo at position 24: ...lHeight 2 <--[HERE]", console.run("/serversize RealHeight 2 kilo").strip());
		assertEquals(1f, target(alice));
		console.run("/serversize RealHeight 1.875 None");
		assertEquals(1f, target(alice));
		console.run("/serversize RealHeight 18.75 Centi");
		assertEquals(0.1f, target(alice), 1e-6);
		console.run("/serversize RealHeight 1.875 Quecto");
		assertEquals(1e-30f, target(alice), 1e-36);
		console.run("/serversize RealHeight 1 Zetta");
		assertEquals(8e9f, target(alice));
		console.run("/serversize RealHeight 0 Kilo");
		assertEquals(1e-30f, target(alice));
	}

	@Test
	void notationscaleChoosesTheUnitBySizeOrAsAsked() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		Map<Float, String> told = Map.of(0.5f, "9.38dm", 1000f, "1.88km", 2e9f, "3.75Gm", 1e-28f, "187.50qm");
		for (Map.Entry<Float, String> size : told.entrySet()) {
			ScaleTypes.BASE.getScaleData(alice).setScale(size.getKey());
			assertEquals("[Alice] you are " + size.getValue() + " tall.", console.run("/Notationscale").strip());
		}
		ScaleTypes.BASE.getScaleData(alice).setScale(2000f);
		assertEquals("[Alice] you are 3.75km tall.", console.run("/Notationscale Alice Kilo").strip());
		assertTrue(console.run("/Notationscale Alice Kilo metres").contains("Invalid notation"));
	}

	@Test
	void notationscaleKeepsAPrivateSizeFromOthersOnly() {
		Console console = new Console("Alice:4", "Bob:0");
		console.run("Bob: /rp Config KeepSizeSecret toggle");
		assertEquals("[Alice] Player's size is private", console.run("/Notationscale Bob").strip());
		assertEquals("[Alice] Player's size is private", console.run("/Notationscale Bob Kilo").strip());
		assertEquals(List.of(class_124.field_1061), lastMessage(console.main.player("Alice")).formattings());
		assertEquals("[Bob] you are 1.88 meters tall.", console.run("Bob: /Notationscale Bob").strip());
	}

	@Test
	void carrySaveNamesTakeTheRestOfTheLine() {
		Console console = new Console("Alice:4");
		assertTrue(console.run("/rp customCarry CarrySaves Save two words").contains(REFUSED));
		assertEquals("[Alice] carry offset saved as \"two words\"", console.run("/rp customCarry CarrySaves Save \"two words\"").strip());
		assertEquals("[Alice] \"two words\" has been loaded", console.run("/rp customCarry CarrySaves Load two words").strip());
		assertEquals("[Alice] no save with name \"two\" found", console.run("/rp customCarry CarrySaves Delete two").strip());
		assertEquals(class_124.field_1061, lastMessage(console.main.player("Alice")).formattings().get(0));
	}

	@Test
	void carryOffsetsWaitTenSecondsBetweenChanges() {
		Console console = new Console("Alice:4");
		CustomCarryOffsetSetter alice = (CustomCarryOffsetSetter) console.main.player("Alice");
		console.run("/rp customCarry setOffset 1 2 3 true");
		assertEquals("[Alice] please wait 9 seconds!", console.run("/rp customCarry modify 1 1 1 false").strip());
		assertEquals(class_124.field_1061, lastMessage(console.main.player("Alice")).formattings().get(0));
		assertEquals(List.of(1f, 2f, 3f, true), List.of(alice.getOffsetDistance(), alice.getRotationOffset(), alice.getHeightOffset(), alice.getPassengerInvis()));
	}

	@Test
	void outOfBoundsValuesAreRefusedInRed() {
		Console console = new Console("Alice:4", "Bob:0");
		class_3222 alice = console.main.player("Alice");
		Map<String, String> refusals = Map.of(
			"/serversize set 0", "sizes below 0.0000000000001 are currently disabled with this command",
			"/rp SizeRay Settings 2 true", "Please hold your size ray in main hand",
			"/rp Food spike 2 1", "You can only spike food items!");
		for (Map.Entry<String, String> refusal : refusals.entrySet()) {
			assertEquals("[Alice] " + refusal.getValue(), console.run(refusal.getKey()).strip());
			assertEquals(List.of(class_124.field_1061), lastMessage(alice).formattings());
		}
		assertEquals(1f, target(alice));
		class_1799 ray = new class_1799(CommandsTest.item("size_ray"));
		alice.method_6122(class_1268.field_5808, ray);
		assertEquals("[Alice] please choose a multiplier larger than 0.0000001", console.run("/rp SizeRay Settings 0").strip());
		assertFalse(ray.method_7985());
		alice.method_6122(class_1268.field_5808, new class_1799(CommandsTest.item("delicious_sandwich")));
		assertEquals("[Alice] Not enough amplifying serum to spike this food!", console.run("/rp Food spike 2 1").strip());
		for (int i = 0; i < 20; i++) {
			console.run("/rp customCarry CarrySaves Save s" + i);
		}
		assertEquals("[Alice] no more save slots", console.run("/rp customCarry CarrySaves Save s20").strip());
		assertEquals(List.of(class_124.field_1061), lastMessage(alice).formattings());
	}

	@Test
	void spurtFoodAndSiphonSettingsAreChecked() {
		Console console = new Console("Alice:4");
		PlayerEntityExt alice = (PlayerEntityExt) console.main.player("Alice");
		assertEquals("[Alice] please choose a minimum that is lower than me max!", console.run("/rp spurt 2 1 50 3").strip());
		assertEquals("[Alice] please choose a chance between 0 and 100", console.run("/rp spurt 1 2 101 3").strip());
		assertEquals("[Alice] interval cannot be lower than 0!", console.run("/rp spurt 1 2 50 0").strip());
		assertFalse(alice.getSpurt());
		assertEquals("[Alice] please choose a food Item!", console.run("/rp Food set scopic:leaf 2").strip());
		assertEquals("[Alice] please choose a positive number!", console.run("/rp Food set -1 scopic:delicious_sandwich").strip());
		assertEquals("[Alice] this item has no rp value!", console.run("/rp Food set 1 scopic:delicious_sandwich").strip());
		assertTrue(alice.GetArray().isEmpty());
		assertEquals("[Alice] please chose a number greater than -1000", console.run("/rpevent Active Siphon set -1000").strip());
		assertEquals(0f, ((EventNumbers) alice).getSiphonMultiplier());
	}

	@Test
	void punchPowerIsCappedByTheConfig() {
		Console console = new Console("Alice:4");
		console.run("/rp destruction punch 100 50");
		assertEquals(ScopicConfig.SERVER.maxExplosionSize.get(), ((FeatureExt) console.main.player("Alice")).getPower());
	}
}
