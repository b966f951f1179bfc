// Stand-in for Minecraft 1.18.2 (block/AbstractBlock): a plain class that keeps state, no game logic.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.function.ToIntFunction;

public abstract class class_4970 implements class_1935 { // block/AbstractBlock
	protected final class_4970.class_2251 field_23155; // settings
	protected final boolean collidable;

	public class_4970(class_4970.class_2251 arg0) {
		this.field_23155 = arg0;
		this.collidable = arg0.collidable;
	}

	public class_1792 method_8389() { return class_1792.method_7867((class_2248) this); } // asItem
	public boolean method_9506(class_2680 arg0) { return false; } // emitsRedstonePower
	public int method_9524(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_2350 arg3) { return 0; } // getWeakRedstonePower
	public class_1269 method_9534(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1657 arg3, class_1268 arg4, class_3965 arg5) { return class_1269.field_5811; } // onUse
	public void method_9606(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1657 arg3) {  } // onBlockBreakStart
	public void method_9548(class_2680 arg0, class_1937 arg1, class_2338 arg2, class_1297 arg3) {  } // onEntityCollision
	public void method_9588(class_2680 arg0, class_3218 arg1, class_2338 arg2, java.util.Random arg3) {  } // scheduledTick
	public float method_36555() { return field_23155.hardness; } // getHardness
	public class_3610 method_9545(class_2680 arg0) { return class_3612.field_15906.method_15785(); } // getFluidState
	public class_2498 method_9573(class_2680 arg0) { return field_23155.soundGroup; } // getSoundGroup

	/**
	 * Chooses between two shapes by the air setting; in the game this method returns a full cube
	 * for every block, and air blocks override it instead.
	 */
	public class_265 method_9530(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_3726 arg3) { // getOutlineShape
		return field_23155.air ? class_259.method_1073() : class_259.method_1077();
	}

	public static class class_2251 { // block/AbstractBlock$Settings
		protected class_3614 material;
		protected boolean collidable = true;
		protected boolean opaque = true;
		protected boolean air;
		protected boolean toolRequired;
		protected boolean dropsNothing;
		protected float hardness;
		protected float resistance;
		protected class_2498 soundGroup = class_2498.field_11544;
		protected ToIntFunction<class_2680> luminance = state -> 0;
		protected class_2248 dropsLike;

		public class_2251(class_3614 material) {
			this.material = material;
		}

		protected class_2251(class_4970.class_2251 other) {
			this.material = other.material;
			this.collidable = other.collidable;
			this.opaque = other.opaque;
			this.air = other.air;
			this.toolRequired = other.toolRequired;
			this.hardness = other.hardness;
			this.resistance = other.resistance;
			this.soundGroup = other.soundGroup;
			this.luminance = other.luminance;
			this.dropsLike = other.dropsLike;
			this.dropsNothing = other.dropsNothing;
		}

		public static class_4970.class_2251 method_9637(class_3614 arg0) { return new class_4970.class_2251(arg0); } // of
		public static class_4970.class_2251 method_9630(class_4970 arg0) { return new class_4970.class_2251(arg0.field_23155); } // copy
		public class_4970.class_2251 method_9631(ToIntFunction<class_2680> arg0) { this.luminance = arg0; return this; } // luminance
		public class_4970.class_2251 method_9634() { this.collidable = false; this.opaque = false; return this; } // noCollision
		public class_4970.class_2251 method_22488() { this.opaque = false; return this; } // nonOpaque
		public class_4970.class_2251 method_16228(class_2248 arg0) { this.dropsLike = arg0; return this; } // dropsLike
		public class_4970.class_2251 method_9629(float arg0, float arg1) { this.hardness = arg0; this.resistance = Math.max(0.0F, arg1); return this; } // strength
		public class_4970.class_2251 method_9632(float arg0) { return method_9629(arg0, arg0); } // strength
		public class_4970.class_2251 method_9618() { return method_9632(0.0F); } // breakInstantly
		public class_4970.class_2251 method_29292() { this.toolRequired = true; return this; } // requiresTool
		public class_4970.class_2251 method_26250() { this.air = true; return this; } // air

	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> { // block/AbstractBlock$AbstractBlockState
		protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
			super(block, entries);
		}

		private class_2680 asBlockState() {
			return (class_2680) this;
		}

		public class_2248 method_26204() { return field_24739; } // getBlock
		public boolean method_27852(class_2248 arg0) { return field_24739 == arg0; } // isOf
		public boolean method_26164(class_6862<class_2248> arg0) { return arg0 != null && arg0.contains(field_24739); } // isIn
		public int method_26213() { return field_24739.field_23155.luminance.applyAsInt(asBlockState()); } // getLuminance
		public float method_26214(class_1922 arg0, class_2338 arg1) { return field_24739.field_23155.hardness; } // getHardness
		public boolean method_26215() { return field_24739.field_23155.air; } // isAir
		/**
		 * Passes null for the shape context, where the game passes an absent context.
		 */
		public class_265 method_26218(class_1922 arg0, class_2338 arg1) { return field_24739.method_9530(asBlockState(), arg0, arg1, null); } // getOutlineShape
		public class_3610 method_26227() { return field_24739.method_9545(asBlockState()); } // getFluidState
		public class_2498 method_26231() { return field_24739.method_9573(asBlockState()); } // getSoundGroup
		/**
		 * Answered from the air, collision and opacity flags; in the game a full cube is worked
		 * out from the state's collision shape, so a non-opaque full block or a collidable partial
		 * block can differ here.
		 */
		public boolean method_26234(class_1922 arg0, class_2338 arg1) { return !method_26215() && field_24739.collidable && field_24739.field_23155.opaque; } // isFullCube
		public boolean method_29291() { return field_24739.field_23155.toolRequired; } // isToolRequired
		public boolean method_31709() { return field_24739 instanceof class_2343; } // hasBlockEntity
	}
}
