/*
 * Registers the "serversize" command, which reads and changes a player's size through the Pehkui
 * ScaleTypes API, with a permission level from the server config gating the whole tree.
 * Subcommands set the base target scale directly, or from a height plus a notation suffix. Others
 * report the current base scale or compare the sender's base scale with another entity's. A debug
 * branch resets the motion scale and the base scale tick delay. The height branch uses
 * NotationScaleCommand for its suffix maps and normal height, and NotationArgumentType to split
 * the suffix from the parsed notation.
 */
package rallano.scopic.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2588;

import rallano.scopic.PlayerEntityExt;
import rallano.scopic.command.argument.NotationArgumentType;
import rallano.scopic.config.ScopicConfig;

import virtuoel.pehkui.api.ScaleTypes;

@SuppressWarnings("ALL")
public class ServerCommand
{
    /**
     * The dedicated flag is ignored and the call goes to the one-argument overload, so
     * registration is the same on every server.
     */
    public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated) {
        register(commandDispatcher);
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The requirement on the root literal covers every subcommand. The level is read from the
        // config each time the check runs.
        dispatcher.register(class_2170.method_9247("serversize").requires
                        (source -> source.method_9259
                                (ScopicConfig.SERVER.ServerSizeCommandPermissionLevel.get()))
                .then(class_2170.method_9247("debug")
                        .executes(context -> {
                                    class_1657 player = context.getSource().method_9207();
                                    // Sets the motion scale to exactly 1.0 and the base tick delay
                                    // to 20, without changing the base scale itself.
                                    ScaleTypes.MOTION.getScaleData(player).setScale(1.0F);
                                    ScaleTypes.BASE.getScaleData(player).setScaleTickDelay(20);

                                    return 2;
                                }
                        ))

                .then(class_2170.method_9247("set")
                        .then(class_2170.method_9244("size", FloatArgumentType.floatArg())
                                .executes(context -> {
                                            class_1657 player = context.getSource().method_9207();
                                            // Sizes of 1e-26 or more are passed on unchanged, with
                                            // no upper cap. Smaller values, zero and negative
                                            // sizes get a formatted refusal message, and the scale
                                            // is not changed.
                                            if (FloatArgumentType.getFloat(context, "size") >= 1e-26) {
                                                ScaleTypes.BASE.getScaleData(player).setTargetScale(FloatArgumentType.getFloat(context, "size"));
                                            } else {
                                                player.method_7353(new class_2588("sizes below 0.0000000000001 are currently disabled with this command").method_27692(class_124.field_1061), false);
                                            }

                                            // Returns 0 whether the size was applied or refused.
                                            return 0;
                                        }
                                )
                        )
                )
                .then((class_2170.method_9247("get")
                        .executes(context -> {
                                    class_1657 player = context.getSource().method_9207();
                                    // Reports the value of getScale on the base scale data, not
                                    // the target scale that "set" and RealHeight write.
                                    player.method_7353(new class_2588("your base scale is " + ScaleTypes.BASE.getScaleData(player).getScale()), false);
                                    return 1;
                                }
                        ))
                )
                .then(class_2170.method_9247("RealHeight")
                        .then(class_2170.method_9244("Height", FloatArgumentType.floatArg())
                                .then(class_2170.method_9244("Notation", NotationArgumentType.notationArgument())
                                        .executes(context -> {
                                                    class_1657 player = context.getSource().method_9207();
                                                    float _length = FloatArgumentType.getFloat(context, "Height");
                                                    String notationString = NotationArgumentType.getNotation(context, "Notation");

                                                    // Stays 1.0 when the suffix is in none of the maps,
                                                    // so an unknown notation divides the height by
                                                    // normalHeight unchanged.
                                                    float multiplier = 1.0f;

                                                    // Check if the input string exists in the notation maps
                                                    Map<String, Float> _notationSubatomic = NotationScaleCommand.getInverseMap(NotationScaleCommand.notationSubatomic);
                                                    Map<String, Float> _notationsSmall = NotationScaleCommand.getInverseMap(NotationScaleCommand.notationsSmall);
                                                    Map<String, Float> _notationsBig = NotationScaleCommand.getInverseMap(NotationScaleCommand.notationsBig);

                                                    // Only the suffix part of the notation is looked up;
                                                    // the rest of the notation string plays no part in
                                                    // the multiplier.
                                                    String suffix = NotationArgumentType.getSuffixFromNotation(notationString);
                                                    if (_notationSubatomic.containsKey(suffix)) {
                                                        multiplier = _notationSubatomic.get(suffix);
                                                    }
                                                    if (_notationsSmall.containsKey(suffix)) {
                                                        multiplier = _notationsSmall.get(suffix);
                                                    }
                                                    if (_notationsBig.containsKey(suffix)) {
                                                        multiplier = _notationsBig.get(suffix);
                                                    }
                                                    //a height of 1.875 counts as scale 1
                                                    float _size = _length * multiplier / NotationScaleCommand.normalHeight;
                                                    // Worked example: a height of 3 with a suffix whose
                                                    // multiplier is 1000 gives 3000 / normalHeight. Any
                                                    // result of 1e-30 or more is clamped by min, so a
                                                    // huge height ends up at exactly 8e9.
                                                    if (_size >= 1e-30f){
                                                        ScaleTypes.BASE.getScaleData(player).setTargetScale(Math.min(_size, 8000000000f)); //capped at 8e9
                                                    }
                                                    else{
                                                        // This branch handles results under 1e-30; for
                                                        // example, a computed 1e-35 is set as 1e-30.
                                                        ScaleTypes.BASE.getScaleData(player).setTargetScale(Math.max(_size, 1e-30f)); //raised to at least 1e-30
                                                    }
                                                    // Result 8 is returned after either branch sets a
                                                    // target scale.
                                                    return 8;
                                                }



                                        )
                                )
                        )
                )

                .then(class_2170.method_9247("Compare")
                        .then(class_2170.method_9244("Entity", class_2186.method_9309())
                                .executes(context -> {
                                    class_1657 sourcePlayer = context.getSource().method_9207();
                                    // The target can be any entity, not only a player, and its
                                    // base scale is read through the same ScaleTypes API as the
                                    // sender's.
                                    class_1297 target = class_2186.method_9313(context, "Entity");
                                    //base scales of sender and target
                                    float senderScale = ScaleTypes.BASE.getScaleData(sourcePlayer).getScale();
                                    float targetScale = ScaleTypes.BASE.getScaleData(target).getScale();
                                    // The cast is reached only when method_31747 is true for the
                                    // target, so other entities skip the privacy check and are
                                    // always compared. A target with a private size ends the
                                    // command with result 10 before any ratio is sent.
                                    if(target.method_31747()){
                                        if(((PlayerEntityExt) target).getSecretSize()){
                                            sourcePlayer.method_7353(new class_2588("Player's size is private").method_27692(class_124.field_1061), false);
                                            return 10;
                                        }
                                    }

                                    // Whichever scale is larger is divided by the other, so the
                                    // reported factor is above 1. For example, sender 4.0 and
                                    // target 0.5 give "you are 8.0x bigger than them".
                                    if (senderScale > targetScale){
                                        sourcePlayer.method_7353(new class_2588("you are "+senderScale/targetScale+"x bigger than them"), false);
                                    }
                                    else if ( senderScale < targetScale){
                                        sourcePlayer.method_7353(new class_2588("they are "+targetScale/senderScale+"x bigger than you"), false);

                                    }else{
                                        // Reached only on exact float equality of the two base
                                        // scales.
                                        sourcePlayer.method_7353(new class_2588("you are equal sizes"), false);
                                    }

                                    // Result 9 is returned for every comparison that was not
                                    // blocked by privacy.
                                    return 9;
                                }
                        )
                        )

                )
        );
    }
}
