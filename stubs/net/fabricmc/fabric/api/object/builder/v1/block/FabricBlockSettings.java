// Stand-in for Fabric API object builder v1: block settings made from a material, with chainable setters.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
	protected FabricBlockSettings(class_3614 material) {
		super(material);
	}

	public static FabricBlockSettings of(class_3614 material) {
		return new FabricBlockSettings(material);
	}

	public FabricBlockSettings noCollision() {
		method_9634();
		return this;
	}

	public FabricBlockSettings nonOpaque() {
		opaque = false;
		return this;
	}

	public FabricBlockSettings dropsNothing() {
		dropsNothing = true;
		return this;
	}
}
