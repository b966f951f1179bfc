// Stand-in for Minecraft 1.18.2 (client/render/entity/FlyingItemEntityRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> { // client/render/entity/FlyingItemEntityRenderer
	private final float field_4794; // scale
	private final boolean field_21773; // lit

	public class_953(class_5617.class_5618 ctx, float scale, boolean lit) {
		super(ctx);
		this.field_4794 = scale;
		this.field_21773 = lit;
	}

	public class_953(class_5617.class_5618 ctx) {
		this(ctx, 1.0F, false);
	}

	@Override
	protected int method_24087(T entity, class_2338 pos) { // getBlockLight
		return this.field_21773 ? 15 : super.method_24087(entity, pos);
	}

}
