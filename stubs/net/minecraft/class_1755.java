// Stand-in for Minecraft 1.18.2 (item/BucketItem): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_1755 extends class_1792 { // item/BucketItem
	private final class_3611 field_7905; // fluid

	public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
		super(settings);
		this.field_7905 = fluid;
	}

	/** Puts the bucket's fluid in the block space in front of the block the user looks at. */
	@Override
	public class_1271<class_1799> method_7836(class_1937 arg0, class_1657 arg1, class_1268 arg2) { // use
		class_1799 stack = arg1.method_5998(arg2);
		class_3965 hit = method_7872(arg0, arg1, class_3959.class_242.field_1345);
		if (hit.method_17783() != class_239.class_240.field_1332) {
			return class_1271.method_22430(stack);
		}
		class_2338 target = hit.method_17777().method_10093(hit.method_17780());
		if (this.method_7731(arg1, arg0, target, hit)) {
			return class_1271.method_29237(stack, arg0.method_8608());
		}
		return class_1271.method_22431(stack);
	}

	/**
	 * Overwrites any block and never empties the bucket, unlike the game, which checks the block
	 * and empties the bucket.
	 */
	public boolean method_7731(class_1657 arg0, class_1937 arg1, class_2338 arg2, class_3965 arg3) { // placeFluid
		if (this.field_7905 == null || arg1.method_8608()) {
			return this.field_7905 != null;
		}
		class_2680 state = this.field_7905.method_15785().method_15759();
		return arg1.method_8501(arg2, state);
	}
}
