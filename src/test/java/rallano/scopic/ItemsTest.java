/*
 * Exercises the mod's items through the calls the game makes for a right click, for finishing a
 * meal, for clicking a mob and for ticking. Each test then checks the resulting Pehkui target
 * scales, stack counts and NBT. JUnit builds a new instance for each test method, so every test
 * gets its own Console, world and players. Food eaten by the client player lands on Alice's target
 * scale on the server. Items used on a mob go through the player's entity interaction call, and
 * items used on oneself go through use(). Lasers and other timed effects need console ticks before
 * their results show.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rallano.scopic.Console.MAIN;
import static rallano.scopic.Console.hold;
import static rallano.scopic.Console.item;
import static rallano.scopic.Console.last;
import static rallano.scopic.Console.scale;
import static rallano.scopic.Console.size;
import static rallano.scopic.Console.target;

import io.github.flemmli97.flan.api.ClaimHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4057;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.blocks.CustomProperties;
import rallano.scopic.entity.LaserEntity;

import virtuoel.pehkui.api.ScaleTypes;

/** The items, used, eaten or held as the game does it. */
class ItemsTest {
	/**
	 * The name strings with their colon suffix are passed to Main as given.
	 */
	final Console console = new Console("Alice:4", "Bob:0");
	final class_3222 alice = console.player("Alice");
	final class_3222 bob = console.player("Bob");
	/**
	 * The client side's player object; the sandwich tests show that what it eats changes Alice's
	 * target on the server.
	 */
	final class_746 client = console.main.client.field_1724;

	/** The player uses what they hold in the main hand, as the game's right click does. */
	private static void use(class_1657 player) {
		// Uses the player's own world and the main hand, so the side the item runs on follows the
		// player: client for the client player, the server world for alice and bob.
		player.method_5998(MAIN).method_7913(player.field_6002, player, MAIN);
	}

	/** The player eats or drinks up what they hold in the main hand. */
	private static void eat(class_1657 player) {
		// Finishes using the stack at once, with no eating time, so the effect of food or drink
		// applies immediately.
		player.method_5998(MAIN).method_7910(player.field_6002, player);
	}

	private class_1428 chicken() {
		return console.chicken(0.5, 0, 2.5);
	}

	/**
	 * Counts LaserEntity instances in the server world, to tell when a fired laser has hit
	 * something or expired.
	 */
	private long lasers() {
		return console.world.getEntities().stream().filter(e -> e instanceof LaserEntity).count();
	}

	// Resizing food and drink

	@Test
	void sandwichSendsTheGrownScaleFromTheClientToTheServer() {
		class_1799 sandwiches = hold(client, "delicious_sandwich", 3);
		eat(client);
		assertEquals(4f, target(alice));
		assertTrue(sandwiches.method_7960());
	}

	@Test
	void aSandwichEatenFromTheOffHandLeavesTheMainHandAlone() {
		// The main hand holds five empty syringes, so the count afterwards shows that the off-hand
		// sandwich took nothing from the main hand; the off-hand bite brings the target to 3.
		class_1799 held = hold(client, "empty_syringe", 5);
		class_1799 sandwiches = new class_1799(item("delicious_sandwich"), 2);
		client.method_6122(class_1268.field_5810, sandwiches);
		sandwiches.method_7910(client.field_6002, client);
		assertEquals(3f, target(alice));
		assertEquals(5, held.method_7947());
	}

	@Test
	void eachResizingDrinkSendsAScaleOfItsRange() {
		// Each range is [low, high): the small drinks land below 1 and the big ones at or above 1.
		// Map.of has no fixed iteration order, but each check reads the current target absolutely,
		// so the order in which the drinks are taken does not matter.
		Map<String, float[]> ranges = Map.of("potion_of_small", new float[] {0, 1}, "green_keg", new float[] {0, 0.01f}, "potion_of_big", new float[] {1, 101}, "red_keg", new float[] {1, 1001});
		for (Map.Entry<String, float[]> range : ranges.entrySet()) {
			hold(client, range.getKey(), 1);
			eat(client);
			assertTrue(target(alice) >= range.getValue()[0] && target(alice) < range.getValue()[1], range.getKey() + ": " + target(alice));
		}
		// The target left by whichever drink came last is read here, so the chocolate is compared
		// against it and not against a fixed number.
		float before = target(alice);
		hold(client, "neutral_chocolate", 1);
		eat(client);
		assertEquals(before, target(alice), "the chocolate leaves a player of scale 1 on the client alone");
		// After /serversize set 5 and 25 ticks, the same chocolate no longer leaves the target
		// alone and brings it back to 1.
		console.run("/serversize set 5");
		console.tick(25);
		hold(client, "neutral_chocolate", 1);
		eat(client);
		assertEquals(1f, target(alice));
	}

	@Test
	void powerfulGrapeMakesAGiantAGodAndSparesTheSmallAndTheCreative() {
		// At 256 the grape sends nothing, as the null last() below confirms for this eat and the
		// creative one.
		size(alice, 256f);
		hold(alice, "powerful_grape", 1);
		eat(alice);
		alice.method_31549().field_7477 = true;
		size(alice, 300f);
		hold(alice, "powerful_grape", 1);
		eat(alice);
		assertEquals(300f, ScaleTypes.BASE.getScaleData(alice).getScale());
		assertNull(last(alice));
		// Out of creative at 300, the grape sets the base scale to 4294967296 and the reach scale
		// to 0, sends the welcome message, and the player ends up dead.
		alice.method_31549().field_7477 = false;
		hold(alice, "powerful_grape", 1);
		eat(alice);
		assertEquals(4294967296f, ScaleTypes.BASE.getScaleData(alice).getScale());
		assertEquals(0f, ScaleTypes.REACH.getScaleData(alice).getScale());
		assertEquals("Welcome to the realm of gods", alice.getReceivedMessages().get(0).getString());
		assertTrue(alice.method_29504(), "the server's side deals almighty damage");
	}

	// Syringes

	@Test
	void emptySyringeDrawsHalfTheUsersSize() {
		// Drawing on oneself halves the target from 1 to 0.5 and uses up one of the two syringes.
		// The filled syringe goes to inventory slot 1 and stores the drawn 0.5 under "filled".
		class_1799 syringes = hold(alice, "empty_syringe", 2);
		use(alice);
		assertEquals(0.5f, target(alice));
		assertEquals(1, syringes.method_7947());
		class_1799 filled = alice.method_31548().method_5438(1);
		assertTrue(filled.method_31574(item("filled_syringe")));
		assertEquals(0.5f, filled.method_7969().method_10583("filled"));
	}

	@Test
	void emptySyringeFillsFromAMobOrAFluidSourceAndWaitsForAResizeToEnd() {
		// On a chicken of scale 3 the draw halves it to 1.5, and that 1.5 is stored in the filled
		// syringe.
		class_1428 chicken = size(chicken(), 3f);
		hold(alice, "empty_syringe", 1);
		assertEquals(class_1269.field_5812, alice.method_7287(chicken, MAIN));
		assertEquals(1.5f, target(chicken));
		assertEquals(1.5f, alice.method_31548().method_5438(1).method_7969().method_10583("filled"));
		// The same draw on the client, against a client-side chicken, leaves the stack at one, so
		// mob draws happen on the server only.
		class_1799 onClient = hold(client, "empty_syringe", 1);
		client.method_7287(Console.spawn(client.field_6002, class_1299.field_6132, 0.5, 0, 2.5), MAIN);
		assertEquals(1, onClient.method_7947(), "the server alone draws from a mob");

		// Pitch 90 aims the use downward at the shrink fluid of strength 7 placed at (0, 1, 0).
		// The resulting fluid syringe lands in slot 2 with 7 stored, and the user's size is
		// untouched.
		alice.method_36457(90f);
		console.world.method_8501(new class_2338(0, 1, 0), CustomBlocks.SHRINK_FLUID_BLOCK.method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 7));
		hold(alice, "empty_syringe", 1);
		use(alice);
		class_1799 fluid = alice.method_31548().method_5438(2);
		assertTrue(fluid.method_31574(item("shrinking_fluid_syringe")));
		assertEquals(7f, fluid.method_7969().method_10583("filled"));
		assertEquals(1f, target(alice), "drawing fluid leaves the user's size alone");

		// Air replaces the fluid so there is nothing to aim at. A target of 2 against a current
		// scale of 1 counts as mid-resize, and the syringe stays unused.
		console.world.method_8501(new class_2338(0, 1, 0), class_2246.field_10124.method_9564());
		ScaleTypes.BASE.getScaleData(alice).setTargetScale(2f);
		class_1799 waiting = hold(alice, "empty_syringe", 1);
		use(alice);
		assertEquals(1, waiting.method_7947(), "no syringe is drawn while the user is still resizing");
	}

	@Test
	void filledSyringeInjectsItsStoredSize() {
		// A filled syringe storing 0.5 adds it to the user's 1, giving 1.5, and leaves an empty
		// syringe in the main hand.
		hold(alice, "filled_syringe", 1).method_7948().method_10548("filled", 0.5f);
		use(alice);
		assertEquals(1.5f, target(alice));
		assertTrue(alice.method_6047().method_31574(item("empty_syringe")));
	}

	@Test
	void fluidSyringesInjectTheirStrengthIntoMobsAndAnEmptyOneAddsOne() {
		class_1428 chicken = chicken();
		// A shrinking fluid syringe of strength 2 takes the chicken from 1 to 0.25 and leaves an
		// empty syringe behind. A growth fluid syringe with no stored strength takes its user from
		// 1 to 2.
		hold(alice, "shrinking_fluid_syringe", 1).method_7948().method_10548("filled", 2f);
		alice.method_7287(chicken, MAIN);
		assertEquals(0.25f, target(chicken));
		assertTrue(alice.method_6047().method_31574(item("empty_syringe")));
		hold(alice, "growth_fluid_syringe", 1);
		use(alice);
		assertEquals(2f, target(alice));
	}

	// Size controller

	@Test
	void sizeControllerLinksAMobAndAppliesItsMode() {
		class_1428 chicken = size(chicken(), 4f);
		class_1799 controller = hold(alice, "size_controller", 1);
		alice.method_7287(chicken, MAIN);
		// Linking stores only the mob's id under "ID": the equality with a compound holding just
		// that id shows that no mode or multiplier is written until one is set.
		class_2487 settings = controller.method_7969();
		assertEquals(chicken.method_5628(), settings.method_10550("ID"));
		class_2487 link = new class_2487();
		link.method_10569("ID", chicken.method_5628());
		assertEquals(link, settings, "the link alone is stored");
		// The modes work on current scales. size() sets both scale and target, but these uses
		// change only targets, so the chicken's scale stays 2 after size(chicken, 2f). Default: 4
		// × 0.5 = 2. Mode 1 with multi 3: 2 + 3 = 5. Mode 2: set to 3. Mode 4: Alice's 4 and the
		// chicken's 2 trade places. Mode 5 with multi 0.25: the chicken gets 2 × 0.25 = 0.5, and
		// Alice gains the 1.5 it lost, 1 + 1.5 = 2.5.
		use(alice);
		assertEquals(2f, target(chicken), "multiply by a half");
		size(chicken, 2f);
		// Values written into the compound read from the stack are seen by the next use, with no
		// relinking.
		settings.method_10569("mode", 1);
		settings.method_10548("multi", 3f);
		use(alice);
		assertEquals(5f, target(chicken), "add");
		settings.method_10569("mode", 2);
		use(alice);
		assertEquals(3f, target(chicken), "set");
		size(alice, 4f);
		settings.method_10569("mode", 4);
		use(alice);
		assertEquals(4f, target(chicken), "swap");
		assertEquals(2f, target(alice), "swap");
		size(alice, 1f);
		settings.method_10569("mode", 5);
		settings.method_10548("multi", 0.25f);
		use(alice);
		assertEquals(0.5f, target(chicken), "steal");
		assertEquals(2.5f, target(alice), "steal");
		settings.method_10569("mode", 3);
		// Mode 3 on Bob sets his spurt flag, and a link to a player stores his UUID under
		// "ConnectedEntity".
		alice.method_7287(bob, MAIN);
		use(alice);
		assertTrue(((PlayerEntityExt) bob).getSpurt(), "spurt");
		assertEquals(bob.method_5667(), controller.method_7969().method_25926("ConnectedEntity"));
	}

	@Test
	void sizeControllerForgetsAMobThatLeftTheWorldAsThePlayerTicks() {
		class_1428 chicken = chicken();
		class_1799 controller = hold(alice, "size_controller", 1);
		alice.method_7287(chicken, MAIN);
		// After one tick the link is still there; once the chicken is removed, a use and one more
		// tick clear "ID" from the held stack.
		console.tick(1);
		assertTrue(controller.method_7969().method_10545("ID"));
		chicken.method_31472();
		controller.method_7969().method_10569("speed", 10);
		use(alice);
		console.tick(1);
		assertFalse(alice.method_6047().method_7969().method_10545("ID"));
	}

	@Test
	void sizeControllerTooltipNamesWhatTheClientSees() {
		class_1799 controller = hold(alice, "size_controller", 1);
		alice.method_7287(bob, MAIN);
		List<class_2561> tooltip = new ArrayList<>();
		// All three calls add to one list. With no world nothing is added, and with the client
		// world and Bob linked his name is added. After relinking to a chicken that exists only in
		// the server world, nothing is added, so "Bob" is the only line.
		item("size_controller").method_7851(controller, null, tooltip, null);
		item("size_controller").method_7851(controller, console.main.client.field_1687, tooltip, null);
		alice.method_7287(chicken(), MAIN);
		item("size_controller").method_7851(controller, console.main.client.field_1687, tooltip, null);
		assertEquals(List.of("Bob"), tooltip.stream().map(class_2561::getString).toList());
	}

	@Test
	void sizeControllerLinksNothingInsideAnotherPlayersClaim() {
		class_1428 chicken = chicken();
		// The claim around the origin belongs to a random UUID and not to Alice. The interaction
		// returns the other result, and the controller is left without any link.
		ClaimHandler.getPermissionStorage(console.world).addClaim(UUID.randomUUID(), new class_2338(-5, -5, -5), new class_2338(5, 5, 5));
		class_1799 controller = hold(alice, "size_controller", 1);
		assertEquals(class_1269.field_5814, alice.method_7287(chicken, MAIN));
		assertFalse(controller.method_7985());
	}

	// Size ray and laser

	@Test
	void sizeRayFiresALaserThatMultipliesTheMobItHits() {
		// The chicken stands four blocks along z. The laser is owned by Alice, and within five
		// ticks it has multiplied the chicken's 1 to 0.9 and is gone.
		class_1428 chicken = console.chicken(0.5, 0, 4.5);
		hold(alice, "size_ray", 1);
		use(alice);
		LaserEntity laser = (LaserEntity) console.world.getEntities().stream().filter(e -> e instanceof LaserEntity).findFirst().orElseThrow();
		assertEquals(alice, laser.method_24921());
		console.tick(5);
		assertEquals(0.9f, target(chicken));
		assertEquals(0, lasers());
	}

	@Test
	void aLaserOfARaySetToAddAddsAndALaserThatHitsNothingExpires() {
		class_1428 chicken = console.chicken(0.5, 0, 4.5);
		hold(alice, "size_ray", 1);
		// The command makes the ray add 2, so the hit chicken goes from 1 to 3. Turning Alice by
		// 180 degrees fires into empty space; that laser is still there after 99 ticks and gone on
		// the 100th.
		console.run("/rp SizeRay Settings 2 false");
		use(alice);
		console.tick(5);
		assertEquals(3f, target(chicken));
		alice.method_36456(180f);
		use(alice);
		console.tick(99);
		assertEquals(1, lasers());
		console.tick(1);
		assertEquals(0, lasers());
	}

	@Test
	void aPlayerWhoRefusesExternalResizingKeepsTheirSize() {
		bob.method_5814(0.5, 0, 3);
		// Bob switches external resizing off through the toggle command. Across the syringe,
		// filled syringe, controller and laser attempts, Alice receives the refusal message four
		// times in all, and Bob's target stays 1.
		console.run("Bob: /rp Config AllowExternalResizing toggle");
		hold(alice, "empty_syringe", 1);
		alice.method_7287(bob, MAIN);
		assertEquals("target cannot be externally resized", last(alice));
		hold(alice, "filled_syringe", 1);
		alice.method_7287(bob, MAIN);
		hold(alice, "size_controller", 1);
		alice.method_7287(bob, MAIN);
		use(alice);
		hold(alice, "size_ray", 1);
		use(alice);
		console.tick(5);
		assertEquals(1f, target(bob));
		assertEquals(4, alice.getReceivedMessages().stream().filter(m -> m.getString().equals("target cannot be externally resized")).count());
	}

	// Sleeping bag, buckets, armour

	@Test
	void theSleepingBagInHandIsABedToSleepThroughTheNightIn() {
		// Time 14000 is night, and holding the bag counts as having a bed. After Alice's use and
		// Bob's call at his block position, Alice is still asleep at tick 99 and awake at tick
		// 100, with the clock at 24000, the next morning.
		console.world.method_29199(14000);
		hold(alice, "sleeping_bag", 1);
		assertTrue(alice.method_18406(), "holding it counts as a bed");
		use(alice);
		bob.method_18403(bob.method_24515());
		console.tick(99);
		assertTrue(alice.method_6113());
		console.tick(1);
		assertFalse(alice.method_6113());
		assertFalse(console.world.method_23886(), "it is day");
		assertEquals(24000L, console.world.method_8401().method_217(), "the next morning");
	}

	@Test
	void theShrinkingBucketPlacesItsFluidWhereThePlayerLooks() {
		// The stone one block below the origin gives a surface; looking straight down, the bucket
		// places shrink fluid at the origin.
		console.world.method_8501(new class_2338(0, -1, 0), class_2246.field_10340.method_9564());
		alice.method_36457(90f);
		hold(alice, "shrinking_fluid_bucket", 1);
		use(alice);
		assertTrue(console.world.method_8320(new class_2338(0, 0, 0)).method_27852(CustomBlocks.SHRINK_FLUID_BLOCK));
	}

	@Test
	void leafArmourWearsWithTheWearersSizeButNotAtAQuarterOfIt() {
		List<class_1792> pieces = List.of(item("leaf_boots"), item("leaf_leggings"), item("leaf_chestplate"), item("leaf_helmet"));
		// Armour slots 0 to 3 take boots, leggings, chestplate and helmet, in that order.
		for (int slot = 0; slot < 4; slot++) {
			alice.method_31548().field_7548.set(slot, new class_1799(pieces.get(slot)));
		}
		// A tick at 0.25 adds no wear; a tick at 2 adds 4 × 2 = 8 to each piece.
		for (float scale : new float[] {0.25f, 2f}) {
			size(alice, scale);
			console.tick(1);
		}
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(8, alice.method_31548().method_7372(slot).method_7919(), pieces.get(slot) + " wears 4 per tick and scale, from a quarter of the size");
		}
	}

	@Test
	void softSocksAreTintedWithTheirDye() {
		// 0x3366CC is written as the dye colour, and the colour provider registered for the item
		// returns it for layer 0.
		class_1799 socks = new class_1799(item("soft_socks"));
		((class_4057) item("soft_socks")).method_7799(socks, 0x3366CC);
		assertEquals(0x3366CC, ColorProviderRegistry.ITEM.get(item("soft_socks")).getColor(socks, 0));
	}
}
