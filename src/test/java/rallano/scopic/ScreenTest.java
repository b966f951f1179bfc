/*
 * Checks the size controller's settings screen end to end: a sneak-use on the client opens it, its
 * text fields and buttons are edited, and Done or Escape sends the values to the server. The
 * server player's held stack is then read back to see what arrived. The client and server players
 * each get their own controller, so the client's tag only fills the screen and the server's stack
 * only receives.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import rallano.scopic.gui.SizeControllerScreen;
import rallano.scopic.items.RegisterItems;

/** SizeControllerScreen: opened by sneak-using the size controller, sending its settings back to the server. */
class ScreenTest {
	final Console console = new Console("Alice:4");
	final class_3222 alice = console.player("Alice");
	final class_310 client = console.main.client;
	final class_746 player = client.field_1724;

	/** Both sides hold a size controller; the client's player sneak-uses its own. */
	SizeControllerScreen open(class_2487 clientNbt) {
		// The server's controller starts without the client's tag, so any value found on it later
		// must have come through the packet.
		alice.method_6122(Console.MAIN, new class_1799(RegisterItems.SIZE_CONTROLLER));
		class_1799 held = new class_1799(RegisterItems.SIZE_CONTROLLER);
		held.method_7980(clientNbt);
		player.method_6122(Console.MAIN, held);
		player.method_5660(true);
		RegisterItems.SIZE_CONTROLLER.method_7836(client.field_1687, player, Console.MAIN);
		return assertInstanceOf(SizeControllerScreen.class, client.field_1755);
	}

	static <T> List<T> children(SizeControllerScreen screen, Class<T> type) {
		// Widgets keep the order in which the screen added them, so the indices used by the tests
		// depend on that order.
		return screen.method_25396().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	void doneSendsTheEditedSettingsToTheHeldController() {
		class_2487 saved = new class_2487();
		saved.method_10548("multi", 2f);
		SizeControllerScreen screen = open(saved);
		List<class_342> fields = children(screen, class_342.class);
		// The saved multi of 2 shows in the first field, and the other five show their defaults.
		assertEquals(List.of("2.0", "20", "0.5", "1.0", "50.0", "100.0"), fields.stream().map(class_342::method_1882).collect(Collectors.toList()));
		List<class_4185> buttons = children(screen, class_4185.class);
		// Pressing the second button is what later makes mode read 1.
		buttons.get(1).method_25306();
		fields.get(0).method_1852("4");
		// Text that is no number makes the screen send the default of 20 for speed.
		fields.get(1).method_1852("not a number");
		buttons.get(0).method_25306();
		assertNull(client.field_1755);
		class_2487 nbt = alice.method_6047().method_7969();
		assertEquals(1, nbt.method_10550("mode"));
		assertEquals(4f, nbt.method_10583("multi"));
		assertEquals(20, nbt.method_10550("speed"), "a field that is no number sends its default");
	}

	@Test
	void escapeClosesAndSendsTooButOnlyToAHeldController() {
		SizeControllerScreen screen = open(new class_2487());
		children(screen, class_342.class).get(5).method_1852("7");
		// 256 is GLFW's Escape key code.
		screen.method_25404(256, 0, 0);
		assertNull(client.field_1755);
		assertEquals(7f, alice.method_6047().method_7969().method_10583("spurtDelay"));
		screen = open(new class_2487());
		// The server player's hand is swapped for a stick after the screen opens, so closing must
		// not write settings onto a stack that is not a size controller.
		class_1799 stick = new class_1799(class_1802.field_8600);
		alice.method_6122(Console.MAIN, stick);
		screen.method_25404(256, 0, 0);
		assertFalse(stick.method_7985(), "the server's player holds no size controller");
	}
}
