/*
 * Declares the mod's JSON-backed settings: one shared JsonConfigBuilder for "scopic" and
 * "config.json" registers every key, and three group objects hold the resulting suppliers. The
 * groups are built once, in the static initializer, in the order Client, Common, Server. Each
 * group's constructor registers its keys, with defaults, through the builder. Callers read a
 * setting by calling get() on a field of CLIENT, COMMON or SERVER; nothing in this class writes a
 * setting back.
 */
package rallano.scopic.config;

import java.util.List;
import java.util.function.Supplier;

import org.jetbrains.annotations.ApiStatus;

import virtuoel.kanos_config.api.JsonConfigBuilder;

/**
 * This class stores the actual config settings values.
 * <p>
 * You can change the initial values of settings in the
 * constructor of each config group.
 */
public class ScopicConfig {

    /**
     * Marked as internal API; it is the single builder shared by all three groups, so their keys
     * all go to the same file.
     */
    @ApiStatus.Internal
    public static final JsonConfigBuilder BUILDER = new JsonConfigBuilder("scopic", "config.json");

    public static final Client CLIENT;
    public static final Common COMMON;
    public static final Server SERVER;

    static {
        // Static initializers run in textual order, so BUILDER is already set here; moving this
        // block above its declaration would hand the groups a null builder.
        CLIENT = new Client(BUILDER);
        COMMON = new Common(BUILDER);
        SERVER = new Server(BUILDER);
    }

    public static final class Common {
        public final Supplier<Boolean> enableDestruction;
        public final Supplier<Float> growthDestructionMaxScale;

        /**
         * Private, so the only instance is the one ScopicConfig.COMMON builds from the shared
         * builder; enableDestruction defaults to true and growthDestructionMaxScale to 32.
         */
        private Common(JsonConfigBuilder builder) {
            this.enableDestruction = builder.booleanConfig("enableDestruction", true);
            this.growthDestructionMaxScale = builder.floatConfig("growthDestructionMaxScale", 32f);
        }
    }

    public static final class Client {
        public final Supplier<Double> minimumCameraDepth;
        public final Supplier<Boolean> enableShaking;

        /**
         * Private like the other group constructors; minimumCameraDepth defaults to 0 and
         * enableShaking to false.
         */
        private Client(JsonConfigBuilder builder) {
            this.minimumCameraDepth = builder.doubleConfig("minimumCameraDepth", 0d);
            this.enableShaking = builder.booleanConfig("enableShaking", false);
        }
    }

    public static final class Server {

        /**
         * Command permission levels; each is registered through intConfig with a default of 0.
         */
        public final Supplier<Integer> rpCommandPermissionLevel;
        public final Supplier<Integer> ServerSizeCommandPermissionLevel;
        public final Supplier<Integer> RpEventsCommandPermissionLevel;
        public final Supplier<Integer> NotationscaleCommandPermissionLevel;

        /**
         * maxExplosionSize defaults to 16, and every allow flag that follows defaults to true.
         */
        public final Supplier<Float> maxExplosionSize;
        public final Supplier<Boolean> allowGrowthDestruction;
        public final Supplier<Boolean> allowStompDestruction;
        public final Supplier<Boolean> allowRunDestruction;
        public final Supplier<Boolean> allowWalkDestruction;
        public final Supplier<Boolean> allowShiftDestruction;
        public final Supplier<Boolean> allowPunchDestruction;
        public final Supplier<Boolean> allowBlowing;
        public final Supplier<Boolean> allowBlowingDestruction;

        /**
         * Registered without a default, unlike every other key here, so what the list holds when
         * the key is absent depends on stringListConfig.
         */
        public final Supplier<List<String>> playerMaxScaleException;
        /**
         * maxScale defaults to 4294967296, which is 2 to the 32nd power and exact as a float;
         * minScale defaults to 0.
         */
        public final Supplier<Float> maxScale;
        public final Supplier<Float> minScale;

        /**
         * maxGrowthDestructionScaleServer defaults to 16, maximumHitboxSize and
         * maxScaledExplosionSize to 8, and maxFlyingBlockSpawnChance to 100;
         * scaledFlyingBlockSpawnChance and balancedMotionAndReach default to false, and limitArmor
         * to true.
         */
        public final Supplier<Float> maxGrowthDestructionScaleServer;
        public final Supplier<Float> maximumHitboxSize;
        public final Supplier<Float> maxScaledExplosionSize;
        public final Supplier<Float> maxFlyingBlockSpawnChance;
        public final Supplier<Boolean> scaledFlyingBlockSpawnChance;
        public final Supplier<Boolean> balancedMotionAndReach;
        public final Supplier<Boolean> limitArmor;

        /**
         * Per-feature permission levels, all defaulting to 0 through the same intConfig call
         * pattern.
         */
        public final Supplier<Integer> RpFoodPermission;
        public final Supplier<Integer> RpSpurtPermission;
        public final Supplier<Integer> RpCustomCarryPermission;
        public final Supplier<Integer> RpEmoteResizePermission;
        public final Supplier<Integer> RpBoxPermission;
        public final Supplier<Integer> RpSizerayPermission;
        public final Supplier<Integer> RpDestructionPermission;
        public final Supplier<Integer> RpRandomPermission;

        /**
         * Every final field must be assigned exactly once here; adding a setting means adding a
         * field plus a builder call with its key string and default, and giving two settings the
         * same key string would register that key twice.
         */
        private Server(JsonConfigBuilder builder) {

            this.rpCommandPermissionLevel = builder.intConfig("rpCommandPermissionLevel", 0);
            this.ServerSizeCommandPermissionLevel = builder.intConfig("ServerSizeCommandPermissionLevel", 0);
            this.RpEventsCommandPermissionLevel = builder.intConfig("RpEventsCommandPermissionLevel", 0);
            this.NotationscaleCommandPermissionLevel = builder.intConfig("NotationscaleCommandPermissionLevel", 0);
            this.maxExplosionSize = builder.floatConfig("maxExplosionSize", 16f);
            this.allowGrowthDestruction = builder.booleanConfig("allowGrowthDestruction", true);
            this.allowStompDestruction = builder.booleanConfig("allowStompDestruction", true);
            this.allowRunDestruction = builder.booleanConfig("allowRunDestruction", true);
            this.allowWalkDestruction = builder.booleanConfig("allowWalkDestruction", true);
            this.allowShiftDestruction = builder.booleanConfig("allowShiftDestruction", true);
            this.allowPunchDestruction = builder.booleanConfig("allowPunchDestruction", true);
            this.allowBlowing = builder.booleanConfig("allowBlowing", true);
            this.allowBlowingDestruction = builder.booleanConfig("allowBlowingDestruction", true);
            this.playerMaxScaleException = builder.stringListConfig("playerMaxScaleException");
            this.maxScale = builder.floatConfig("maxScale", 4294967296f);
            this.minScale = builder.floatConfig("minScale", 0f);
            this.maxGrowthDestructionScaleServer = builder.floatConfig("maxGrowthDestructionScaleServer", 16f);
            this.maximumHitboxSize = builder.floatConfig("maximumHitboxSize", 8f);
            this.maxScaledExplosionSize = builder.floatConfig("maxScaledExplosionSize", 8f);
            this.maxFlyingBlockSpawnChance = builder.floatConfig("maxFlyingBlockSpawnChance", 100f);
            this.scaledFlyingBlockSpawnChance = builder.booleanConfig("scaledFlyingBlockSpawnChance", false);
            this.balancedMotionAndReach = builder.booleanConfig("balancedMotionAndReach", false);
            this.limitArmor = builder.booleanConfig("limitArmor", true);
            this.RpFoodPermission = builder.intConfig("RpFoodPermission", 0);
            this.RpSpurtPermission = builder.intConfig("RpSpurtPermission", 0);
            this.RpCustomCarryPermission = builder.intConfig("RpCustomCarryPermission", 0);
            this.RpEmoteResizePermission = builder.intConfig("RpEmoteResizePermission", 0);
            this.RpBoxPermission = builder.intConfig("RpBoxPermission", 0);
            this.RpSizerayPermission = builder.intConfig("RpSizerayPermission", 0);
            this.RpDestructionPermission = builder.intConfig("RpDestructionPermission", 0);
            this.RpRandomPermission = builder.intConfig("RpRandomPermission", 0);

        }
    }

    /**
     * Private constructor: ScopicConfig only holds the static groups and is never instantiated.
     */
    private ScopicConfig() {}
}
