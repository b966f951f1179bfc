/*
 * Drives the mod's fluids, cauldrons, hamster wheel, potions, dispenser behaviours and damage
 * sources through the world and players of a Console, with Alice at level 4 and Bob at 0. The
 * helpers place blocks on the y 0 layer, fill dispensers, and call a block's use or tick handler
 * directly, so each step runs at once without player input or redstone. Time is moved on only
 * through console.tick. Each test then reads back the block state, the entities' scale or target
 * scale, inventories or messages. JUnit builds a new instance for each test, so each test gets its
 * own console and world.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static rallano.scopic.Console.MAIN;
import static rallano.scopic.Console.block;
import static rallano.scopic.Console.hit;
import static rallano.scopic.Console.item;
import static rallano.scopic.Console.last;
import static rallano.scopic.Console.scale;
import static rallano.scopic.Console.size;
import static rallano.scopic.Console.target;

import io.github.flemmli97.flan.api.ClaimHandler;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1428;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_1680;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2585;
import net.minecraft.class_2601;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5556;

import org.junit.jupiter.api.Test;

import rallano.scopic.blocks.CustomProperties;
import rallano.scopic.entity.LaserEntity;
import rallano.scopic.interfaces.PotionsEffectSetter;

import virtuoel.pehkui.api.ScaleTypes;

class BlocksTest {
	/**
	 * Each argument is a player name and, after the colon, the level that permission checks see.
	 */
	final Console console = new Console("Alice:4", "Bob:0");
	final class_3222 alice = console.player("Alice");
	final class_3222 bob = console.player("Bob");
	final class_3218 world = console.world;

	static class_1799 potion(class_1842 potion) {
		return class_1844.method_8061(new class_1799(class_1802.field_8574), potion);
	}

	/**
	 * Every helper works on the y 0 layer, so x and z alone pick the block; the state is returned
	 * so a call can be chained or compared.
	 */
	class_2680 place(int x, int z, class_2680 state) {
		world.method_8501(new class_2338(x, 0, z), state);
		return state;
	}

	/**
	 * The stack goes into the main hand first because the block's use handler reads it from there.
	 * The state is read again afterwards because the handler may swap the block, such as an empty
	 * cauldron becoming a shrinking_cauldron.
	 */
	class_2680 use(class_3222 player, int x, int z, class_1799 inHand) {
		class_2338 pos = new class_2338(x, 0, z);
		player.method_6122(MAIN, inHand);
		class_2680 state = world.method_8320(pos);
		state.method_26204().method_9534(state, world, pos, player, MAIN, hit(pos));
		return world.method_8320(pos);
	}

	/**
	 * Slots are filled from 0 in the order given; any slot past the last argument stays empty,
	 * which the syringe test relies on to leave a free slot or none.
	 */
	class_2601 dispenser(int x, int z, class_1799... slots) {
		place(x, z, class_2246.field_10200.method_9564());
		class_2601 inventory = (class_2601) world.method_8321(new class_2338(x, 0, z));
		for (int i = 0; i < slots.length; i++) {
			inventory.method_5447(i, slots[i]);
		}
		return inventory;
	}

	/**
	 * Calls the block's tick handler with the world's random, which fires the dispenser at once
	 * without a powered neighbour.
	 */
	void dispense(int x, int z) {
		class_2338 pos = new class_2338(x, 0, z);
		class_2680 state = world.method_8320(pos);
		state.method_26204().method_9588(state, world, pos, world.field_9229);
	}

	/**
	 * Writes into the stack's own tag, creating the tag when it is missing, and returns the same
	 * stack so it can be passed inline.
	 */
	static class_1799 nbt(class_1799 stack, String key, float value) {
		stack.method_7948().method_10548(key, value);
		return stack;
	}

	// Fluids

	@Test
	void anEntityInShrinkingFluidShrinksAsTheWorldTicks() {
		// The chicken stands in the middle of the fluid block at x 5, z 5; strength 10 is set on
		// the block state.
		place(5, 5, block("shrinking_fluid_source").method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 10));
		class_1428 chicken = console.chicken(5.5, 0, 5.5);
		console.tick(1);
		// The tolerance of 1e-5 absorbs float rounding in the per-tick shrink.
		assertEquals(0.99324f, scale(chicken), 1e-5f);
	}

	@Test
	void aSnowballThroughGrowingFluidTakesItsStrengthToWhatItHits() {
		place(5, 5, block("growing_fluid_source").method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 3));
		class_1428 chicken = console.chicken(5.5, 0, 8.5);
		// The snowball starts half a block before the fluid block at z 5 and moves one block per
		// tick toward the chicken at z 8.5. Four ticks carry it through the fluid and into the
		// chicken, where it is removed.
		class_1680 snowball = console.spawn(class_1299.field_6068, 5.5, 0.5, 4.5);
		snowball.method_18800(0, 0, 1);
		console.tick(4);
		assertTrue(snowball.method_31481());
		assertEquals(7f, target(chicken));
	}

	@Test
	void theFluidsStrengthSetsTheProjectilesPotencyWhichKeepsItsHighest() {
		place(2, 2, block("shrinking_fluid_source").method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 5));
		place(3, 2, block("growing_fluid_source").method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 2));
		class_1667 arrow = console.spawn(class_1299.field_6122, 2.5, 0, 2.5);
		console.tick(1);
		// The arrow is moved from the strength 5 shrinking fluid into the strength 2 growing
		// fluid. Potency stays at 5, the higher of the two, instead of taking the later value.
		arrow.method_5814(3.5, 0, 2.5);
		console.tick(1);
		assertEquals(5, ((PotionsEffectSetter) arrow).getPotency());
		assertEquals(1f, scale(arrow), "only living entities resize");
	}

	@Test
	void fluidsWaitForAScaleChangeUnderWayToEnd() {
		place(2, 2, block("growing_fluid_source").method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 1));
		class_1428 chicken = console.chicken(2.5, 0, 2.5);
		// The target is set before the first tick, so a scale change toward 2 is already under way
		// when the chicken touches the fluid.
		ScaleTypes.BASE.getScaleData(chicken).setTargetScale(2);
		console.tick(1);
		assertEquals(1.05f, scale(chicken), 1e-6f);
		console.tick(19);
		// After 20 ticks the scale has reached 2; the small excess over 2 is the fluid's growth,
		// which starts only after the change ended.
		assertEquals(2.000966f, scale(chicken), 1e-6f);
	}

	// Cauldrons

	@Test
	void aSmallPotionPouredIntoACauldronMakesAShrinkCauldronThatShrinksWhatStandsInIt() {
		place(3, 3, class_2246.field_10593.method_9564());
		// SMOLPOT level 1 brings potency 4. The hand is then left with field_8469 in place of the
		// potion.
		class_2680 state = use(alice, 3, 3, potion(Scopic.SMOLPOT.get(1)));
		assertEquals(block("shrinking_cauldron"), state.method_26204());
		assertEquals(4, state.method_11654(CustomProperties.CAULDRON_POTENCY));
		assertEquals(class_1802.field_8469, alice.method_6047().method_7909());
		class_1428 chicken = console.chicken(3.5, 0, 3.5);
		console.tick(1);
		assertEquals(0.99873f, scale(chicken), 1e-5f);
	}

	@Test
	void anOppositePotionCancelsPotencyAndItsRestDecidesTheCauldron() {
		place(3, 3, block("growth_cauldron").method_9564().method_11657(CustomProperties.CAULDRON_POTENCY, 4));
		// Worked trace: growth 4 minus SMOLPOT level 0 (2) leaves growth at 2 with fill level 2.
		// Adding SMOLPOT level 3 (8) takes 2 minus 8, which flips the cauldron to shrinking at 6.
		class_2680 state = use(alice, 3, 3, potion(Scopic.SMOLPOT.get(0)));
		assertEquals(block("growth_cauldron"), state.method_26204());
		assertEquals(2, state.method_11654(CustomProperties.CAULDRON_POTENCY));
		assertEquals(2, state.method_11654(class_5556.field_27206));
		state = use(alice, 3, 3, potion(Scopic.SMOLPOT.get(3)));
		assertEquals(block("shrinking_cauldron"), state.method_26204());
		assertEquals(6, state.method_11654(CustomProperties.CAULDRON_POTENCY));
		place(4, 3, block("shrinking_cauldron").method_9564().method_11657(CustomProperties.CAULDRON_POTENCY, 2));
		// Shrinking 2 against BIGPOT level 0 (2) reaches zero, and the block becomes field_27097,
		// the same block a water bottle makes from an empty cauldron.
		assertEquals(class_2246.field_27097, use(alice, 4, 3, potion(Scopic.BIGPOT.get(0))).method_26204());
		assertEquals(class_1802.field_8469, alice.method_6047().method_7909());
	}

	@Test
	void aFullCauldronLeavesThePotionInHand() {
		for (String cauldron : List.of("shrinking_cauldron", "growth_cauldron")) {
			// Fill level 3 is full, so the pour is refused and the potion item stays in hand; the
			// cauldron name labels any failure.
			place(3, 3, block(cauldron).method_9564().method_11657(class_5556.field_27206, 3));
			use(alice, 3, 3, potion(Scopic.SMOLPOT.get(0)));
			assertEquals(class_1802.field_8574, alice.method_6047().method_7909(), cauldron);
		}
	}

	@Test
	void anUndamagedAmplifyingSerumDoublesTheCauldronsPotencyOnce() {
		place(3, 3, block("growth_cauldron").method_9564().method_11657(CustomProperties.CAULDRON_POTENCY, 4));
		class_1799 damaged = new class_1799(item("amplifying_serum"));
		// One point of damage is enough to make the serum do nothing: potency stays at 4.
		damaged.method_7974(1);
		assertEquals(4, use(alice, 3, 3, damaged).method_11654(CustomProperties.CAULDRON_POTENCY));
		class_2680 state = use(alice, 3, 3, new class_1799(item("amplifying_serum")));
		assertEquals(8, state.method_11654(CustomProperties.CAULDRON_POTENCY));
		assertTrue(state.method_11654(CustomProperties.AMPLIFIED));
		// AMPLIFIED is now set, so a second undamaged serum leaves the potency at 8 instead of 16.
		assertEquals(8, use(alice, 3, 3, new class_1799(item("amplifying_serum"))).method_11654(CustomProperties.CAULDRON_POTENCY));
	}

	@Test
	void waterBottlesAndPotionsFillCauldronsALevelAtATime() {
		place(3, 3, class_2246.field_10593.method_9564());
		assertEquals(class_2246.field_27097, use(alice, 3, 3, potion(class_1847.field_8991)).method_26204());
		// BIGPOT level 0 poured onto the water level turns the block into a growth cauldron at
		// level 2 with potency 2.
		class_2680 state = use(alice, 3, 3, potion(Scopic.BIGPOT.get(0)));
		assertEquals(block("growth_cauldron"), state.method_26204());
		assertEquals(2, state.method_11654(class_5556.field_27206));
		assertEquals(2, state.method_11654(CustomProperties.CAULDRON_POTENCY));
		// Water raises the level to 3 but leaves the potency at 2.
		state = use(alice, 3, 3, potion(class_1847.field_8991));
		assertEquals(3, state.method_11654(class_5556.field_27206));
		assertEquals(2, state.method_11654(CustomProperties.CAULDRON_POTENCY));
	}

	// Hamster wheel

	@Test
	void aTinyPassengerPutInTheHamsterWheelPowersItByItsSizeUntilEjected() {
		class_1428 chicken = console.chicken(0, 2, 0);
		// The chicken is shrunk to 0.1 and put on Alice, and Alice is marked as carrying. The
		// wheel, used with an empty hand, then takes the passenger from her.
		size(chicken, 0.1f);
		chicken.method_5804(alice);
		((PlayerEntityExt) alice).setCarrying(true);
		class_2248 wheel = block("hamster_wheel");
		place(4, 4, wheel.method_9564());
		use(alice, 4, 4, class_1799.field_8037);
		console.tick(1);
		class_2338 pos = new class_2338(4, 0, 4);
		assertFalse(chicken.method_5765());
		// Weak power 12 upward comes from the tiny rider in the wheel.
		assertEquals(12, wheel.method_9524(world.method_8320(pos), world, pos, class_2350.field_11036));
		((PlayerEntityExt) alice).setCarrying(false);
		// Using the wheel again while not carrying ejects the rider, so power drops to 0 and the
		// chicken is set at Alice's position.
		assertEquals(0, wheel.method_9524(use(alice, 4, 4, class_1799.field_8037), world, pos, class_2350.field_11036));
		assertEquals(alice.method_19538(), chicken.method_19538());
	}

	@Test
	void aTinyPlayerPowersTheWheelOnlyWhileSprintingAndLeavesItSneaking() {
		size(bob, 0.1f);
		class_2248 wheel = block("hamster_wheel");
		class_2338 pos = new class_2338(4, 0, 4);
		place(4, 4, wheel.method_9564());
		use(bob, 4, 4, class_1799.field_8037);
		console.tick(1);
		// Standing in the wheel without sprinting gives no power.
		assertEquals(0, wheel.method_9524(world.method_8320(pos), world, pos, class_2350.field_11036));
		bob.method_5728(true);
		console.tick(1);
		assertEquals(12, wheel.method_9524(world.method_8320(pos), world, pos, class_2350.field_11036));
		// Sneaking makes Bob leave: the boolean property field_12528 is false afterwards, and his
		// motion scale is 0.1.
		bob.method_5660(true);
		console.tick(1);
		assertFalse(world.method_8320(pos).method_11654(class_2741.field_12528));
		assertEquals(0.1f, ScaleTypes.MOTION.getScaleData(bob).getScale(), 1e-6f);
	}

	// Status effects, potions, brewing

	@Test
	void aGrowthPotionMakesTheDrinkerGrowEveryTick() {
		class_1799 stack = potion(Scopic.GROWPOT.get(1));
		// Calls the item's finish-use handler directly, the same as drinking the potion.
		stack.method_7909().method_7861(stack, world, alice);
		console.tick(10);
		// The drinker grows by a small step each tick rather than all at once; here 10 ticks give
		// 1.002.
		assertEquals(1.002f, scale(alice), 1e-5f);
	}

	@Test
	void bigAndSmallPotionsResizeAtOnce() {
		class_1799 big = potion(Scopic.BIGPOT.get(2));
		big.method_7909().method_7861(big, world, alice);
		// Big and small potions set the target scale on drinking, with no tick needed: BIGPOT
		// level 2 gives 5 and SMOLPOT level 1 gives 0.25.
		assertEquals(5f, target(alice));
		class_1799 small = potion(Scopic.SMOLPOT.get(1));
		small.method_7909().method_7861(small, world, bob);
		assertEquals(0.25f, target(bob));
	}

	@Test
	void theShrinkEffectShrinksEachTickWhileItLasts() {
		class_1428 chicken = console.chicken(2.5, 0, 2.5);
		// Duration 2 ticks, amplifier 1. The scale is multiplied by 0.9998 on each of the two
		// ticks the effect lasts, and then the effect is gone even though 5 ticks pass.
		chicken.method_6092(new class_1293(Scopic.SHRINK, 2, 1));
		console.tick(5);
		assertEquals(0.9998f * 0.9998f, scale(chicken), 1e-6f);
		assertFalse(chicken.method_6059(Scopic.SHRINK));
	}

	@Test
	void theBrewingRecipesMakeTheModsPotions() {
		// A fermented or other base ingredient together with two base potions chooses each
		// family's level 0.
		assertEquals(Scopic.BIGPOT.get(0), brew(class_1802.field_17517, class_1847.field_8967));
		assertEquals(Scopic.SMOLPOT.get(0), brew(class_1802.field_17516, class_1847.field_8967));
		assertEquals(Scopic.GROWPOT.get(0), brew(class_1802.field_17517, class_1847.field_8999));
		assertEquals(Scopic.SHRINKPOT.get(0), brew(class_1802.field_17516, class_1847.field_8999));
		for (List<class_1842> potions : List.of(Scopic.BIGPOT, Scopic.SMOLPOT, Scopic.GROWPOT, Scopic.SHRINKPOT)) {
			// Each family is checked for step-by-step upgrading with field_8601; the loop stops
			// one short of the end because the last level has no next level.
			for (int i = 0; i + 1 < potions.size(); i++) {
				assertEquals(potions.get(i + 1), brew(class_1802.field_8601, potions.get(i)));
			}
		}
	}

	/**
	 * Runs a single brewing step on a potion stack and reads back the potion of the result.
	 */
	static class_1842 brew(class_1792 ingredient, class_1842 input) {
		return class_1844.method_8063(class_1845.method_8078(new class_1799(ingredient), potion(input)));
	}

	// Dispensers

	@Test
	void aDispensedEmptySyringeDrawsHalfTheSizeOfTheEntityInFrontIntoItsSlotAFreeSlotOrTheWorld() {
		class_2601 inventory = dispenser(0, 3, new class_1799(item("empty_syringe")));
		// A dispenser placed in its default state faces the block at z minus one, which is where
		// each chicken stands.
		class_1428 chicken = console.chicken(0.5, 0, 2.5);
		dispense(0, 3);
		assertEquals(0.5f, target(chicken));
		assertEquals(item("filled_syringe"), inventory.method_5438(0).method_7909());
		// Drawing halves the chicken's target to 0.5, and the syringe records that 0.5 under
		// "filled".
		assertEquals(0.5f, inventory.method_5438(0).method_7969().method_10583("filled"));
		class_1799 bottle = new class_1799(class_1802.field_8469);
		// Slot 0 holds two syringes and slots 1 to 8 hold bottles, so no slot is left; the filled
		// syringe drops as an item entity while slot 0 keeps one empty syringe.
		class_2601 full = dispenser(3, 3, new class_1799(item("empty_syringe"), 2), bottle, bottle, bottle, bottle, bottle, bottle, bottle, bottle);
		console.chicken(3.5, 0, 2.5);
		dispense(3, 3);
		assertEquals(1, full.method_5438(0).method_7947());
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1542), "the filled syringe drops");
		class_2601 free = dispenser(6, 3, new class_1799(item("empty_syringe"), 2));
		console.chicken(6.5, 0, 2.5);
		dispense(6, 3);
		// With slot 1 free, the filled syringe goes there instead of replacing the remaining empty
		// syringes.
		assertEquals(item("filled_syringe"), free.method_5438(1).method_7909());
		class_2601 nobody = dispenser(9, 3, new class_1799(item("empty_syringe")));
		dispense(9, 3);
		// With no entity in front, nothing is drawn and the syringe stays empty.
		assertEquals(item("empty_syringe"), nobody.method_5438(0).method_7909());
	}

	@Test
	void dispensedFilledSyringesInjectTheirSize() {
		class_1428 grown = console.chicken(3.5, 0, 2.5);
		class_2601 inventory = dispenser(3, 3, new class_1799(item("growth_fluid_syringe")));
		dispense(3, 3);
		// A growth fluid syringe doubles the target to 2 and leaves an empty syringe behind.
		assertEquals(2f, target(grown));
		assertEquals(item("empty_syringe"), inventory.method_5438(0).method_7909());
		class_1428 shrunk = console.chicken(6.5, 0, 2.5);
		// A shrinking syringe tagged "filled" 2 brings the target to 0.25.
		dispenser(6, 3, nbt(new class_1799(item("shrinking_fluid_syringe")), "filled", 2));
		dispense(6, 3);
		assertEquals(0.25f, target(shrunk));
	}

	@Test
	void aDispensedSizeRayFiresALaserThatResizesWhatItHits() {
		// The Multiplier tag is set and Multiplicative is left unset, so SizeRayItem's default
		// true applies: 1 times 0.5 gives a target of 0.5.
		class_1799 ray = nbt(new class_1799(item("size_ray")), "Multiplier", 0.5f);
		dispenser(3, 3, ray);
		class_1428 chicken = console.chicken(3.5, 0, 0.5);
		dispense(3, 3);
		// The laser exists right after dispensing; it is fetched before the tick because it is
		// removed when it hits.
		LaserEntity laser = (LaserEntity) world.getEntities().stream().filter(e -> e instanceof LaserEntity).findFirst().orElseThrow();
		console.tick(1);
		assertTrue(laser.method_31481());
		assertEquals(0.5f, target(chicken));
	}

	// Destruction, damage sources

	@Test
	void destroyAtPosBreaksOrThrowsEveryBlockOutsideAnotherPlayersClaim() {
		// All 60 stone blocks along z 2 become air at strength 0.75, whether each one was broken
		// or thrown.
		for (int x = 0; x < 60; x++) {
			class_2338 pos = new class_2338(x, 0, 2);
			world.method_8501(pos, class_2246.field_10340.method_9564());
			Destruction.destroyAtPos(alice, pos, 0.75f);
			assertTrue(world.method_8320(pos).method_26215());
		}
		// At least one of the stones was thrown and is now a falling block entity.
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1540));
		class_2338 pos = new class_2338(2, 0, 4);
		world.method_8501(pos, class_2246.field_10033.method_9564());
		// A claim owned by Bob over this single block protects it from Alice, so field_10033
		// stays.
		ClaimHandler.getPermissionStorage(world).addClaim(bob.method_5667(), pos, pos);
		Destruction.destroyAtPos(alice, pos, 0.75f);
		assertEquals(class_2246.field_10033, world.method_8320(pos).method_26204());
	}

	@Test
	void eachDamageSourceTellsItsDeathMessageToEveryPlayer() {
		// Several keys carry a numeric suffix, so the regex accepts any of the variants; Console
		// renders a message as its key followed by its arguments.
		assertTrue(Scopic.SMASHING(alice).method_5506(bob).getString().matches("death\\.attack\\.smashing[123] Bob Alice"));
		assertTrue(Scopic.SHRINKING(alice).method_5506(bob).getString().matches("death\\.attack\\.shrinking[1234] Bob Alice"));
		assertTrue(Scopic.FLOWERDAMAGE().method_5506(bob).getString().matches("death\\.attack\\.flowerdamage[123] Bob"));
		assertEquals("death.attack.almighty Bob", Scopic.Almighty().method_5506(bob).getString());
		alice.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8469).method_7977(new class_2585("Boots")));
		// With named boots equipped, squishing uses the ".item" variant and appends the item name
		// in brackets.
		assertTrue(Scopic.SQUISHING(alice).method_5506(bob).getString().matches("death\\.attack\\.squishing[1234]\\.item Bob Alice \\[Boots\\]"));
		// Once Alice has hit Bob, Almighty switches to its ".player" form and names her.
		bob.method_5643(Scopic.SMASHING(alice), 1);
		assertEquals("death.attack.almighty.player Bob Alice", Scopic.Almighty().method_5506(bob).getString());
		assertTrue(bob.method_5643(Scopic.CRUSHING(alice), 50));
		assertEquals(0f, bob.method_6032());
		// Crushing damage of 50 kills Bob, and the death message reaches Alice as well.
		assertTrue(last(alice).matches("death\\.attack\\.crushing[123] Bob Alice"), "told to every player: " + last(alice));
	}
}
