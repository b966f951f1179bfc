/*
 * Builds each of the mod's item instances as a static constant and registers them under the
 * "scopic" namespace in class_2378.field_11142 when registerItems runs. Each constant is created
 * once, at class initialization, by chaining calls on a fresh class_1792.class_1793 settings
 * object. That settings object is handed to a dedicated subclass or to plain class_1792, so
 * registerItems only publishes objects that already exist. isArmorEquipped is a separate static
 * check over four method_7372 slots of a player.
 */
package rallano.scopic.items;

import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;

import rallano.scopic.blocks.CustomBlocks;
import rallano.scopic.fluids.CustomFluids;

public class RegisterItems {
	/**
	 * Edible constants build a class_4174.class_4175 chain inside their settings. POTIONOFSMALL
	 * and POTIONOFBIG use the same 2 and 4 values and differ only in the class_1814 field passed
	 * to method_7894.
	 */
	public static final class_1792 POTIONOFSMALL = new PotionOfSmall((new class_1792.class_1793()).method_7892(class_1761.field_7922).method_19265((new class_4174.class_4175()).method_19238(2).method_19237(4).method_19240().method_19242()).method_7894(class_1814.field_8907));
	public static final class_1792 POTIONOFBIG = new PotionOfBig((new class_1792.class_1793()).method_7892(class_1761.field_7922).method_19265((new class_4174.class_4175()).method_19238(2).method_19237(4).method_19240().method_19242()).method_7894(class_1814.field_8903));
	public static final class_1792 DELICIOUSSANDWICH = new DeliciousSandwich((new class_1792.class_1793()).method_7892(class_1761.field_7922).method_19265((new class_4174.class_4175()).method_19238(8).method_19237(12).method_19240().method_19242()).method_7894(class_1814.field_8906));
	public static final class_1792 POWERFULGRAPE = new PowerfulGrape((new class_1792.class_1793()).method_7892(class_1761.field_7922).method_7889(1).method_19265((new class_4174.class_4175()).method_19238(20).method_19237(20).method_19240().method_19242()).method_7894(class_1814.field_8904));
	/**
	 * EMPTYSYRINGE passes 16 to method_7889, while each filled syringe variant passes 1. The
	 * syringe constants use class_1761.field_7932 where the edible ones use field_7922.
	 */
	public static final class_1792 EMPTYSYRINGE = new EmptySyringe((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(16).method_7894(class_1814.field_8906));
	public static final class_1792 FILLEDSYRINGE = new FilledSyringe((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(1).method_7894(class_1814.field_8904));
	public static final class_1792 GREENKEG = new GreenKeg((new class_1792.class_1793()).method_7892(class_1761.field_7922).method_7889(1).method_19265((new class_4174.class_4175()).method_19238(20).method_19237(20).method_19240().method_19242()).method_7894(class_1814.field_8903));
	public static final class_1792 REDKEG = new RedKeg((new class_1792.class_1793()).method_7892(class_1761.field_7922).method_7889(1).method_19265((new class_4174.class_4175()).method_19238(20).method_19237(20).method_19240().method_19242()).method_7894(class_1814.field_8903));
	/**
	 * EMPTYKEG, LEAF, PARAGLIDER, RAY and AMPLIFYING_SERUM are plain class_1792 instances, so they
	 * add no behaviour beyond what their settings give.
	 */
	public static final class_1792 EMPTYKEG = new class_1792((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(1).method_7894(class_1814.field_8906));
	/**
	 * This is the only food chain with an extra method_19241 step, and its 2 and 2 values are
	 * lower than those of any other edible constant.
	 */
	public static final class_1792 NEUTRALCHOCOLATE = new NeutralChocolate((new class_1792.class_1793()).method_19265((new class_4174.class_4175()).method_19238(2).method_19237(2).method_19241().method_19240().method_19242()).method_7892(class_1761.field_7922).method_7889(64).method_7894(class_1814.field_8906));
	public static final class_1792 LEAF = new class_1792((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7894(class_1814.field_8906));
	public static final class_1792 PARAGLIDER = new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7923).method_7894(class_1814.field_8906).method_7889(1));
	public static final class_1792 SLEEPINGBAG = new SleepingBagItem((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(1).method_7894(class_1814.field_8906));
	/**
	 * RAY and AMPLIFYING_SERUM are the two constants built without any method_7892 call.
	 */
	public static final class_1792 RAY = new class_1792(new class_1792.class_1793().method_7889(1));
	public static final class_1792 RAYGUNITEM = new SizeRayItem((new class_1792.class_1793()).method_7892(class_1761.field_7930).method_7889(1).method_7894(class_1814.field_8904));
	/**
	 * The bucket constructors read CustomFluids fields during this class's static initialization,
	 * so those fields must already hold their values when RegisterItems is first touched. The same
	 * holds for CustomBlocks.HAMPSTER_WHEEL below.
	 */
	public static final class_1792 SHRINKINGBUCKET = new ShrinkingBucket(CustomFluids.SHRINKING_FLUID_STILL, new class_1792.class_1793().method_7892(class_1761.field_7932).method_7889(1));
	public static final class_1792 GROWINGBUCKET = new GrowingBucket(CustomFluids.GROWING_FLUID_STILL, new class_1792.class_1793().method_7892(class_1761.field_7932).method_7889(1));
	/**
	 * This is declared as class_1747 rather than class_1792 because its constructor takes the
	 * block. Its id "hamster_wheel" is spelled differently from the HAMPSTER_WHEEL block field.
	 */
	public static final class_1747 HAMSTER_WHEEL = new class_1747(CustomBlocks.HAMPSTER_WHEEL, new class_1792.class_1793().method_7892(class_1761.field_7914));
	/**
	 * This is the only constant that calls method_7895, here with 32.
	 */
	public static final class_1792 AMPLIFYING_SERUM = new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_7895(32));
	public static final class_1792 GROWTHFLUIDSYRINGE = new GrowthFluidSyringe((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(1).method_7894(class_1814.field_8904));
	public static final class_1792 SHRINKINGFLUIDSYRINGE = new ShrinkingFluidSyringe((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(1).method_7894(class_1814.field_8904));
	public static final class_1792 SIZE_CONTROLLER = new SizeController((new class_1792.class_1793()).method_7892(class_1761.field_7932).method_7889(1).method_7894(class_1814.field_8904));
	
	/**
	 * Each constant is registered under a new class_2960 whose namespace is always "scopic". The
	 * path strings, not the Java field names, are the registry keys, so renaming a path changes
	 * the id that other code and data must use. For example, RAYGUNITEM is registered as
	 * "size_ray".
	 */
	public static void registerItems() {
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "potion_of_small"), POTIONOFSMALL);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "potion_of_big"), POTIONOFBIG);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "delicious_sandwich"), DELICIOUSSANDWICH);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "powerful_grape"), POWERFULGRAPE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "empty_syringe"), EMPTYSYRINGE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "filled_syringe"), FILLEDSYRINGE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "green_keg"), GREENKEG);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "red_keg"), REDKEG);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "empty_keg"), EMPTYKEG);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "neutral_chocolate"), NEUTRALCHOCOLATE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "leaf"), LEAF);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "paraglider"), PARAGLIDER);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "sleeping_bag"), SLEEPINGBAG);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "size_ray"), RAYGUNITEM);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "ray"), RAY);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "shrinking_fluid_bucket"), SHRINKINGBUCKET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "growing_fluid_bucket"), GROWINGBUCKET);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "hamster_wheel"), HAMSTER_WHEEL);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "amplifying_serum"), AMPLIFYING_SERUM);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "growth_fluid_syringe"), GROWTHFLUIDSYRINGE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "shrinking_fluid_syringe"), SHRINKINGFLUIDSYRINGE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", "size_controller"), SIZE_CONTROLLER);
	}
	/**
	 * Returns true only if all four method_7372 indices, 0 to 3, of the player's method_31548 hold
	 * a non-empty stack whose method_7909 is a class_1738 with method_7686 equal to
	 * class_1740.field_7889. The && chain short-circuits, so the cast to class_1738 is only
	 * reached after instanceof passes, and the first failing slot ends the check. For example, an
	 * empty stack at index 1 returns false without reading indices 2 and 3. A null player throws
	 * on the first method_31548 call.
	 */
	public static boolean isArmorEquipped(class_1657 player){
		return !player.method_31548().method_7372(0).method_7960() && player.method_31548().method_7372(0).method_7909() instanceof class_1738 && ((class_1738)player.method_31548().method_7372(0).method_7909()).method_7686() == class_1740.field_7889 && !player.method_31548().method_7372(1).method_7960() && player.method_31548().method_7372(1).method_7909() instanceof class_1738 && ((class_1738)player.method_31548().method_7372(1).method_7909()).method_7686() == class_1740.field_7889 && !player.method_31548().method_7372(2).method_7960() && player.method_31548().method_7372(2).method_7909() instanceof class_1738 && ((class_1738)player.method_31548().method_7372(2).method_7909()).method_7686() == class_1740.field_7889 && !player.method_31548().method_7372(3).method_7960() && player.method_31548().method_7372(3).method_7909() instanceof class_1738 && ((class_1738)player.method_31548().method_7372(3).method_7909()).method_7686() == class_1740.field_7889;
	}
}
