package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.flemmli97.flan.api.ClaimHandler;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4057;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.blocks.CustomProperties;
import rallano.scopic.entity.LaserEntity;
import rallano.scopic.gui.SizeControllerScreen;

import virtuoel.pehkui.api.ScaleTypes;

class ItemsTest {
	private static final class_1268 MAIN = class_1268.field_5808;

	/** The mod's item registered under scopic:id. */
	private static class_1792 item(String id) {
		return class_2378.field_11142.method_10223(new class_2960("scopic", id));
	}

	private static class_1799 hold(class_1657 player, String id, int count) {
		class_1799 stack = new class_1799(item(id), count);
		player.method_6122(MAIN, stack);
		return stack;
	}

	/** The player uses what they hold in the main hand, as the game's right click does. */
	private static void use(class_1657 player) {
		player.method_5998(MAIN).method_7913(player.field_6002, player, MAIN);
	}

	/** The player eats or drinks up what they hold in the main hand. */
	private static void eat(class_1657 player) {
		player.method_5998(MAIN).method_7910(player.field_6002, player);
	}

	private static float target(class_1297 entity) {
		return ScaleTypes.BASE.getScaleData(entity).getTargetScale();
	}

	private static class_1428 chicken(class_3222 near, double z) {
		class_1428 chicken = new class_1428(class_1299.field_6132, near.field_6002);
		chicken.method_5814(near.method_23317(), near.method_23318(), near.method_23321() + z);
		near.field_6002.method_8649(chicken);
		return chicken;
	}

	private static String last(class_1657 player) {
		List<class_2561> messages = player.getReceivedMessages();
		return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
	}

	/** What the size controller's screen sends when it is done: mode, multiplier, speed, spurt min/max/chance/delay. */
	private static void controllerSettings(int mode, float multi, int speed) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10797(class_310.method_1551().field_1724.method_5667());
		buf.writeInt(mode);
		buf.writeFloat(multi);
		buf.writeInt(speed);
		buf.writeFloat(2f);
		buf.writeFloat(3f);
		buf.writeFloat(40f);
		buf.writeFloat(60f);
		ClientPlayNetworking.send(Scopic.CONTROLLER_PACKET, buf);
	}

	private static long lasers(class_1937 world) {
		return world.getEntities().stream().filter(e -> e instanceof LaserEntity).count();
	}

	// C1
	@Test
	void sandwichSendsTheGrownScaleFromTheClientToTheServer() {
		Console console = new Console("Alice:4");
		class_746 client = console.main.client.field_1724;
		class_1799 sandwiches = hold(client, "delicious_sandwich", 3);
		eat(client);
		assertEquals(4f, target(console.main.player("Alice")));
		assertTrue(sandwiches.method_7960());
	}

	@Test
	void eachResizingDrinkSendsAScaleOfItsRange() {
		Console console = new Console("Alice:4");
		class_746 client = console.main.client.field_1724;
		class_3222 alice = console.main.player("Alice");
		hold(client, "potion_of_small", 1);
		eat(client);
		assertTrue(target(alice) >= 0 && target(alice) < 1, "small: " + target(alice));
		hold(client, "green_keg", 1);
		eat(client);
		assertTrue(target(alice) >= 0 && target(alice) < 0.01f, "green keg: " + target(alice));
		hold(client, "potion_of_big", 1);
		eat(client);
		assertTrue(target(alice) >= 1 && target(alice) < 101, "big: " + target(alice));
		hold(client, "red_keg", 1);
		eat(client);
		assertTrue(target(alice) >= 1 && target(alice) < 1001, "red keg: " + target(alice));
		float before = target(alice);
		hold(client, "neutral_chocolate", 1);
		eat(client);
		assertEquals(before, target(alice), "the chocolate leaves a player of scale 1 on the client alone");
		console.run("/serversize set 5");
		console.tick(25);
		hold(client, "neutral_chocolate", 1);
		eat(client);
		assertEquals(1f, target(alice));
	}

	// C2
	@Test
	void powerfulGrapeMakesAGiantAGod() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		ScaleTypes.BASE.getScaleData(alice).setScale(300f);
		hold(alice, "powerful_grape", 1);
		eat(alice);
		assertEquals(4294967296f, ScaleTypes.BASE.getScaleData(alice).getScale());
		assertEquals(0f, ScaleTypes.REACH.getScaleData(alice).getScale());
		assertEquals("Welcome to the realm of gods", last(alice));
	}

	@Test
	void powerfulGrapeSparesTheSmallAndTheCreativeAndStrikesTheClientsGod() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_746 client = console.main.client.field_1724;
		ScaleTypes.BASE.getScaleData(alice).setScale(300f);
		console.tick(1);
		hold(client, "powerful_grape", 1);
		eat(client);
		assertTrue(client.method_29504(), "the client's side deals almighty damage");
		ScaleTypes.BASE.getScaleData(alice).setScale(256f);
		hold(alice, "powerful_grape", 1);
		eat(alice);
		ScaleTypes.BASE.getScaleData(alice).setScale(300f);
		alice.method_31549().field_7477 = true;
		hold(alice, "powerful_grape", 1);
		eat(alice);
		assertEquals(300f, ScaleTypes.BASE.getScaleData(alice).getScale());
		assertNull(last(alice));
	}

	// C3
	@Test
	void emptySyringeDrawsHalfTheUsersSize() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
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
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 2);
		ScaleTypes.BASE.getScaleData(chicken).setScale(3f);
		hold(alice, "empty_syringe", 1);
		assertEquals(class_1269.field_5812, alice.method_7287(chicken, MAIN));
		assertEquals(1.5f, target(chicken));
		assertEquals(1.5f, alice.method_31548().method_5438(1).method_7969().method_10583("filled"));

		alice.method_36457(90f);
		alice.field_6002.method_8501(new class_2338(0, 1, 0), CustomBlocks.SHRINK_FLUID_BLOCK.method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 7));
		hold(alice, "empty_syringe", 1);
		use(alice);
		class_1799 fluid = alice.method_31548().method_5438(2);
		assertTrue(fluid.method_31574(item("shrinking_fluid_syringe")));
		assertEquals(7f, fluid.method_7969().method_10583("filled"));
		assertEquals(1f, target(alice), "drawing fluid leaves the user's size alone");

		alice.field_6002.method_8501(new class_2338(0, 1, 0), class_2246.field_10124.method_9564());
		ScaleTypes.BASE.getScaleData(alice).setTargetScale(2f);
		class_1799 waiting = hold(alice, "empty_syringe", 1);
		use(alice);
		assertEquals(1, waiting.method_7947(), "no syringe is drawn while the user is still resizing");
	}

	// C4
	@Test
	void filledSyringeInjectsItsStoredSize() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		hold(alice, "filled_syringe", 1).method_7948().method_10548("filled", 0.5f);
		use(alice);
		assertEquals(1.5f, target(alice));
		assertTrue(alice.method_6047().method_31574(item("empty_syringe")));
	}

	@Test
	void fluidSyringesInjectTheirStrengthIntoMobsAndAnEmptyOneAddsOne() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 2);
		hold(alice, "shrinking_fluid_syringe", 1).method_7948().method_10548("filled", 2f);
		alice.method_7287(chicken, MAIN);
		assertEquals(0.25f, target(chicken));
		assertTrue(alice.method_6047().method_31574(item("empty_syringe")));
		hold(alice, "growth_fluid_syringe", 1);
		use(alice);
		assertEquals(2f, target(alice));
	}

	// C5
	@Test
	void sizeControllerLinksAMobAndResizesIt() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 2);
		class_1799 controller = hold(alice, "size_controller", 1);
		alice.method_7287(chicken, MAIN);
		assertEquals(chicken.method_5628(), controller.method_7969().method_10550("ID"));
		use(alice);
		assertEquals(0.5f, target(chicken));
	}

	@Test
	void sizeControllerAppliesTheModeTheScreenSent() {
		Console console = new Console("Alice:4", "Bob:0");
		class_3222 alice = console.main.player("Alice");
		class_3222 bob = console.main.player("Bob");
		class_1428 chicken = chicken(alice, 2);
		ScaleTypes.BASE.getScaleData(chicken).setScale(2f);
		class_1799 controller = hold(alice, "size_controller", 1);
		alice.method_7287(chicken, MAIN);
		controllerSettings(1, 3f, 20);
		use(alice);
		assertEquals(5f, target(chicken), "add");
		controllerSettings(2, 3f, 40);
		use(alice);
		assertEquals(3f, target(chicken), "set");
		assertEquals(40, ScaleTypes.BASE.getScaleData(chicken).getScaleTickDelay());
		ScaleTypes.BASE.getScaleData(alice).setScale(4f);
		controllerSettings(4, 3f, 20);
		use(alice);
		assertEquals(4f, target(chicken), "swap");
		assertEquals(2f, target(alice), "swap");
		ScaleTypes.BASE.getScaleData(alice).setScale(1f);
		controllerSettings(5, 0.25f, 20);
		use(alice);
		assertEquals(0.5f, target(chicken), "steal");
		assertEquals(2.5f, target(alice), "steal");
		controllerSettings(3, 1f, 20);
		alice.method_7287(bob, MAIN);
		use(alice);
		assertTrue(((PlayerEntityExt) bob).getSpurt(), "spurt");
		assertEquals(bob.method_5667(), controller.method_7969().method_25926("ConnectedEntity"));
	}

	@Test
	void sizeControllerForgetsAMobThatLeftTheWorldAsThePlayerTicks() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 2);
		class_1799 controller = hold(alice, "size_controller", 1);
		alice.method_7287(chicken, MAIN);
		console.tick(1);
		assertTrue(controller.method_7969().method_10545("ID"));
		chicken.method_31472();
		console.tick(1);
		assertFalse(alice.method_6047().method_7969().method_10545("ID"));
	}

	@Test
	void sizeControllerLinksNothingInsideAnotherPlayersClaim() {
		Console console = new Console("Alice:4", "Bob:0");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 2);
		ClaimHandler.getPermissionStorage(alice.method_14220()).addClaim(console.main.player("Bob").method_5667(), new class_2338(-5, -5, -5), new class_2338(5, 5, 5));
		class_1799 controller = hold(alice, "size_controller", 1);
		assertEquals(class_1269.field_5814, alice.method_7287(chicken, MAIN));
		assertFalse(controller.method_7985());
	}

	@Test
	void sneakUsingTheSizeControllerOpensItsScreenOnTheClient() {
		Console console = new Console("Alice:4");
		class_746 client = console.main.client.field_1724;
		client.method_5660(true);
		hold(client, "size_controller", 1);
		use(client);
		assertInstanceOf(SizeControllerScreen.class, console.main.client.field_1755);
	}

	// C6
	@Test
	void sizeRayFiresALaserWithTheRaysSettings() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		hold(alice, "size_ray", 1);
		console.run("/rp SizeRay Settings 2 false");
		use(alice);
		LaserEntity laser = (LaserEntity) alice.field_6002.getEntities().stream().filter(e -> e instanceof LaserEntity).findFirst().orElseThrow();
		assertEquals(2f, laser.multiplier);
		assertFalse(laser.multiplicative);
		assertEquals(alice, laser.method_24921());
	}

	// C7
	@Test
	void laserResizesTheMobItHitsAndIsGone() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 4);
		hold(alice, "size_ray", 1);
		use(alice);
		console.tick(5);
		assertEquals(0.9f, target(chicken));
		assertEquals(0, lasers(alice.field_6002));
	}

	@Test
	void laserAddsWhenNotMultiplicativeAndExpiresWhenItHitsNothing() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		class_1428 chicken = chicken(alice, 4);
		LaserEntity laser = new LaserEntity(alice.field_6002, alice.method_23317(), alice.method_23318(), alice.method_23321() + 1, 0f, 0f, 2f, false);
		laser.method_18800(0, 0, 1);
		alice.field_6002.method_8649(laser);
		console.tick(5);
		assertEquals(3f, target(chicken));
		hold(alice, "size_ray", 1);
		alice.method_36456(180f);
		use(alice);
		console.tick(99);
		assertEquals(1, lasers(alice.field_6002));
		console.tick(1);
		assertEquals(0, lasers(alice.field_6002));
	}

	@Test
	void aPlayerWhoRefusesExternalResizingKeepsTheirSize() {
		Console console = new Console("Alice:4", "Bob:0");
		class_3222 alice = console.main.player("Alice");
		class_3222 bob = console.main.player("Bob");
		bob.method_5814(0.5, 0, 3);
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

	// C8
	@Test
	void sleepingBagSleepsThroughTheNight() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		alice.method_14220().method_29199(14000);
		hold(alice, "sleeping_bag", 1);
		use(alice);
		assertTrue(alice.method_6113());
		console.tick(100);
		assertFalse(alice.method_6113());
		assertFalse(alice.field_6002.method_23886(), "it is day");
		assertEquals(alice.method_24515(), alice.method_26280(), "the bag is the spawn point");
	}

	@Test
	void holdingTheSleepingBagIsABedAndUsingItAgainGetsUp() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		hold(alice, "sleeping_bag", 1);
		assertTrue(alice.method_18406());
		use(alice);
		use(alice);
		assertFalse(alice.method_6113());
		assertFalse(((LivingEntityExt) alice).isAsleep());
	}

	// C9
	@Test
	void bucketsPlaceTheirFluidWhereThePlayerLooks() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		alice.field_6002.method_8501(new class_2338(0, -1, 0), class_2246.field_10340.method_9564());
		alice.method_36457(90f);
		hold(alice, "shrinking_fluid_bucket", 1);
		use(alice);
		assertTrue(alice.field_6002.method_8320(new class_2338(0, 0, 0)).method_27852(CustomBlocks.SHRINK_FLUID_BLOCK));
		alice.field_6002.method_8501(new class_2338(0, 0, 0), class_2246.field_10340.method_9564());
		hold(alice, "growing_fluid_bucket", 1);
		use(alice);
		assertTrue(alice.field_6002.method_8320(new class_2338(0, 1, 0)).method_27852(CustomBlocks.GROWING_FLUID_BLOCK));
	}

	// C10
	@Test
	void leafArmourWearsWithTheWearersSize() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		ScaleTypes.BASE.getScaleData(alice).setScale(2f);
		List<class_1792> pieces = List.of(item("leaf_boots"), item("leaf_leggings"), item("leaf_chestplate"), item("leaf_helmet"));
		for (int slot = 0; slot < 4; slot++) {
			alice.method_31548().field_7548.set(slot, new class_1799(pieces.get(slot)));
		}
		console.tick(1);
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(8, alice.method_31548().method_7372(slot).method_7919(), pieces.get(slot) + " wears 4 per tick and scale");
		}
	}

	@Test
	void leafArmourDoesNotWearAtAQuarterOfTheSize() {
		Console console = new Console("Alice:4");
		class_3222 alice = console.main.player("Alice");
		ScaleTypes.BASE.getScaleData(alice).setScale(0.25f);
		class_1799 boots = new class_1799(item("leaf_boots"));
		alice.method_31548().field_7548.set(0, boots);
		console.tick(1);
		assertEquals(0, boots.method_7919());
	}

	@Test
	void softSocksAreTintedWithTheirDye() {
		new Console("Alice:4");
		class_1799 socks = new class_1799(item("soft_socks"));
		((class_4057) item("soft_socks")).method_7799(socks, 0x3366CC);
		assertEquals(0x3366CC, ColorProviderRegistry.ITEM.get(item("soft_socks")).getColor(socks, 0));
	}
}
