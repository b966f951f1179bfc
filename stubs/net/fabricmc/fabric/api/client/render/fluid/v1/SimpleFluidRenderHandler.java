// Stand-in for Fabric API fluid rendering v1: the textures and tint that a fluid is drawn with (kept, not drawn).
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_2960;

public class SimpleFluidRenderHandler {
	public static final class_2960 WATER_STILL = new class_2960("minecraft", "block/water_still");
	public static final class_2960 WATER_FLOWING = new class_2960("minecraft", "block/water_flow");
	public static final class_2960 WATER_OVERLAY = new class_2960("minecraft", "block/water_overlay");

	public final class_2960 stillTexture;
	public final class_2960 flowingTexture;
	public final class_2960 overlayTexture;
	public final int tint;

	public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, class_2960 overlayTexture, int tint) {
		this.stillTexture = stillTexture;
		this.flowingTexture = flowingTexture;
		this.overlayTexture = overlayTexture;
		this.tint = tint;
	}
}
