// Stand-in for Minecraft 1.18.2 (fluid/Fluids): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_3612 { // fluid/Fluids
	public static final class_3611 field_15906 = register("empty", new class_3612.Empty()); // EMPTY
	public static final class_3609 field_15909 = register("flowing_water", new class_3612.Flowing("water")); // FLOWING_WATER
	public static final class_3609 field_15910 = register("water", new class_3612.Plain("water")); // WATER
	public static final class_3609 field_15907 = register("flowing_lava", new class_3612.Flowing("lava")); // FLOWING_LAVA
	public static final class_3609 field_15908 = register("lava", new class_3612.Plain("lava")); // LAVA

	private static <T extends class_3611> T register(String id, T fluid) {
		return class_2378.method_10226(class_2378.field_11154, id, fluid);
	}

	/** The fluid of nothing: its state is empty. */
	static class Empty extends class_3611 {
		@Override
		protected boolean method_15794() { return true; } // isEmpty
	}

	/** Still water or lava: a fluid of the given kind. */
	static class Plain extends class_3609 {
		/**
		 * Plain keeps Fluid's bucket item, whereas Minecraft's water and lava give their own
		 * buckets.
		 */
		private final String kind;

		Plain(String kind) {
			this.kind = kind;
		}

		@Override
		public class_3611 method_15750() { return "water".equals(kind) ? field_15909 : field_15907; } // getFlowing

		@Override
		public class_3611 method_15751() { return "water".equals(kind) ? field_15910 : field_15908; } // getStill

		@Override
		public int method_15779(class_3610 arg0) { return arg0.method_28498(field_15900) ? arg0.method_11654(field_15900) : 8; } // getLevel

		@Override
		public boolean method_15793(class_3610 arg0) { return !arg0.method_28498(field_15900); } // isStill

		@Override
		public boolean method_15780(class_3611 arg0) { return arg0 == method_15750() || arg0 == method_15751(); } // matchesType

		@Override
		protected class_2680 method_15790(class_3610 arg0) { // toBlockState
			class_2248 block = "water".equals(kind) ? class_2246.field_10382 : class_2246.field_10164;
			return block.method_9564().method_11657(class_2404.field_11278, method_15741(arg0));
		}
	}

	/** Flowing water or lava: keeps its level in its state. */
	static class Flowing extends class_3612.Plain {
		Flowing(String kind) {
			super(kind);
		}

		@Override
		protected void method_15775(class_2689.class_2690<class_3611, class_3610> arg0) { // appendProperties
			super.method_15775(arg0);
			arg0.method_11667(field_15900);
		}
	}
}
