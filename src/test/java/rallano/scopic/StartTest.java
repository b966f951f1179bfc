package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void entrypointsRegisterTheModsParts() {
		new Console();
		assertTrue(class_2378.field_11142.method_10250(new class_2960("scopic", "potion_of_small")));
		assertEquals(Scopic.laserentity, class_2378.field_11145.method_10223(new class_2960("scopic", "laser_entity")));
		assertEquals(14, class_2378.field_11143.method_10235().stream().filter(id -> id.method_12836().equals("minecraft") && id.method_12832().matches("(growth|shrink|big|smol)_\\d")).count());
		assertNotNull(EntityRendererRegistry.get(Scopic.laserentity));
		assertEquals(13, KeyBindingHelper.keyBindings().size());
	}

	@Test
	void consoleRunsEachLineAsItsPlayerAndPrintsWhatDoesNotParse() {
		Console console = new Console("Alice:4", "Bob:0");
		assertEquals("[Bob] Unknown or incomplete command at position 0: <--[HERE]", console.run("Bob: /AdminRp Alice").strip());
		assertEquals("[Alice] Unknown or incomplete command at position 10: serversize<--[HERE]", console.run("/serversize").strip());
	}
}
