/*
 * Drives ScopicClient's key bindings by marking a binding as pressed and running client ticks. It
 * then checks the static ScopicClient values, the client player's last message, or on the server
 * what the key's packet did. key() finds a binding by its translation key under "key.scopic.".
 * press() leaves the key down, so tests that need a release set it back themselves. ScopicClient's
 * fields are static and outlive each test instance, so the toggle tests read the starting value
 * first.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1542;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

/** The key bindings of ScopicClient, pressed as the game's input does and run by the client tick. */
class KeysTest {
	final Console console = new Console("Alice:4", "Bob:0");
	final class_3222 alice = console.player("Alice");
	final class_3222 bob = console.player("Bob");
	final class_746 client = console.main.client.field_1724;

	static class_304 key(String name) {
		// orElseThrow fails the test at once when no binding has that name.
		return KeyBindingHelper.keyBindings().stream().filter(k -> k.method_1431().equals("key.scopic." + name)).findFirst().orElseThrow();
	}

	/** Presses the key for one client tick and returns the last message the client player got. */
	String press(String name) {
		// The key stays pressed after this, and later ticks see it still held.
		key(name).method_23481(true);
		console.tick(1);
		return Console.last(client);
	}

	@Test
	void zoomIsOnWhileItsKeyIsHeld() {
		press("zoom");
		assertTrue(ScopicClient.zoooooooooom);
		key("zoom").method_23481(false);
		console.tick(1);
		assertFalse(ScopicClient.zoooooooooom);
	}

	@Test
	void smoothCameraAndHiddenNamesToggleWithAMessage() {
		// The expected messages are built from the current value, so the test passes from whatever
		// state an earlier test left.
		boolean smooth = ScopicClient.smoothCamera;
		assertEquals("Smooth Camera " + (smooth ? "disabled" : "enabled"), press("smoothCam"));
		assertEquals(!smooth, ScopicClient.smoothCamera);
		boolean hidden = ScopicClient.hiddenNames;
		assertEquals("names are now " + (hidden ? "Shown" : "Hidden"), press("toggleNames"));
		assertEquals(!hidden, ScopicClient.hiddenNames);
		boolean tog = ScopicClient.tog;
		press("toggle");
		assertEquals(!tog, ScopicClient.tog);
		// The toggle key is still held on this extra tick, and the flag does not flip back, so a
		// held key toggles only once.
		console.tick(1);
		assertEquals(!tog, ScopicClient.tog, "one press, one toggle");
	}

	@Test
	void zoomAndSensitivityStepAndReset() {
		// Both values are set away from their reset values, so the reset message and a sensitivity
		// of 1 show that the reset ran.
		ScopicClient.zoomLevel = 0.5;
		ScopicClient.sensitivity = 3;
		assertEquals("ZoomLevel and Sensitivity has been reset", press("resetzoom"));
		assertEquals(1, ScopicClient.sensitivity);
		// From the reset state, zoom in reports 12.0x and zoom out then 11.0x. Sensitivity up
		// multiplies 1 by 1.1f and prints that float widened to double; down then multiplies by
		// 0.9f.
		assertEquals("Magnification = 12.0x", press("zoomin"));
		assertEquals("Magnification = 11.0x", press("zoomout"));
		assertEquals("Sensitivity = " + (double) 1.1f, press("sensitivityup"));
		press("sensitivitydown");
		assertEquals(1.1f * 0.9f, ScopicClient.sensitivity, 1e-6);
	}

	@Test
	void blowSendsThePacketThatMakesThePlayerBlow() {
		// Air is read after one ordinary tick. The press tick plus one more then let the blow take
		// effect, and air drops by exactly 10.
		console.tick(1);
		int air = alice.method_5669();
		press("blow");
		console.tick(1);
		key("blow").method_23481(false);
		assertEquals(air - 10, alice.method_5669());
	}

	@Test
	void carryToggleSetsTheStanceBySneakingAndCustomCarryTheChestCarry() {
		PlayerEntityExt carrier = (PlayerEntityExt) alice;
		// With no passenger neither key changes anything. With Bob riding, a standing carrytoggle
		// clears carrying and a sneaking one sets it, and the client player's copy follows.
		// CustomCarry sets chest carrying, after which carrytoggle no longer changes carrying.
		press("carrytoggle");
		press("CustomCarry");
		assertTrue(carrier.isCarrying(), "no passenger: nothing changes");
		assertFalse(carrier.isChestCarrying());
		bob.method_5804(alice);
		press("carrytoggle");
		assertFalse(carrier.isCarrying(), "standing: not in the hand");
		assertFalse(((PlayerEntityExt) client).isCarrying(), "the client is told");
		alice.method_5660(true);
		press("carrytoggle");
		assertTrue(carrier.isCarrying());
		assertTrue(((PlayerEntityExt) client).isCarrying());
		alice.method_5660(false);
		press("CustomCarry");
		assertTrue(carrier.isChestCarrying());
		assertTrue(((PlayerEntityExt) client).isChestCarrying(), "the client is told");
		press("carrytoggle");
		assertTrue(carrier.isCarrying(), "no stance change while chest carrying");
	}

	@Test
	void crushKillsWhatTheSneakingPlayerCarriesAndDropsItsLoot() {
		class_1428 carried = console.chicken(0, 2, 0);
		// A client-world chicken is given the server chicken's id and rides the client player, so
		// the client sees a passenger. Nothing is crushed until the server chicken rides Alice and
		// the client is sneaking. Then it dies, no longer rides Alice, and its loot is dropped.
		class_1428 seen = Console.spawn(console.main.client.field_1687, class_1299.field_6132, 0, 2, 0);
		seen.method_5838(carried.method_5628());
		seen.method_5804(client);
		client.method_5660(true);
		press("Crush");
		assertTrue(carried.method_5805(), "the server's player carries nothing: nothing is crushed");
		carried.method_5804(alice);
		client.method_5660(false);
		press("Crush");
		assertTrue(carried.method_5805(), "not sneaking");
		client.method_5660(true);
		press("Crush");
		assertTrue(carried.method_29504());
		assertFalse(alice.method_5782());
		assertTrue(console.world.getEntities().stream().anyMatch(e -> e instanceof class_1542), "loot is dropped");
	}
}
