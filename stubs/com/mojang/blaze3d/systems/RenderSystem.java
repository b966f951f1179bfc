// Stand-in for Minecraft's RenderSystem: there is no renderer here, so these calls draw nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RenderSystem {
	public static void setShader(Supplier<?> shader) {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void setShaderTexture(int texture, class_2960 id) {
	}
}
