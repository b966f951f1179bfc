// Stand-in for Minecraft 1.18.2 (client/render/entity/EntityRenderer): a plain class that keeps state, no game logic.
package net.minecraft;

public abstract class class_897<T extends class_1297> { // client/render/entity/EntityRenderer
	protected final class_898 field_4676; // dispatcher
	private final class_327 field_27761; // textRenderer

	protected class_897(class_5617.class_5618 ctx) {
		this.field_4676 = ctx == null ? null : ctx.method_32166();
		this.field_27761 = ctx == null ? null : ctx.method_32171();
	}

	public final int method_24088(T entity, float tickDelta) { // getLight
		class_2338 pos = entity.method_24515();
		return class_765.method_23687(this.method_24087(entity, pos), this.method_27950(entity, pos));
	}

	// No light levels are kept here: the plain default.
	protected int method_27950(T entity, class_2338 pos) { return 0; } // getSkyLight

	/**
	 * Always 0, unlike Minecraft: world block light, 15 while burning.
	 */
	protected int method_24087(T entity, class_2338 pos) { return 0; } // getBlockLight

	public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) { // shouldRender
		return frustum.method_23093(entity.method_5830());
	}

	// The label is placed above the entity, at its height plus a margin; nothing is drawn.
	protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) { // renderLabelIfPresent
		double distance = this.field_4676 == null ? 0.0 : this.field_4676.method_23168(entity);
		if (distance > 4096.0) {
			return;
		}
		float height = entity.method_17682() + 0.5F;
		matrices.method_22903();
		matrices.method_22904(0.0, height, 0.0);
		matrices.method_22909();
	}
}
