/*
 * Checks the mod's mixin behaviour in a running Console world. Each test sizes players or spawned
 * mobs through Pehkui, sets up blocks, settings or commands, then calls the hooked game method
 * directly or ticks, and asserts on motion, health, block state, scale or NBT. Within a test,
 * entities meant to stay apart are placed ten or more blocks from each other. One test reads
 * scopic.mixins.json and checks that every listed mixin was merged into its loaded target, then
 * loads the same targets again in a new JVM through LoadClasses. A server setting swapped by
 * reflection is restored in a finally block, since ScopicConfig.SERVER is static and outlives the
 * test.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rallano.scopic.Console.MAIN;
import static rallano.scopic.Console.block;
import static rallano.scopic.Console.hit;
import static rallano.scopic.Console.item;
import static rallano.scopic.Console.scale;
import static rallano.scopic.Console.size;
import static rallano.scopic.Console.spawn;
import static rallano.scopic.Console.target;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.flemmli97.flan.api.ClaimHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1439;
import net.minecraft.class_1536;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1680;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1914;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2440;
import net.minecraft.class_2487;
import net.minecraft.class_2538;
import net.minecraft.class_2557;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_3853;
import net.minecraft.class_4970;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import rallano.scopic.config.ScopicConfig;
import rallano.scopic.items.RegisterArmor;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ScaleUtils;

class MixinsTest {
	private final Console console = new Console("Alice:4", "Bob:0");
	private final class_3222 alice = console.player("Alice");
	private final class_3222 bob = console.player("Bob");
	private final class_3218 world = console.world;

	private <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z, float scale) {
		// Sets both scale and target, so the size holds from the first tick with no resize in
		// progress.
		return size(console.spawn(type, x, y, z), scale);
	}

	@Test
	void aPlayerFourTimesBiggerPicksUpAnEntityAndHoldsUpItsArm() {
		// At 3.9 the interaction mounts nothing; at 4 the zombie rides Alice and she counts as
		// carrying. After a tick it sits 1.8 × 4 × 0.69 + 0.025 × log10(4) ≈ 4.968 + 0.015 above
		// her feet. Posing a player model for her sets the asserted arm value of -1.5.
		class_1642 zombie = spawn(class_1299.field_6051, 1, 0, 0, 1);
		size(alice, 3.9f);
		alice.method_7287(zombie, MAIN);
		assertFalse(zombie.method_5765());
		size(alice, 4);
		alice.method_7287(zombie, MAIN);
		assertSame(alice, zombie.method_5854());
		assertTrue(((PlayerEntityExt) alice).isCarrying());
		console.tick(1);
		assertEquals(alice.method_23318() + 1.8 * 4 * 0.69 + 0.025 * Math.log10(4), zombie.method_23318(), 1e-5, "held up on the carrier's head");
		class_591<class_1657> model = new class_591<>(new class_630(), false);
		model.method_2819(alice, 0, 0, 0, 0, 0);
		assertEquals(-1.5f, model.field_3401.field_3654);
	}

	@Test
	void aCarriedMobThatDiesDropsOutWithoutACrash() {
		class_1642 zombie = spawn(class_1299.field_6051, 1, 0, 0, 1);
		// A zombie at zero health that rides Alice must be removed within 20 ticks, with no
		// exception thrown from the ticks.
		zombie.method_5804(alice);
		zombie.method_6033(0);
		console.tick(20);
		assertTrue(zombie.method_31481());
	}

	@Test
	void aTinyPlayerHoldingStringClimbsOntoAMobFourTimesBigger() {
		class_1642 zombie = spawn(class_1299.field_6051, 1, 0, 0, 1);
		// Bob at 0.25 is a quarter of the zombie's scale 1; holding string, his interaction mounts
		// him on it.
		size(bob, 0.25f).method_6122(MAIN, new class_1799(class_1802.field_8276));
		bob.method_7287(zombie, MAIN);
		assertSame(zombie, bob.method_5854());
	}

	@Test
	void aTinyRiderSteersASpider() {
		class_1628 spider = spawn(class_1299.field_6079, 5, 0, 5, 1);
		size(bob, 0.25f);
		// Bob at 0.25 rides the spider; forward input 1 gives the spider a z velocity of 0.5 after
		// one tick.
		bob.method_5804(spider);
		bob.field_6250 = 1;
		console.tick(1);
		assertEquals(0.5, spider.method_18798().field_1350, 1e-6);
	}

	@Test
	void aRiptideStrikesTheMobAheadAndNotThePassenger() {
		List<class_1309> struck = new ArrayList<>();
		// The anonymous zombie records every target passed to method_5997 and exposes the
		// protected method_6035, so the riptide hit can run with a chosen box. The box is the
		// union of the carrier's box and the box of the zombie ahead, which also covers the
		// passenger sitting on the carrier; still, only the zombie ahead is recorded.
		var carrier = new class_1642(class_1299.field_6051, world) {
			@Override
			protected void method_5997(class_1309 target) { struck.add(target); }
			void riptide(class_238 box) { method_6035(box, box); }
		};
		carrier.method_5814(100, 0, 100);
		world.method_8649(carrier);
		class_1642 passenger = spawn(class_1299.field_6051, 100, 0, 100, 1);
		class_1642 ahead = spawn(class_1299.field_6051, 101, 0, 100, 1);
		passenger.method_5804(carrier);
		carrier.riptide(carrier.method_5829().method_991(ahead.method_5829()));
		assertEquals(List.of(ahead), struck);
	}

	@Test
	void aPlayerWithASlimeBallStandsOnABigMob() {
		// A zombie of scale 4 stands at the origin. Alice, holding a slime ball, starts at y 7.6
		// just above it, and one tick leaves her feet on the top of its box, on the ground.
		class_1642 zombie = spawn(class_1299.field_6051, 0.5, 0, 0.5, 4);
		alice.method_5814(0.6, 7.6, 0.6);
		alice.method_6122(MAIN, new class_1799(class_1802.field_8777));
		console.tick(1);
		assertEquals(zombie.method_5829().field_1325, alice.method_23318(), 1e-6);
		assertTrue(alice.method_24828());
	}

	@Test
	void holdingStringBesideABigMobLeavesItClimbable() {
		spawn(class_1299.field_6051, 0.5, 0, 0.5, 1);
		// Alice at 0.25 stands beside a scale-1 zombie, four times her size. After a first tick
		// with string in the off hand, forward input without the string gives a vertical velocity
		// of 0.3.
		size(alice, 0.25f).method_5814(0.85, 0, 0.5);
		alice.method_6122(MAIN, new class_1799(class_1802.field_8777));
		alice.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8276));
		console.tick(1);
		alice.method_6122(class_1268.field_5810, class_1799.field_8037);
		alice.field_6250 = 1;
		console.tick(1);
		assertEquals(0.3, alice.method_18798().field_1351, 1e-6);
	}

	@Test
	void aLeverRefusesATinyPlayer() {
		class_2338 pos = new class_2338(3, 0, 3);
		world.method_8501(pos, class_2246.field_10363.method_9564());
		size(alice, 0.125f);
		// At 0.125 the lever returns one result and at 0.2 the other, so the cut-off lies between
		// those scales.
		assertEquals(class_1269.field_5814, class_2246.field_10363.method_9534(world.method_8320(pos), world, pos, alice, MAIN, hit(pos)));
		size(alice, 0.2f);
		assertEquals(class_1269.field_5811, class_2246.field_10363.method_9534(world.method_8320(pos), world, pos, alice, MAIN, hit(pos)));
	}

	@Test
	void tinyPlayersPressNoPlateNorTripAWireAndGiantsPassWebs() {
		class_2338 pos = new class_2338(3, 0, 3);
		alice.method_5814(3.5, 0, 3.5);
		// Two newly built blocks of the plate and wire classes are each checked at 0.125 and at 1.
		// The powered property must end true only above 0.125.
		for (class_2248 block : List.of(new class_2440(class_4970.class_2251.method_9637(class_3614.field_15914)), new class_2538(class_4970.class_2251.method_9637(class_3614.field_15914)))) {
			for (float scale : new float[] {0.125f, 1}) {
				world.method_8501(pos, block.method_9564());
				block.method_9548(world.method_8320(pos), world, pos, size(alice, scale));
				assertEquals(scale > 0.125f, world.method_8320(pos).method_11654(class_2741.field_12484));
			}
		}
		// After the web touch, the field it writes on Alice is the zero vector at scale 200 and
		// has x 0.25 at scale 1.
		class_2246.field_10343.method_9548(class_2246.field_10343.method_9564(), world, pos, size(alice, 200));
		assertEquals(class_243.field_1353, alice.field_17046);
		class_2246.field_10343.method_9548(class_2246.field_10343.method_9564(), world, pos, size(alice, 1));
		assertEquals(0.25, alice.field_17046.field_1352);
	}

	@Test
	void aGiantWeighsOnAWeightedPlateAsItsScale() {
		class_2338 pos = new class_2338(3, 0, 3);
		class_2557 plate = new class_2557(15, class_4970.class_2251.method_9637(class_3614.field_15914));
		world.method_8501(pos, plate.method_9564());
		alice.method_5814(3.5, 0, 3.5);
		// Scale-8 Alice on the weighted plate gives it a power of 8, her scale.
		plate.method_9548(world.method_8320(pos), world, pos, size(alice, 8));
		assertEquals(8, world.method_8320(pos).method_11654(class_2557.field_11739));
	}

	@Test
	void aGiantCrushesTheSmallMobsAtItsFeet() {
		// A zombie at 0.5 at the feet of scale-8 Alice loses 4 health in one tick, from 20 to 16.
		class_1642 zombie = spawn(class_1299.field_6051, 0.5, 0, 0.5, 0.5f);
		size(alice, 8);
		alice.method_5814(0.5, 0, 0.5);
		console.tick(1);
		assertEquals(16f, zombie.method_6032());
	}

	@Test
	void aSneakingGiantSmashesTheBlocksAroundABrokenBlockOutsideClaims() {
		// With punch destruction on and set to 2 and 100, breaking stone at (0, 5, 0) while
		// sneaking at 8 clears the block above and the block one to -x. It keeps the block two to
		// +x and the blocks one to three further along z, which lie in Bob's claim.
		console.run("/rp destruction punch enable");
		console.run("/rp destruction punch 2 100");
		size(alice, 8).method_5660(true);
		class_2338 pos = new class_2338(0, 5, 0);
		fill(pos, 3);
		ClaimHandler.getPermissionStorage(world).addClaim(bob.method_5667(), pos.method_10069(-3, -3, 1), pos.method_10069(3, 3, 3));
		class_2246.field_10340.method_9576(world, pos, world.method_8320(pos), alice);
		assertTrue(world.method_8320(pos.method_10084()).method_26215());
		assertTrue(world.method_8320(pos.method_10069(-1, 0, 0)).method_26215());
		assertFalse(world.method_8320(pos.method_10069(2, 0, 0)).method_26215(), "the scaled power stops at maxScaledExplosionSize over the explosion scale");
		assertFalse(world.method_8320(pos.method_10069(0, 0, 1)).method_26215(), "Bob's claim keeps its blocks");
		assertTrue(world.getEntities().stream().anyMatch(entity -> entity instanceof class_1540), "the broken blocks fly as falling blocks");
	}

	@Test
	void aSneakingOrWalkingGiantLeavesNoCopyOfTheBlocksItThrows() {
		console.run("/rp destruction shift enable");
		size(alice, 8).method_5660(true);
		// A radius-1 cube is 27 stones. One tick of shift destruction clears all of them, and
		// fewer than 27 falling blocks show that not every cleared block flies. Walking
		// destruction then clears a radius-2 cube.
		fill(new class_2338(0, 4, -4), 1);
		console.tick(1);
		assertTrue(cleared(new class_2338(0, 4, -4), 1));
		assertTrue(world.getEntities().stream().filter(entity -> entity instanceof class_1540).count() < 27, "blocks fly at the spawn chance");
		console.run("/rp destruction walk enable");
		alice.method_5660(false);
		fill(new class_2338(0, 2, 0), 2);
		console.tick(1);
		assertTrue(cleared(new class_2338(0, 2, 0), 2));
	}

	@Test
	void aSprintingGiantBreaksNothingWhenTheServerForbidsRunning() throws Exception {
		// allowRunDestruction is a Supplier field of the static SERVER config; it is replaced by
		// one returning false, and the original goes back in finally for the tests after this one.
		Field allowRun = ScopicConfig.Server.class.getField("allowRunDestruction");
		allowRun.setAccessible(true);
		Supplier<Boolean> setting = ScopicConfig.SERVER.allowRunDestruction;
		allowRun.set(ScopicConfig.SERVER, (Supplier<Boolean>) () -> false);
		try {
			console.run("/rp destruction run enable");
			size(alice, 8).method_5728(true);
			fill(new class_2338(0, 2, 0), 2);
			console.tick(1);
			assertFalse(cleared(new class_2338(0, 2, 0), 2));
		} finally {
			allowRun.set(ScopicConfig.SERVER, setting);
		}
	}

	@Test
	void aTinyAttackerKnocksAGiantBackLess() {
		// Alice's hit on a scale-4 zombie one block to +x gives it an x velocity of only 0.1.
		class_1642 zombie = spawn(class_1299.field_6051, 1.5, 0, 0.5, 4);
		alice.method_7324(zombie);
		assertEquals(0.1, zombie.method_18798().field_1352, 1e-6);
	}

	@Test
	void aGiantDoesNotPickUpItems() {
		// Scale-8 Alice standing on the item leaves it in the world; back at 1, she picks it up
		// within a tick.
		class_1542 item = new class_1542(world, 10, 0, 10, new class_1799(class_1802.field_8777));
		world.method_8649(item);
		size(alice, 8);
		alice.method_5814(10, 0, 10);
		console.tick(1);
		assertFalse(item.method_31481());
		size(alice, 1);
		console.tick(1);
		assertTrue(item.method_31481());
	}

	@Test
	void aTinyAnglerIsPulledToItsGroundedHook() {
		// Alice at 0.125 has a grounded bobber one block to +x; reeling in with the rod gives her
		// a velocity of 1 on x and 0.5 on y.
		size(alice, 0.125f);
		class_1536 bobber = new class_1536(alice, world, 0, 0);
		bobber.method_5814(alice.method_23317() + 1, alice.method_23318(), alice.method_23321());
		bobber.method_24830(true);
		alice.field_7513 = bobber;
		class_1787 rod = new class_1787(new class_1792.class_1793().method_7895(64));
		rod.method_7836(world, alice, MAIN);
		assertEquals(1, alice.method_18798().field_1352, 1e-6);
		assertEquals(0.5, alice.method_18798().field_1351, 1e-6);
		class_1799 held = new class_1799(rod);
		// Normal-sized Bob casts at a zombie three blocks off with the hook sent to +x; after 4
		// ticks, reeling in adds 5 damage to the held rod.
		bob.method_6122(MAIN, held);
		spawn(class_1299.field_6051, bob.method_23317() + 3, bob.method_23318(), bob.method_23321(), 1);
		rod.method_7836(world, bob, MAIN);
		bob.field_7513.method_18800(1, 0, 0);
		console.tick(4);
		rod.method_7836(world, bob, MAIN);
		assertEquals(5, held.method_7919(), "a normal-sized angler's rod wears as it reels in a mob");
	}

	@Test
	void aNormalSizedMobRendersAsFarAsItsSizeAllows() {
		class_1428 chicken = console.chicken(0, 0, 0);
		// The arguments are squared distances: the chicken renders at 30 blocks and not at 40,
		// with the boundary at 32 per the message.
		assertTrue(chicken.method_5640(30 * 30));
		assertFalse(chicken.method_5640(40 * 40), "half a block on average: 32 blocks");
	}

	@Test
	void hitboxScalesStopAtTheConfiguredMaximum() {
		// A height scale of 16 is read back as 8 through ScaleUtils, the configured maximum.
		ScaleTypes.HITBOX_HEIGHT.getScaleData(alice).setScale(16);
		assertEquals(8f, ScaleUtils.getBoundingBoxHeightScale(alice));
	}

	@Test
	void everyMixinAppliesToItsLoadedTarget() throws Exception {
		JsonObject json;
		// The config gives a package plus two lists of class names, "mixins" and "client", which
		// are read in that order.
		try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/scopic.mixins.json"), StandardCharsets.UTF_8)) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		}
		List<String> allTargets = new ArrayList<>();
		for (String list : List.of("mixins", "client")) {
			for (JsonElement entry : json.getAsJsonArray(list)) {
				String mixin = json.get("package").getAsString() + "." + entry.getAsString();
				ClassNode node = new ClassNode();
				try (InputStream in = getClass().getResourceAsStream("/" + mixin.replace('.', '/') + ".class")) {
					// SKIP_CODE keeps declarations and annotations, which is all the checks below
					// read.
					new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
				}
				// A mixin has members of its own if any method that is not a constructor or static
				// initialiser (names starting with "<") lacks @Shadow; only such mixins are
				// expected to show merged methods.
				boolean ownMembers = node.methods.stream().anyMatch(method -> !method.name.startsWith("<") && (method.visibleAnnotations == null
						|| method.visibleAnnotations.stream().noneMatch(annotation -> annotation.desc.endsWith("/Shadow;"))));
				// @Mixin is kept in the class file as an invisible annotation. ASM stores
				// annotation values as a flat list of name, value, name, value, so the entry after
				// "value" is the list of target Types.
				List<?> targets = node.invisibleAnnotations.stream().filter(annotation -> annotation.desc.endsWith("/Mixin;")).findFirst().orElseThrow().values;
				for (Object target : (List<?>) targets.get(targets.indexOf("value") + 1)) {
					allTargets.add(((Type) target).getClassName());
					// Loads the target without running its static initialiser.
					Class<?> loaded = Class.forName(((Type) target).getClassName(), false, getClass().getClassLoader());
					// An interface mixin must make the target implement it. Any other mixin with
					// members of its own must leave a method marked @MixinMerged naming that
					// mixin. Mixins with only shadows and constructors are just loaded.
					if ((node.access & Opcodes.ACC_INTERFACE) != 0) {
						assertTrue(Class.forName(mixin).isAssignableFrom(loaded), mixin);
					} else if (ownMembers) {
						assertTrue(Arrays.stream(loaded.getDeclaredMethods()).map(method -> method.getAnnotation(MixinMerged.class))
								.anyMatch(merged -> merged != null && merged.mixin().equals(mixin)), mixin);
					}
				}
			}
		}
		// Again in a new JVM where Mixin requires each injector to find its call site or field in the stand-in bodies.
		allTargets.addAll(0, List.of("-Dmixin.debug.countInjections=true", LoadClasses.class.getName()));
		// The two entries added in front become a JVM system property and the main class, so
		// LoadClasses receives only the target names and prints their count; the log must report
		// allTargets.size() minus those two.
		String log = Console.java(Files.createTempDirectory("mixins"), "", allTargets.toArray(String[]::new));
		assertTrue(log.contains("loaded " + (allTargets.size() - 2)), log);
	}

	@Test
	void destructionSettingsSurviveSavingAndRespawning() {
		console.run("/rp destruction punch 3 40");
		// Alice's saved NBT carries the punch settings of 3 and 40; reading it into Bob gives him
		// power 3 and percent 40. A new player built from Alice's profile and copied from her also
		// keeps percent 40.
		class_2487 nbt = alice.method_5647(new class_2487());
		bob.method_5651(nbt);
		assertEquals(3f, ((FeatureExt) bob).getPower());
		assertEquals(40f, ((FeatureExt) bob).getPercent());
		class_3222 respawned = new class_3222(alice.method_5682(), world, alice.method_7334());
		respawned.method_14203(alice, false);
		assertEquals(40f, ((FeatureExt) respawned).getPercent(), "and respawning");
	}

	@Test
	void aSmallPlayerStandsOnTheBoxOfAGiant() {
		// Alice at 4 gets a box set by the command. Bob at 1, holding a slime ball, starts 4.5
		// above her feet and after one tick stands on the ground 5 above.
		size(alice, 4);
		console.run("/rp box set 2 2 2 0 0 1");
		size(bob, 1).method_5814(alice.method_23317(), alice.method_23318() + 4.5, alice.method_23321());
		bob.method_6122(MAIN, new class_1799(class_1802.field_8777));
		console.tick(1);
		assertEquals(alice.method_23318() + 5, bob.method_23318(), 1e-6);
		assertTrue(bob.method_24828());
	}

	@Test
	void cactusSparesTinyAndGiantEntities() {
		class_2338 pos = new class_2338(0, 0, 0);
		class_2680 cactus = class_2246.field_10029.method_9564();
		// Health goes back to 20 before each touch, so the final 19 comes from the last touch, at
		// scale 1, which costs 1.
		for (float scale : new float[] { 0.125f, 4, 1 }) {
			size(alice, scale).method_6033(20);
			cactus.method_26204().method_9548(cactus, world, pos, alice);
		}
		assertEquals(19f, alice.method_6032());
	}

	@Test
	void flowersPrickTinyMobs() {
		// Two flowers ten blocks apart: in one tick the zombie at 0.125 loses 1 health and the
		// normal one loses none.
		world.method_8501(new class_2338(60, 0, 60), class_2246.field_10449.method_9564());
		world.method_8501(new class_2338(70, 0, 60), class_2246.field_10449.method_9564());
		class_1642 tiny = spawn(class_1299.field_6051, 60.5, 0, 60.5, 0.125f);
		class_1642 normal = spawn(class_1299.field_6051, 70.5, 0, 60.5, 1);
		console.tick(1);
		assertEquals(19f, tiny.method_6032());
		assertEquals(20f, normal.method_6032());
	}

	@Test
	void fallDamageRules() {
		size(alice, 0.5f);
		// Alice at 0.5 lands on stone after 1.5 blocks and drops to 18.5. Back at 1 with health 20
		// and leaf boots, an 8-block fall costs her 2.
		alice.field_6017 = 1.5f;
		class_2246.field_10340.method_9554(world, class_2246.field_10340.method_9564(), new class_2338(0, -1, 0), alice, 1.5f);
		assertEquals(18.5f, alice.method_6032(), "a fall over 1.25 blocks hurts a small player");
		size(alice, 1).method_6033(20);
		alice.method_5673(class_1304.field_6166, new class_1799(RegisterArmor.LEAF_BOOTS));
		alice.method_5747(8, 1, class_1282.field_5868);
		assertEquals(18f, alice.method_6032(), "leaf boots cut the fall damage to a quarter");
	}

	@Test
	void aTinyEntityFreezesInSnow() {
		world.method_8501(new class_2338(20, 0, 20), class_2246.field_10477.method_9564());
		class_1642 tiny = spawn(class_1299.field_6051, 20.5, 0, 20.5, 0.25f);
		class_1642 normal = spawn(class_1299.field_6051, 20.5, 0, 20.5, 1);
		// After 3 ticks in the same snow block, the zombie at 0.25 reads 3 and the normal one 0.
		console.tick(3);
		assertEquals(3, tiny.method_32312());
		assertEquals(0, normal.method_32312());
	}

	@Test
	void aGrowingGiantBreaksTheBlocksItGrowsInto() {
		console.run("/rp destruction grow enable");
		// Alice at 4 grows toward 8 with grow destruction on: in one tick the stone three blocks
		// above her breaks, and the stone ten blocks off to +x stays.
		size(alice, 4);
		ScaleTypes.BASE.getScaleData(alice).setTargetScale(8);
		class_2338 above = alice.method_24515().method_10086(3);
		world.method_8501(above, class_2246.field_10340.method_9564());
		world.method_8501(above.method_10069(10, 0, 0), class_2246.field_10340.method_9564());
		console.tick(1);
		assertTrue(world.method_8320(above).method_26215());
		assertFalse(world.method_8320(above.method_10069(10, 0, 0)).method_26215());
	}

	@Test
	void aThrownCreeperExplodesAgainstABlock() {
		class_1548 creeper = spawn(class_1299.field_6046, 40.6, 0, 40.5, 1);
		class_2338 wall = new class_2338(41, 0, 40);
		world.method_8501(wall, class_2246.field_10340.method_9564());
		// The creeper stands beside the wall block at x 41. Unthrown, it is still there after a
		// tick; once flagged as thrown, the next tick removes it and the wall is gone.
		console.tick(1);
		assertFalse(creeper.method_31481(), "a creeper that is not thrown stays");
		((CreeperExt) creeper).setThrowd(true);
		console.tick(1);
		assertTrue(creeper.method_31481());
		assertTrue(world.method_8320(wall).method_26215());
	}

	@Test
	void thrownBlocksAndMobsHurtWhatTheyFlyIntoWhicheverWayTheyMove() {
		// z grows by 20 each round, to 110 and then 130, keeping the two setups apart. Each thrown
		// entity moves to -x into a zombie half a block away and costs it 1 health.
		double z = 90;
		for (class_1299<? extends class_1297> type : List.of(class_1299.field_6089, class_1299.field_6051)) {
			class_1297 thrown = spawn(type, 91, 0, z += 20, 1);
			class_1642 struck = spawn(class_1299.field_6051, 90.5, 0, z, 1);
			((CreeperExt) thrown).setThrowd(true);
			thrown.method_18800(-1, 0, 0);
			console.tick(1);
			assertEquals(19f, struck.method_6032(), type.toString());
		}
	}

	@Test
	void aGiantSnowballFreezesTheSmallMobItHits() {
		// A scale-8 snowball owned by Alice starts two blocks from the zombie and moves to +x.
		// After the hit the zombie reads 40 and has the checked effect.
		class_1642 zombie = spawn(class_1299.field_6051, 81, 0, 80, 1);
		class_1680 snowball = spawn(class_1299.field_6068, 79, 0, 80, 8);
		snowball.method_7432(alice);
		snowball.method_18800(1, 0, 0);
		console.tick(1);
		assertEquals(40, zombie.method_32312());
		assertTrue(zombie.method_6059(class_1294.field_5909));
	}

	/**
	 * Fills a cube of side 2 × radius + 1 around the centre with stone.
	 */
	private void fill(class_2338 centre, int radius) {
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					world.method_8501(centre.method_10069(x, y, z), class_2246.field_10340.method_9564());
				}
			}
		}
	}

	/**
	 * Walks the same inclusive cube and returns false at the first block that is not air.
	 */
	private boolean cleared(class_2338 centre, int radius) {
		for (class_2338 pos : class_2338.method_10094(centre.method_10263() - radius, centre.method_10264() - radius, centre.method_10260() - radius, centre.method_10263() + radius, centre.method_10264() + radius, centre.method_10260() + radius)) {
			if (!world.method_8320(pos).method_26215()) {
				return false;
			}
		}
		return true;
	}

	@Test
	void sizeRulesForJumpingMiningAndHarvesting() {
		// Sneaking at 4 gives a jump velocity of 0.63, which is 1.5 × 0.42. Still sneaking at 0.5
		// gives 0.42 / 0.5^0.62 ≈ 0.65. The speed of mining stone is 0.5 at scale 0.5 and 0.1 at
		// 0.05. Stone is harvestable by hand at 4 but not at 1.
		size(alice, 4).method_5660(true);
		alice.method_6043();
		assertEquals(0.63, alice.method_18798().field_1351, 1e-6, "a big sneaker jumps half as high again");
		size(alice, 0.5f).method_6043();
		assertEquals(0.42 / Math.pow(0.5, 0.62), alice.method_18798().field_1351, 1e-6, "a small sneaker jumps higher");
		class_2680 stone = class_2246.field_10340.method_9564();
		assertEquals(0.5f, alice.method_7351(stone));
		size(alice, 0.05f);
		assertEquals(0.1f, alice.method_7351(stone), 1e-6, "tinier players mine at a tenth");
		size(alice, 1);
		assertFalse(alice.method_7305(stone));
		size(alice, 4);
		assertTrue(alice.method_7305(stone), "a player four times bigger breaks stone by hand");
	}

	@Test
	void aTinyMobDoesNotPushAGiant() {
		// The two zombies overlap, 0.3 apart; after a tick the giant has no x velocity while the
		// tiny one moves to +x.
		class_1642 giant = spawn(class_1299.field_6051, 30, 0, 30, 4);
		class_1642 tiny = spawn(class_1299.field_6051, 30.3, 0, 30, 0.25f);
		console.tick(1);
		assertEquals(0, giant.method_18798().field_1352);
		assertTrue(tiny.method_18798().field_1352 > 0);
	}

	@Test
	void aSpikedPotionResizesItsDrinker() {
		// A potion in hand and the serum in the inventory let the spike command act; drinking the
		// spiked potion found in the main inventory sets the target to 0.5.
		alice.method_6122(MAIN, new class_1799(class_1802.field_8574));
		alice.method_31548().method_7394(new class_1799(RegisterItems.AMPLIFYING_SERUM));
		console.run("/rp Food spike 0.5 1");
		class_1799 spiked = alice.method_31548().field_7547.stream().filter(stack -> stack.method_31574(class_1802.field_8574)).findFirst().orElseThrow();
		class_1802.field_8574.method_7861(spiked, world, alice);
		assertEquals(0.5f, ScaleTypes.BASE.getScaleData(alice).getTargetScale());
	}

	@Test
	void lightningShrinksWhatItStrikes() {
		class_1642 zombie = spawn(class_1299.field_6051, 1, 0, 0, 2);
		// Lightning on a scale-2 zombie gives 2 × 0.8 = 1.6.
		zombie.method_5800(world, class_1299.field_6112.method_5883(world));
		assertEquals(1.6f, ScaleTypes.BASE.getScaleData(zombie).getScale(), 1e-6);
	}

	@Test
	void aPickaxeShrinksAnIronGolemAndWears() {
		class_1439 golem = spawn(class_1299.field_6147, 1, 0, 0, 1);
		class_1799 pickaxe = new class_1799(new class_1810(new class_1792.class_1793()));
		alice.method_6122(MAIN, pickaxe);
		// Two pickaxe interactions take the golem from 1 to 0.8 and leave the pickaxe with 1
		// damage.
		golem.method_5688(alice, MAIN);
		golem.method_5688(alice, MAIN);
		assertEquals(0.8f, ScaleTypes.BASE.getScaleData(golem).getScale(), 1e-6);
		assertEquals(1, pickaxe.method_7919());
	}

	@Test
	void eventsResizeOnKillsAndBrokenBlocks() {
		// With the kill event set to 0.5 and toggled on, Alice's kill of a 1-health zombie raises
		// her target from 1 to 1.5. Bob's block-break event of 2 takes him from 1 to 3.
		console.run("/rpevent Active Kill set 0.5");
		console.run("/rpevent Active Kill toggle");
		class_1642 zombie = spawn(class_1299.field_6051, 1, 0, 0, 1);
		zombie.method_6033(1);
		alice.method_7324(zombie);
		assertEquals(1.5f, ScaleTypes.BASE.getScaleData(alice).getTargetScale());
		console.run("Bob: /rpevent Active BlockBreak AllBlocks 2");
		class_2246.field_10340.method_9576(world, new class_2338(0, -1, 0), class_2246.field_10340.method_9564(), bob);
		assertEquals(3f, ScaleTypes.BASE.getScaleData(bob).getTargetScale());
	}

	@Test
	void damageScalingSkipsARefusedHit() {
		console.run("/rpevent Passive damageScaling set 10");
		// With the flag set through method_5684(true), the hit is refused, and a damage scaling of
		// 10 leaves the target at 1.
		alice.method_5684(true);
		alice.method_5643(class_1282.field_5869, 10);
		assertEquals(1f, target(alice));
	}

	@Test
	void anArrowFourTimesBiggerCarriesTheMobItHits() {
		class_1642 zombie = spawn(class_1299.field_6051, 2, 0, 10, 1);
		// A scale-4 arrow at y 1 flies to +x into the zombie two blocks away. After 3 ticks the
		// arrow remains, the zombie has lost 2 health and sits lifted to y 1, and no stuck arrow
		// is counted.
		class_1667 arrow = spawn(class_1299.field_6122, 0, 1, 10, 4);
		arrow.method_7432(alice);
		arrow.method_18800(1, 0, 0);
		console.tick(3);
		assertFalse(arrow.method_31481());
		assertEquals(18f, zombie.method_6032());
		assertEquals(new class_243(2, 1, 10), zombie.method_19538());
		assertEquals(0, zombie.method_6022(), "no stuck arrow is counted");
	}

	@Test
	void aGiantArrowBreaksTheBlocksAroundWhereItHits() {
		// Even with shoot set to 0, a scale-8 arrow at y 20 clears the stones at x -6, 1 and 6 in
		// one tick.
		console.run("/rp destruction shoot 0");
		class_1667 arrow = spawn(class_1299.field_6122, 0.5, 20.5, 120.5, 8);
		arrow.method_7432(alice);
		arrow.method_18800(1, 0, 0);
		for (int x : new int[] {-6, 1, 6}) {
			world.method_8501(new class_2338(x, 20, 120), class_2246.field_10340.method_9564());
		}
		console.tick(1);
		for (int x : new int[] {-6, 1, 6}) {
			assertTrue(world.method_8320(new class_2338(x, 20, 120)).method_26215(), "x " + x);
		}
	}

	@Test
	void aGiantArrowHittingAMobLiftsTheBlocksAroundItOnce() {
		// With shoot at 100, the arrow hits the zombie at its spot; the stone beneath is cleared
		// and falling blocks appear.
		console.run("/rp destruction shoot 100");
		spawn(class_1299.field_6051, 140.5, 20, 140.5, 1);
		class_1667 arrow = spawn(class_1299.field_6122, 140.5, 20.5, 140.5, 8);
		arrow.method_7432(alice);
		arrow.method_18800(1, 0, 0);
		class_2338 stone = new class_2338(140, 19, 140);
		world.method_8501(stone, class_2246.field_10340.method_9564());
		console.tick(1);
		assertTrue(world.method_8320(stone).method_26215());
		assertTrue(world.getEntities().stream().anyMatch(entity -> entity instanceof class_1540));
	}

	@Test
	void aGiantArrowHittingABoatIsGone() {
		// A scale-4 arrow flying into a boat two blocks away is removed within 3 ticks.
		spawn(class_1299.field_6121, 2, 0, 160, 1);
		class_1667 arrow = spawn(class_1299.field_6122, 0, 0, 160, 4);
		arrow.method_18800(1, 0, 0);
		console.tick(3);
		assertTrue(arrow.method_31481());
	}

	@Test
	void aHookedMobFourTimesBiggerDragsTheAngler() {
		class_1787 rod = new class_1787(new class_1792.class_1793());
		// An angler at 0.25 hooks a scale-1 zombie five blocks off, four times her size. Within 6
		// ticks it is hooked and she moves to +x at 0.5; reeling in then leaves the zombie's x
		// velocity at 0.
		size(alice, 0.25f).method_5814(50.5, 0, 50.5);
		alice.method_6122(MAIN, new class_1799(rod));
		class_1642 zombie = spawn(class_1299.field_6051, 55.5, 0, 50.5, 1);
		rod.method_7836(world, alice, MAIN);
		alice.field_7513.method_18800(1, 0, 0);
		console.tick(6);
		assertSame(zombie, alice.field_7513.method_26957());
		assertEquals(0.5, alice.method_18798().field_1352, 1e-6);
		rod.method_7836(world, alice, MAIN);
		assertEquals(0, zombie.method_18798().field_1352, "reeling in does not pull a mob four times bigger");
	}

	@Test
	void tinyPlayersTireSlower() {
		size(alice, 0.5f);
		// Exhaustion of 4 at scale 0.5 adds only 2.
		alice.method_7322(4);
		assertEquals(2f, alice.method_7344().method_35219(), 1e-6);
	}

	@Test
	void smallFishingBobbersKeepTheirSpeed() {
		// A bobber at 0.5 keeps a motion scale of 1, while a player at 0.5 gets 0.5.
		class_1536 bobber = size(new class_1536(alice, world, 0, 0), 0.5f);
		assertEquals(1f, ScaleUtils.getMotionScale(bobber));
		assertEquals(0.5f, ScaleUtils.getMotionScale(size(alice, 0.5f)));
	}

	@Test
	void wanderingTradersSellTheAmplifyingSerum() {
		// Takes the first offer factory at index 2 of the wandering trader's trade map; the offer
		// it makes for Alice sells the serum.
		class_1914 offer = class_3853.field_17724.get(2)[0].method_7246(alice, new Random());
		assertTrue(offer.method_8250().method_31574(RegisterItems.AMPLIFYING_SERUM), "among the rare trades, which the trader reads");
	}

	/** Loads the classes named (so that the stand-in loader applies their mixins). */
	static class LoadClasses {
		/**
		 * Runs in the child JVM: Class.forName with initialise false loads each named class so its
		 * mixins are applied, then prints the count that the parent test looks for in the log.
		 */
		public static void main(String[] names) throws ClassNotFoundException {
			for (String name : names) {
				Class.forName(name, false, LoadClasses.class.getClassLoader());
			}
			System.out.println("loaded " + names.length);
		}
	}
}
