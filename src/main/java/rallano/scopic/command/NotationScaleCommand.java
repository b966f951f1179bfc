/*
 * Answers "Notationscale" commands by turning a Pehkui base scale into a height of 1.875 metres
 * times the scale, written in a metric unit. With no argument it reports the caller. With an
 * Entity argument it reports that entity, unless it is another player whose secret-size flag is
 * set. Adding a notation argument fixes the unit through getNotationFromString. Otherwise the
 * scale is rounded to a power of ten with getMultiplier and roundToClosestTen, or their Big forms,
 * then divided by ten until it matches a key in one of the three unit maps; getNotationOfSize
 * repeats that search and returns only the string.
 */
package rallano.scopic.command;

import com.google.common.collect.ImmutableMap;
import com.mojang.brigadier.CommandDispatcher;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2588;

import rallano.scopic.PlayerEntityExt;
import rallano.scopic.Scopic;
import rallano.scopic.command.argument.NotationArgumentType;
import rallano.scopic.config.ScopicConfig;

import virtuoel.pehkui.api.ScaleTypes;

public class NotationScaleCommand {

    private static DecimalFormat calc = new DecimalFormat("0.0");

    /**
     * Each key is a unit's length in metres as a float, and each value is the suffix printed after
     * the number. Lookups use exact float equality, so a computed scale matches only if it lands
     * on the same float as a key.
     */
    public static final ImmutableMap<Float, String> notationsBig = ImmutableMap.of(
        (float)1e21, "Zm",
        (float)1e18, "Em",
        (float)1e15, "Pm",
        (float)1e12, "Tm",
        (float)1e9, "Gm",
        (float)1e6, "Mm",
        1000f, "km",
        100f, "hm",
        10f, "dam", 
        1f, " meters");

    /**
     * Sub-metre units down to 1e-24; the automatic search uses this map only while the rounded
     * scale is at least 1e-24.
     */
    public static final ImmutableMap<Float, String> notationsSmall = ImmutableMap.of(
        (float)1e-1, "dm", 
        (float)1e-2, "cm",
        (float)1e-3, "mm", 
        (float)1e-6, "μm", 
        (float)1e-9, "nm", 
        (float)1e-12, "pm", 
        (float)1e-15, "fm", 
        (float)1e-18, "am", 
        (float)1e-21, "zm",
        (float)1e-24, "ym");

    /**
     * Units below 1e-24, searched only once the rounded scale falls under that bound.
     */
    public static final ImmutableMap<Float, String> notationSubatomic = ImmutableMap.of(
        (float)1e-27, "rm", 
        (float)1e-30, "qm"
        );

    /**
     * Height in metres at scale 1; every reported size is this times the scale, divided by the
     * chosen unit's length in metres.
     */
    public static final float normalHeight = 1.875f;

    // {@code dedicated} indicates if it's a dedicated server.
    public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated) {
        register(commandDispatcher);
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        calc.setMaximumFractionDigits(10000);

        // The permission level is read from the server config each time the requirement is tested.
        dispatcher.register(class_2170.method_9247("Notationscale")
        .requires(source -> source.method_9259(ScopicConfig.SERVER.NotationscaleCommandPermissionLevel.get()))
        .executes(context -> {
            class_1657 player = context.getSource().method_9207();
            float scale = ScaleTypes.BASE.getScaleData(player).getScale();
            // Below scale 1, getMultiplier counts the tens needed to lift the scale to about 1,
            // and roundToClosestTen picks 10/m or 1/m. For example, 0.03 gives m=100, and since
            // 0.03 < 0.05 the result is 0.01, the cm key, so the height is 1.875*0.03/0.01 = 5.625
            // cm.
            if (scale < 1) {
                float smallScale = (float)roundToClosestTen(scale, getMultiplier(scale));
                String s;
                if (smallScale >= (float)1e-24) {
                    // When the rounded value has no entry, dividing by ten steps down to a listed
                    // unit. For example, scale 0.5 rounds to 1, which is not a key, and one
                    // division gives 0.1f, the dm key, for 9.375 dm.
                    while (!notationsSmall.containsKey(smallScale)) {
                        smallScale /= 10f;
                    }
                    s = notationsSmall.get(smallScale);
                } else {
                    // Raising the value to at least 1e-30 and stopping the loop there bound the
                    // search at the smallest unit.
                    smallScale = Math.max(smallScale, (float)1e-30);
                    while (!notationSubatomic.containsKey(smallScale) && smallScale > (float)1e-30) {
                        smallScale /= 10f;
                    }
                    s = notationSubatomic.get(smallScale);
                }
                player.method_7353(new class_2588("you are " + Scopic.decimalFormat.format(normalHeight * scale / smallScale) + s + " tall."), false);
            } else {
                // For scale 1 or above, getMultiplierBig gives m, and roundToClosestTenBig returns
                // m while the scale is below 5*m. For example, scale 60 gives m=100, which is the
                // hm key, so the height is 1.125 hm; scale 1 gives 1, " meters" and 1.875.
                float bigScale = (int)roundToClosestTenBig(scale, getMultiplierBig(scale));
                if (scale < 1e9) {
                    while (!notationsBig.containsKey(bigScale) && scale < 1e9) {
                        bigScale /= 10f;
                    }
                } else {
                    // From 1e9 upward the unit is pinned to Gm, so larger scales only make the
                    // number grow.
                    bigScale = (float)1e9;
                }
                String s = notationsBig.get(Math.min(bigScale,(float)1e10));
                player.method_7353(new class_2588("you are " + Scopic.decimalFormat.format(normalHeight * scale / bigScale) + s + " tall."), false);
            }
            return 2;
        })
        .then(class_2170.method_9244("Entity",class_2186.method_9309())
            .executes(context -> {
                class_1657 player = context.getSource().method_9207();
                class_1297 ent = class_2186.method_9313(context, "Entity");
                // A target other than the caller that passes method_31747 is cast to a player; if
                // its secret-size flag is set, only a red error line is sent and 1 is returned.
                if (!ent.equals(player) && ent.method_31747()) {
                    class_1657 other = (class_1657)ent;
                    if (((PlayerEntityExt)other).getSecretSize()) {
                        player.method_7353(new class_2588("Player's size is private").method_27692(class_124.field_1061), false);
                        return 1;
                    }
                }
                String subject = "they are ";
                if (ent.method_5667() == player.method_5667()) subject = "you are ";

                float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
                
                // Same unit search as the no-argument branch, applied to the target's scale.
                if (scale < 1) {
                    float smallScale = (float)roundToClosestTen(scale, getMultiplier(scale));
                    String s;
                    if (smallScale >= (float)1e-24) {
                        while (!notationsSmall.containsKey(smallScale)) {
                            smallScale /= 10f;
                        }
                        s = notationsSmall.get(smallScale);
                    } else {
                        smallScale = Math.max(smallScale, (float)1e-30);
                        while (!notationSubatomic.containsKey(smallScale) && smallScale > (float)1e-30) {
                            smallScale /= 10f;
                        }
                        s = notationSubatomic.get(smallScale);
                    }

                    player.method_7353(new class_2588(subject + Scopic.decimalFormat.format(normalHeight * scale / smallScale) + s + " tall."), false);
                } else {
                    float bigScale = (int)roundToClosestTenBig(scale, getMultiplierBig(scale));
                    if (scale < 1e9) {
                        while (!notationsBig.containsKey(bigScale) && scale < 1e9) {
                            bigScale /= 10f;
                        }
                    } else {
                        bigScale = (float)1e9;
                    }
                    String s = notationsBig.get(Math.min(bigScale,(float)1e10));
                    player.method_7353(new class_2588(subject + Scopic.decimalFormat.format(normalHeight * scale / bigScale) + s + " tall."), false);
                }
                return 0;
            })
        .then(class_2170.method_9244("notation", NotationArgumentType.notationArgument())
        	.executes(context -> {
	        	class_1657 player = context.getSource().method_9207();
                // This branch is nested under the Entity argument, so the target is read from that
                // argument as before.
                class_1297 ent = class_2186.method_9313(context, "Entity");
                if (!ent.equals(player) && ent.method_31747()) {
                    class_1657 other = (class_1657)ent;
                    if (((PlayerEntityExt)other).getSecretSize()) {
                        player.method_7353(new class_2588("Player's size is private").method_27692(class_124.field_1061), false);
                        return 1;
                    }
                }
                float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
                // No unit search happens here: the notation's suffix fixes the unit, and
                // getNotationFromString does the division and formatting.
                String s = NotationArgumentType.getNotation(context, "notation");
                String subject = "they are ";

                if (ent.method_5667() == player.method_5667()) subject = "you are ";
               	player.method_7353(new class_2588(subject + getNotationFromString(s, scale) + " tall."), false);
                return 10;
        	}))
        ));
    }

    /**
     * Looks up the suffix taken from the notation in the inverted subatomic, small and big maps in
     * that order, so a later match overrides an earlier one. An unknown suffix keeps multiplier 1
     * and prints the size in metres followed by that suffix. Matches are exact strings, so the
     * metre entry matches only with its leading space.
     */
    public static String getNotationFromString(String string, float scale) {
        float multiplier = 1f;
        Map<String, Float> inversedSub = getInverseMap(notationSubatomic);
        Map<String, Float> inversedSmall = getInverseMap(notationsSmall);
        Map<String, Float> inversedBig = getInverseMap(notationsBig);
        String suffix = NotationArgumentType.getSuffixFromNotation(string);

        if (inversedSub.containsKey(suffix)) {
            multiplier = inversedSub.get(suffix);
        }
        if (inversedSmall.containsKey(suffix)) {
            multiplier = inversedSmall.get(suffix);
        }
        if (inversedBig.containsKey(suffix)) {
            multiplier = inversedBig.get(suffix);
        }

        float size = normalHeight * scale / multiplier;
        DecimalFormat customformat = new DecimalFormat("0.00");
        // The pattern keeps at least two decimals. Under 1 the maximum is lifted so that tiny
        // sizes keep their digits; otherwise it is capped at three. For example, suffix cm at
        // scale 1 gives 187.5, printed as "187.50cm".
        if (size < 1) {
            customformat.setMaximumFractionDigits(10000);
        } else {
            customformat.setMaximumFractionDigits(3);
        }

        return customformat.format(size) + suffix;
    }

    /**
     * Runs the same automatic unit search as the command handlers and returns only the formatted
     * number with its suffix.
     */
    public static String getNotationOfSize(float scale) {
        float formatterScale;
        String s;
        if (scale < 1) {
            formatterScale = (float)roundToClosestTen(scale, getMultiplier(scale));
            if (formatterScale >= (float)1e-24) {
                while (!notationsSmall.containsKey(formatterScale)) {
                    formatterScale /= 10f;
                }
                s = notationsSmall.get(formatterScale);
            } else {
                formatterScale = Math.max(formatterScale, (float)1e-30);
                while (!notationSubatomic.containsKey(formatterScale) && formatterScale > (float)1e-30) {
                    formatterScale /= 10f;
                }
                s = notationSubatomic.get(formatterScale);
            }
        } else {
            formatterScale = (int)roundToClosestTenBig(scale, getMultiplierBig(scale));
            if (scale < 1e9) {
                while (!notationsBig.containsKey(formatterScale) && scale < 1e9) {
                    formatterScale /= 10f;
                }
            } else {
                formatterScale = (float)1e9;
            }
            s = notationsBig.get(Math.min(formatterScale,(float)1e10));
        }
        return Scopic.decimalFormat.format(normalHeight * scale / formatterScale) + s;
    }

    /**
     * Uses 5/m as the halfway point between 1/m and 10/m. With m=10, n=0.5 gives 1 and n=0.4 gives
     * 0.1.
     */
    private static double roundToClosestTen(double n, double m) {
        return n >= 5d/m ? 10d/m : 1d/m;
    }

    /**
     * Mirror of roundToClosestTen for large values: returns 10*m when n is at least 5*m, otherwise
     * m.
     */
    private static double roundToClosestTenBig(double n, double m) {
        return n >= 5d*m ? 10d*m : 1d*m;
    }

    // for smaller notations
    private static double getMultiplier(double n) {
        // Multiplies n by ten until it reaches 0.99 and counts the factors. For example, 0.03
        // becomes 0.3 and then 3, returning 100; an n of 1 or more returns 1.
        double multiplier = 1d;
        if (n < 1) {
            while (n < 0.99) {
                n *= 10d;
                multiplier *= 10d;
            }
            return multiplier;
        } else {
            return 1;
        }
    }

    // for bigger notations
    private static double getMultiplierBig(double n) {
        // Divides n by ten until it is at most 1, so the result is the smallest power of ten not
        // below n. For example, 60 becomes 6 and then 0.6, returning 100; exactly 1 returns 1 at
        // once.
        double multiplier = 1d;
        if (n == 1) return 1;
        while (n > 1) {
            n /= 10;
            multiplier *= 10d;
        }
        return multiplier;
    }

    /**
     * Swaps keys and values into a new HashMap so units can be looked up by suffix; if two keys
     * shared a value, the one iterated last would win.
     */
    public static <V, K> Map<V, K> getInverseMap(ImmutableMap<K, V> map) {
        Map<V, K> inversedMap = new HashMap<>();
    
        for (Map.Entry<K, V> entry : map.entrySet()) {
            inversedMap.put(entry.getValue(), entry.getKey());
        }
    
        return inversedMap;
    }


}
