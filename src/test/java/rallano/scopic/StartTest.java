/*
 * Exercises the mod through its real start-up. The first test constructs Console and then checks
 * the static registries of class_2378 for the scopic ids, the laser entity type and its renderer.
 * The second runs the server main class twice in a fresh temporary directory via Console.java,
 * given the directory, the typed input, the main class and name:level pairs; it edits config.json
 * between the runs, then searches the printed output.
 */
package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void entrypointsRegisterTheModsParts() {
		new Console();
		assertTrue(class_2378.field_11142.method_10250(new class_2960("scopic", "potion_of_small")));
		assertEquals(Scopic.laserentity, class_2378.field_11145.method_10223(new class_2960("scopic", "laser_entity")));
		// Counts minecraft ids such as growth_1 or smol_3; the pattern allows one digit only, so
		// growth_12 would not count.
		assertEquals(14, class_2378.field_11143.method_10235().stream().filter(id -> id.method_12836().equals("minecraft") && id.method_12832().matches("(growth|shrink|big|smol)_\\d")).count());
		assertNotNull(EntityRendererRegistry.get(Scopic.laserentity));
	}

	/**
	 * The program, started in an empty directory, writes config/scopic/config.json with the defaults; started again
	 * after a permission level was raised there, it runs each typed line as its player under that level, and prints
	 * what the players receive.
	 */
	@Test
	void theStartRunsTypedLinesAsTheirPlayersUnderTheLevelsOfConfigJson() throws Exception {
		Path dir = Files.createTempDirectory("scopic");
		Path file = dir.resolve("config/scopic/config.json");
		Console.java(dir, "", Main.class.getName());
		JsonObject config = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		assertEquals(0, config.get("RpBoxPermission").getAsInt());
		assertEquals(16f, config.get("maxExplosionSize").getAsFloat());
		// Level 3 lies between Bob's 2 and Alice's 4, so only Alice should pass the box gate.
		config.addProperty("RpBoxPermission", 3);
		Files.writeString(file, config.toString());
		// The second line has no name; the assertions expect its reply to go to Alice.
		String printed = Console.java(dir, "Bob: /rp box toggle\n/rp box toggle\nBob: /rp Config KeepSizeSecret toggle\n", Main.class.getName(), "Alice:4", "Bob:2");
		assertFalse(printed.contains("[Bob] Box"), printed);
		assertTrue(printed.indexOf("[Bob] ") < printed.indexOf("[Alice] Box has been enabled"), "Bob is refused: " + printed);
		assertTrue(printed.contains("[Bob] Size is now private"), "his other gates stay open: " + printed);
	}
}
