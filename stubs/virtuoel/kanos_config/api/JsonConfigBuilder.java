// Small working replacement of kanos_config's JsonConfigBuilder for this project.
package virtuoel.kanos_config.api;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * Typed settings kept in the JSON file config/&lt;namespace&gt;/&lt;file&gt; (relative to the working
 * directory). The file is read once, when the builder is made. Each setting takes its value from the
 * file; a setting the file lacks gets its default, which is then written to the file (so a missing
 * file is created holding the defaults). A value of the wrong type falls back to the default.
 */
public class JsonConfigBuilder {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private final Path path;
	private final JsonObject json;
	private final boolean writable;

	public JsonConfigBuilder(String namespace, String file) {
		this.path = Paths.get("config", namespace, file);
		JsonObject read = new JsonObject();
		boolean ok = true;
		if (Files.exists(path)) {
			try (Reader reader = Files.newBufferedReader(path)) {
				read = JsonParser.parseReader(reader).getAsJsonObject();
			} catch (IOException | RuntimeException e) {
				// Keep the user's unreadable file as it is and run on the defaults.
				System.err.println("[kanos_config] cannot read " + path + ", using defaults: " + e);
				read = new JsonObject();
				ok = false;
			}
		}
		this.json = read;
		this.writable = ok;
	}

	public Supplier<Boolean> booleanConfig(String name, boolean defaultValue) {
		return setting(name, new JsonPrimitive(defaultValue), defaultValue, JsonElement::getAsBoolean);
	}

	public Supplier<Integer> intConfig(String name, int defaultValue) {
		return setting(name, new JsonPrimitive(defaultValue), defaultValue, JsonElement::getAsInt);
	}

	public Supplier<Float> floatConfig(String name, float defaultValue) {
		return setting(name, new JsonPrimitive(defaultValue), defaultValue, JsonElement::getAsFloat);
	}

	public Supplier<Double> doubleConfig(String name, double defaultValue) {
		return setting(name, new JsonPrimitive(defaultValue), defaultValue, JsonElement::getAsDouble);
	}

	/** A list of strings, empty by default. */
	public Supplier<List<String>> stringListConfig(String name) {
		return setting(name, new JsonArray(), List.of(), element -> {
			List<String> list = new ArrayList<>();
			for (JsonElement item : element.getAsJsonArray()) {
				list.add(item.getAsString());
			}
			return List.copyOf(list);
		});
	}

	private <T> Supplier<T> setting(String name, JsonElement defaultJson, T defaultValue, Function<JsonElement, T> read) {
		T value = defaultValue;
		JsonElement element = json.get(name);
		if (element == null) {
			json.add(name, defaultJson);
			save();
		} else {
			try {
				value = read.apply(element);
			} catch (RuntimeException e) {
				System.err.println("[kanos_config] bad value for " + name + " in " + path + ", using the default");
			}
		}
		T result = value;
		return () -> result;
	}

	private void save() {
		if (!writable) {
			return;
		}
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, GSON.toJson(json));
		} catch (IOException e) {
			System.err.println("[kanos_config] cannot write " + path + ": " + e);
		}
	}
}
