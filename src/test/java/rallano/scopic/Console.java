package rallano.scopic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.Main;

import virtuoel.pehkui.api.ScaleTypes;

/** The stand-in server console as the program starts it, with what it prints kept, and what the tests share. */
class Console {
	static final class_1268 MAIN = class_1268.field_5808;
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	final Main main;
	final class_3218 world;

	Console(String... players) {
		// Autoflush with UTF-8 on both sides, so what the console prints can be read back as the
		// same text as soon as main.run returns.
		main = new Main(List.of(players), new PrintStream(printed, true, StandardCharsets.UTF_8));
		world = main.server.method_30002();
	}

	/** Runs the line and returns what it printed. */
	String run(String line) {
		// Cleared first, so the result holds only this line's output and not the constructor's or
		// an earlier run's.
		printed.reset();
		main.run(line);
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * A count of zero or less runs no tick.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			main.tick();
		}
	}

	class_3222 player(String name) {
		return main.player(name);
	}

	/** The game spawns an entity of the type in the server's world. */
	<T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
		return spawn(world, type, x, y, z);
	}

	class_1428 chicken(double x, double y, double z) {
		return spawn(class_1299.field_6132, x, y, z);
	}

	/**
	 * This form takes the world, so tests can also spawn into the client's world and not only the
	 * server's.
	 */
	static <T extends class_1297> T spawn(class_1937 world, class_1299<T> type, double x, double y, double z) {
		T entity = type.method_5883(world);
		entity.method_5814(x, y, z);
		world.method_8649(entity);
		return entity;
	}

	static class_1792 item(String id) {
		return class_2378.field_11142.method_10223(new class_2960("scopic", id));
	}

	static class_2248 block(String id) {
		return class_2378.field_11146.method_10223(new class_2960("scopic", id));
	}

	static float scale(class_1297 entity) {
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}

	static float target(class_1297 entity) {
		return ScaleTypes.BASE.getScaleData(entity).getTargetScale();
	}

	/** Sets the entity's scale and target scale. */
	static <T extends class_1297> T size(T entity, float scale) {
		// Both are set, so scale and target match and no resize is left in progress for the next
		// tick to carry on.
		ScaleTypes.BASE.getScaleData(entity).setScale(scale);
		ScaleTypes.BASE.getScaleData(entity).setTargetScale(scale);
		return entity;
	}

	/** Puts the mod's item in the player's main hand. */
	static class_1799 hold(class_1657 player, String id, int count) {
		class_1799 stack = new class_1799(item(id), count);
		player.method_6122(MAIN, stack);
		return stack;
	}

	/** A click on the top of the block. */
	static class_3965 hit(class_2338 pos) {
		// The point is the centre of the block's top face: pos (3, 0, 3) gives (3.5, 1, 3.5).
		return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
	}

	/** The last message the player received, or null. */
	static String last(class_1657 player) {
		List<class_2561> messages = player.getReceivedMessages();
		// Null only when the player has received no message at all.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
	}

	/** Runs java with the stand-in loader agent and the tests' class path in dir, types the input, and returns what it printed. */
	static String java(Path dir, String input, String... args) throws Exception {
		// The child JVM needs the same agent as this one; orElseThrow fails the test if this JVM
		// was started without one.
		String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(arg -> arg.startsWith("-javaagent:")).findFirst().orElseThrow();
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), agent, "-cp", System.getProperty("java.class.path")));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing stdin after the write lets the child see the end of its input; an empty input
		// closes it at once.
		try (OutputStream in = process.getOutputStream()) {
			in.write(input.getBytes(StandardCharsets.UTF_8));
		}
		// All output is read before waitFor, so a full pipe cannot stall the child; stderr is
		// merged in, so the failure message shows both.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor(), out);
		return out;
	}
}
