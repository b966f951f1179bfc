// Stand-in for Fabric API fluid rendering v1: keeps the render handler of each fluid.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3611;

public final class FluidRenderHandlerRegistry {
	public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();

	private final Map<class_3611, SimpleFluidRenderHandler> handlers = new HashMap<>();

	private FluidRenderHandlerRegistry() {
	}

	public void register(class_3611 fluid, SimpleFluidRenderHandler handler) {
		handlers.put(fluid, handler);
	}

	/** The handler registered for the fluid, or null. */
	public SimpleFluidRenderHandler get(class_3611 fluid) {
		return handlers.get(fluid);
	}
}
