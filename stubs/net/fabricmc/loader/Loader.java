// Stand-in for Fabric Loader: a Java agent that applies the mods' mixin configs to the game classes with the real
// Mixin library, then calls the mods' "main" and "client" entrypoints from their fabric.mod.json.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
	/** The mods that the stand-ins of this build provide and that Scopic asks about. */
	private static final List<String> STAND_IN_MODS = List.of("fabric-command-api-v1");
	/**
	 * Classes that pass through Mixin as they load (internal names). The mixin packages are among them: Mixin
	 * refuses to let a mixin class load as a normal class, and makes accessor and invoker interfaces loadable.
	 */
	private static final List<String> MIXIN_TARGETS = List.of("net/minecraft/", "rallano/", "virtuoel/pehkui/");
	/** Given for a class that Mixin failed on, so that its load fails too. */
	private static final byte[] BROKEN_CLASS = {0};

	private static volatile boolean agentActive;
	private static Method defineClass;
	private static final Set<String> defined = new HashSet<>();
	private static List<JsonObject> mods;
	private static boolean launched;
	private static RuntimeException launchFailure;

	private Loader() {
	}

	/** Entry of the agent (-javaagent): boots Mixin with every mixin config of the mods, then transforms classes as they load. */
	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		MixinBootstrap.init();
		for (JsonObject mod : mods()) {
			for (JsonElement config : array(mod, "mixins")) {
				// The environment of an object entry is ignored, so every config applies, while
				// Fabric Loader skips configs meant for the other side.
				Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
			}
		}
		// Server and client run in one process here, so the "client" mixins apply too.
		for (MixinEnvironment.Phase phase : List.of(MixinEnvironment.Phase.PREINIT, MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) {
			MixinEnvironment.getEnvironment(phase).setSide(MixinEnvironment.Side.CLIENT);
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = StandInMixinService.transformer();
		if (transformer == null) {
			throw new IllegalStateException("Mixin did not offer its transformer to " + StandInMixinService.class.getName());
		}
		// Classes that Mixin generates are defined through ClassLoader.defineClass.
		instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(Loader.class.getModule())), Set.of(), Map.of());
		defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
		defineClass.setAccessible(true);
		instrumentation.addTransformer(new MixinClassTransformer(transformer));
		agentActive = true;
	}

	/** Calls every "main" entrypoint, then every "client" entrypoint, once per JVM. */
	public static synchronized void launch() {
		if (launchFailure != null) {
			throw new IllegalStateException("The mods' entrypoints failed earlier", launchFailure);
		}
		if (launched) {
			return;
		}
		if (!agentActive) {
			throw new IllegalStateException("The stand-in loader is not active: start the JVM with -javaagent:target/scopic-1.0.0-loader-agent.jar");
		}
		launched = true;
		try {
			runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
			runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		} catch (RuntimeException | Error e) {
			launchFailure = e instanceof RuntimeException runtime ? runtime : new IllegalStateException(e);
			throw e;
		}
	}

	/** Whether a mod of this id is present: one that a stand-in provides. */
	public static boolean isModLoaded(String id) {
		// Only the listed ids count, while Fabric Loader answers for every loaded mod, this mod's
		// own id included.
		return STAND_IN_MODS.contains(id);
	}

	private static <T> void runEntrypoints(String key, Class<T> type, Consumer<T> call) {
		for (JsonObject mod : mods()) {
			JsonElement entrypoints = mod.get("entrypoints");
			if (entrypoints == null) {
				continue;
			}
			for (JsonElement entry : array(entrypoints.getAsJsonObject(), key)) {
				String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
				Object instance;
				try {
					// Only a public no-argument constructor is used, while Fabric Loader also
					// takes Class::member references and other language adapters.
					instance = Class.forName(name, true, StandInMixinService.classLoader()).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create the " + key + " entrypoint " + name + " of mod " + mod.get("id"), e);
				}
				call.accept(type.cast(instance));
			}
		}
	}

	private static synchronized List<JsonObject> mods() {
		if (mods == null) {
			List<JsonObject> found = new ArrayList<>();
			try {
				// Every fabric.mod.json found is taken as is: dependencies, versions and duplicate
				// ids go unchecked, while Fabric Loader resolves them.
				for (URL url : Collections.list(StandInMixinService.classLoader().getResources("fabric.mod.json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						found.add(JsonParser.parseReader(reader).getAsJsonObject());
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read fabric.mod.json from the class path", e);
			}
			mods = Collections.unmodifiableList(found);
		}
		return mods;
	}

	private static JsonArray array(JsonObject object, String key) {
		JsonElement element = object.get(key);
		return element != null ? element.getAsJsonArray() : new JsonArray();
	}

	private static boolean isMixinTarget(String internalName) {
		for (String prefix : MIXIN_TARGETS) {
			if (internalName.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/** Defines the classes that Mixin generated for a transformed class (the @ModifyArgs argument bundles, mixins' inner classes). */
	private static synchronized void defineGeneratedClasses(ClassLoader loader, byte[] bytes) throws ReflectiveOperationException {
		ClassReader reader = new ClassReader(bytes);
		char[] buffer = new char[reader.getMaxStringLength()];
		for (int item = 1; item < reader.getItemCount(); item++) {
			int offset = reader.getItem(item);
			if (offset == 0 || bytes[offset - 1] != 7) {
				continue;
			}
			String name = reader.readUTF8(offset, buffer).replace('/', '.');
			if (defined.contains(name) || loader.getResource(name.replace('.', '/') + ".class") != null) {
				continue;
			}
			byte[] generated = StandInMixinService.transformer().generateClass(MixinEnvironment.getCurrentEnvironment(), name);
			if (generated != null) {
				defined.add(name);
				defineClass.invoke(loader, name, generated, 0, generated.length);
			}
		}
	}

	private record MixinClassTransformer(IMixinTransformer transformer) implements ClassFileTransformer {
		@Override
		public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
			if (name == null || redefined != null || !isMixinTarget(name)) {
				return null;
			}
			String dotted = name.replace('/', '.');
			try {
				byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
				if (result == bytes) {
					return null;
				}
				defineGeneratedClasses(loader, result);
				return result;
			} catch (Throwable t) {
				// The JVM ignores what a transformer throws: report it and make the class fail to load.
				System.err.println("Stand-in loader: Mixin failed on " + dotted + "; the class will not load");
				t.printStackTrace();
				return BROKEN_CLASS;
			}
		}
	}
}
