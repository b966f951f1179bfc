// Stand-in for Minecraft 1.18.2 (client/render/entity/EntityRendererFactory): a plain class that keeps state, no game logic.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> { // client/render/entity/EntityRendererFactory
	public class_897<T> create(class_5617.class_5618 ctx); // create

	public static class class_5618 { // client/render/entity/EntityRendererFactory$Context
		private final class_898 field_27762; // renderDispatcher
		private final class_327 field_27767; // textRenderer

		public class_5618(class_898 renderDispatcher, class_327 textRenderer) {
			this.field_27762 = renderDispatcher;
			this.field_27767 = textRenderer;
		}

		public class_898 method_32166() { return this.field_27762; } // getRenderDispatcher
		public class_327 method_32171() { return this.field_27767; } // getTextRenderer
	}
}
