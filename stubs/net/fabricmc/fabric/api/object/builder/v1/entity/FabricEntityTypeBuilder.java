// Stand-in for Fabric API object builder v1: builds an entity type that keeps its factory, spawn group, dimensions
// and tracking settings.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_4048;

public final class FabricEntityTypeBuilder<T extends class_1297> {
	private final class_1311 spawnGroup;
	private final Factory<T> factory;
	private class_4048 dimensions;
	private int trackRangeBlocks;
	private int trackedUpdateRate;

	private FabricEntityTypeBuilder(class_1311 spawnGroup, Factory<T> factory) {
		this.spawnGroup = spawnGroup;
		this.factory = factory;
	}

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, Factory<T> factory) {
		return new FabricEntityTypeBuilder<>(spawnGroup, factory);
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		this.dimensions = dimensions;
		return this;
	}

	public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
		this.trackRangeBlocks = range;
		return this;
	}

	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
		this.trackedUpdateRate = rate;
		return this;
	}

	public class_1299<T> build() {
		return new class_1299<>(factory::create, spawnGroup, dimensions, trackRangeBlocks, trackedUpdateRate);
	}

	/**
	 * Makes an entity of the type in a world. The type is taken raw so that a constructor reference with several
	 * constructors (LaserEntity::new, whose constructor takes a class_1299<? extends class_3857>) fixes T by its result.
	 */
	@FunctionalInterface
	public interface Factory<T extends class_1297> {
		@SuppressWarnings("rawtypes")
		T create(class_1299 type, class_1937 world);
	}
}
