package rallano.scopic;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.server.Main;

/** The stand-in server console as the program starts it, with what it prints kept for the tests. */
class Console {
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	final Main main;

	Console(String... players) {
		main = new Main(List.of(players), new PrintStream(printed, true, StandardCharsets.UTF_8));
	}

	/** Runs the line and returns what it printed. */
	String run(String line) {
		printed.reset();
		main.run(line);
		return printed.toString(StandardCharsets.UTF_8);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			main.tick();
		}
	}
}
