/*
 * Registers the /rp command tree and runs each of its handlers against the player who issued the
 * command. Handlers read typed arguments from the context and write per-player settings through
 * interfaces the player object is cast to. Where other clients need a setting, the handler builds
 * a packet ending in the player's UUID and sends it to every player the server lists; carry-save
 * slot changes go to the owner only. Some state is shared between handlers: the food item list and
 * its parallel value list, the carry offsets used by setOffset, modifyOffset, SaveCustomCarry and
 * LoadCustomCarry, one cooldown timestamp, and the fixed-size carry save slot list. Handlers
 * return fixed integer codes, not counts.
 */
package rallano.scopic.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import rallano.scopic.CustomCarries;
import rallano.scopic.CustomCarrySave;
import rallano.scopic.FeatureExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.ScopicClient;
import rallano.scopic.command.argument.CustomCarryArgumentType;
import rallano.scopic.config.ScopicConfig;
import rallano.scopic.interfaces.BoxMaker;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;
import rallano.scopic.items.RegisterItems;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * Has no fields. Every change a handler makes is kept on the player object through the cast
 * interfaces.
 */
public class RpCommand {
    /**
     * Takes the dispatcher plus a dedicated-server flag for callers that pass one. The flag is
     * ignored, so the tree is registered the same way either way.
     */
    public static void register(final CommandDispatcher<class_2168> commandDispatcher, boolean dedicated) {
        register(commandDispatcher);
    }

    /**
     * Builds the whole tree in one register call, so the nesting of the .then calls decides which
     * child node hangs under which parent. A closing parenthesis in the wrong place silently moves
     * a subcommand to a different level.
     */
    public static void register(final CommandDispatcher<class_2168> dispatcher){
        // Access is checked at two levels. The root rp node needs the configured
        // rpCommandPermissionLevel, and most branches add their own ScopicConfig.SERVER
        // permission; type and Config need only the root check, and EmoteDestruction reuses the
        // emote-resize permission. Under Food set, argument order picks the handler: multiplier
        // before item goes to multiplier, which only edits listed items, while item before
        // multiplier goes to run, which can also add items. SizeRay Settings can execute at the
        // Multiplier node or at the optional Multiplicative node, so both lengths are valid
        // commands.
        dispatcher.register(class_2170.method_9247("rp")
                .requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.rpCommandPermissionLevel.get()))
                .then(class_2170.method_9247("Food").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpFoodPermission.get()))
                        .then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
                                        .then(class_2170.method_9244("item", class_2287.method_9776())
                                                .executes
                                                        (RpCommand::multiplier
                                                )))
                                .then(class_2170.method_9244("item", class_2287.method_9776())
                                        .then(class_2170.method_9244("multiplier", FloatArgumentType.floatArg())
                                                .executes
                                                        (RpCommand::run
                                                        ))))
                        .then(class_2170.method_9247("get")
                                .then(class_2170.method_9244("item", class_2287.method_9776())

                                        .executes(RpCommand::get)))
                        .then(class_2170.method_9247("spike")
                                .then(class_2170.method_9244("value", FloatArgumentType.floatArg())
                                        .then(class_2170.method_9244("count", IntegerArgumentType.integer())
                                .executes(RpCommand::SetSpikeFood))))
                        .then(class_2170.method_9247("remove")
                                .then(class_2170.method_9244("item", class_2287.method_9776())

                                        .executes(
                                                RpCommand::remove))))
                .then(class_2170.method_9247("spurt").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpSpurtPermission.get()))
                                   .then(class_2170.method_9244("min", FloatArgumentType.floatArg())
                                           .then(class_2170.method_9244("max", FloatArgumentType.floatArg())
                                                   .then(class_2170.method_9244("chance", FloatArgumentType.floatArg())
                                                           .then(class_2170.method_9244("interval", FloatArgumentType.floatArg())

                                                           .executes(RpCommand::spurt)))))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::disable))
                        .then(class_2170.method_9247("enable")
                                .executes(RpCommand::enable)))
                .then(class_2170.method_9247("type")
                        .then(class_2170.method_9247("additive")
                                .executes(RpCommand::additive))
                        .then(class_2170.method_9247("multiplicative")
                                .executes(RpCommand::multiplicative)))
                .then(class_2170.method_9247("customCarry").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpCustomCarryPermission.get()))
                        .then(class_2170.method_9247("setOffset")
                                .then(class_2170.method_9244("offsetDistance", FloatArgumentType.floatArg())
                .then(class_2170.method_9244("offsetRotation", FloatArgumentType.floatArg())
                                .then(class_2170.method_9244("offsetHeight", FloatArgumentType.floatArg())
                                .then(class_2170.method_9244("invisiblePassenger", BoolArgumentType.bool())
                                .executes(RpCommand::setOffset))))))
                        .then(class_2170.method_9247("modify")
                                        .then(class_2170.method_9244("offsetDistance", FloatArgumentType.floatArg())
                                                .then(class_2170.method_9244("offsetRotation", FloatArgumentType.floatArg())
                                                        .then(class_2170.method_9244("offsetHeight", FloatArgumentType.floatArg())
                                                                .then(class_2170.method_9244("invisiblePassenger", BoolArgumentType.bool())
                                                                        .executes(RpCommand::modifyOffset))))))
                        .then(class_2170.method_9247("CarrySaves")
                                .then(class_2170.method_9247("Save")
                                        .then(class_2170.method_9244("Name", StringArgumentType.string())
                                                .executes(RpCommand::SaveCustomCarry)))
                                .then(class_2170.method_9247("Load")
                                        .then(class_2170.method_9244("Name", CustomCarryArgumentType.CarryArgument())
                                                .executes(RpCommand::LoadCustomCarry)))
                                .then(class_2170.method_9247("Delete")
                                        .then(class_2170.method_9244("Name", CustomCarryArgumentType.CarryArgument())
                                                .executes(RpCommand::DeleteCustomCarry)))
                        ))
                .then(class_2170.method_9247("EmoteResizing").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpEmoteResizePermission.get()))
                        .then(class_2170.method_9247("toggle")
                                .executes(RpCommand::EmoteToggle))
                        .then(class_2170.method_9247("setResizing")
                                                .then(class_2170.method_9244("ResizingFactor", FloatArgumentType.floatArg())
                                                        .executes(RpCommand::EmoteSetFactor))))
                .then(class_2170.method_9247("EmoteDestruction").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpEmoteResizePermission.get()))
                        .then(class_2170.method_9247("toggle")
                                .executes(RpCommand::ToggleEmoteDestruct)))
                .then(class_2170.method_9247("box").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpBoxPermission.get()))
                        .then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("SizeX", FloatArgumentType.floatArg())
                .then(class_2170.method_9244("SizeY", FloatArgumentType.floatArg())
                                                        .then(class_2170.method_9244("SizeZ", FloatArgumentType.floatArg())
                                                                .then(class_2170.method_9244("OffsetDistance", FloatArgumentType.floatArg())
                                                                .then(class_2170.method_9244("OffsetRotation", FloatArgumentType.floatArg())
                                                                .then(class_2170.method_9244("OffsetHeight", FloatArgumentType.floatArg())
                                                                .executes(RpCommand::Box))))))))

                        .then(class_2170.method_9247("toggle")
                                .executes(RpCommand::BoxToggle)))
                .then(class_2170.method_9247("SizeRay").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpSizerayPermission.get()))
                        .then(class_2170.method_9247("Settings")
                                .then(class_2170.method_9244("Multiplier",FloatArgumentType.floatArg())
                                        .executes(RpCommand::SizeRaySettingsQuick)
                                .then(class_2170.method_9244("Multiplicative",BoolArgumentType.bool())
                                        .executes(RpCommand::SizeRaySettings)))))
                .then(class_2170.method_9247("destruction").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpDestructionPermission.get()))
                        .then(class_2170.method_9247("punch").then(class_2170.method_9244("power", FloatArgumentType.floatArg())
                        .then(class_2170.method_9244("percent",FloatArgumentType.floatArg()).executes(RpCommand::power)))
                        .then(class_2170.method_9247("enable")
                                .executes(RpCommand::punchEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::punchDisable)))
                        .then(class_2170.method_9247("grow").then(class_2170.method_9247("enable")
                                .executes(RpCommand::growEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::growDisable)))
                        .then(class_2170.method_9247("run").then(class_2170.method_9247("enable")
                                .executes(RpCommand::runEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::runDisable)))
                        .then(class_2170.method_9247("shift").then(class_2170.method_9247("enable")
                                .executes(RpCommand::shiftEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::shiftDisable)))
                        .then(class_2170.method_9247("walk").then(class_2170.method_9247("enable")
                                .executes(RpCommand::walkEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::walkDisable)))
                        .then(class_2170.method_9247("blow").then(class_2170.method_9247("enable")
                                .executes(RpCommand::blowEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::blowDisable)))
                        .then(class_2170.method_9247("all").then(class_2170.method_9247("enable")
                                .executes(RpCommand::allEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::allDisable)))
                        .then(class_2170.method_9247("shoot").then(class_2170.method_9244("chance", FloatArgumentType.floatArg())
                        .executes(RpCommand::ShootSet)).then(class_2170.method_9247("enable")
                                .executes(RpCommand::ShootEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::ShootDisable)))
                        .then(class_2170.method_9247("jump").then(class_2170.method_9247("enable")
                                .executes(RpCommand::jumpEnable))
                        .then(class_2170.method_9247("disable")
                                .executes(RpCommand::jumpDisable))))
                .then(class_2170.method_9247("Config")
                        .then(class_2170.method_9247("CarrySyncRotation")
                                .then(class_2170.method_9244("set", BoolArgumentType.bool())
                                        .executes(RpCommand::SetCarrySync)))
                        .then(class_2170.method_9247("DisplayCrushEffect")
                                .then(class_2170.method_9244("set", BoolArgumentType.bool())
                                .executes(RpCommand::SetCrushEffect)))
                        .then(class_2170.method_9247("AltGrowthDestruction")
                                .then(class_2170.method_9247("toggle")
                                .executes(RpCommand::ToggleSafeDestruct)))
                        .then(class_2170.method_9247("AllowExternalResizing")
                                .then(class_2170.method_9247("toggle")
                                .executes(RpCommand::ToggleExternal)))
                        .then(class_2170.method_9247("KeepSizeSecret")
                                .then(class_2170.method_9247("toggle")
                                .executes(RpCommand::ToggleSecretSize))))
                .then(class_2170.method_9247("random").requires(commandSourceStack -> commandSourceStack.method_9259(ScopicConfig.SERVER.RpRandomPermission.get()))
                        .then(class_2170.method_9247("add")
                                .then(class_2170.method_9244("min",FloatArgumentType.floatArg())
                                        .then(class_2170.method_9244("max",FloatArgumentType.floatArg())
                                                .executes(RpCommand::RandomAdd))))
                        .then(class_2170.method_9247("multiply")
                                .then(class_2170.method_9244("min",FloatArgumentType.floatArg())
                                        .then(class_2170.method_9244("max",FloatArgumentType.floatArg())
                                                .executes(RpCommand::RandomMultiply))))
                        .then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("min",FloatArgumentType.floatArg())
                                        .then(class_2170.method_9244("max",FloatArgumentType.floatArg())
                                                .executes(RpCommand::RandomSet))))
                )
        );
    }

    /**
     * Finds the first non-empty save slot whose id equals the given name and replaces it with a
     * blank CustomCarrySave. It then tells only the owning client that the slot is cleared.
     * Returns 51 when a slot was cleared, and 50 with a red message when no slot matched.
     */
    public static int DeleteCustomCarry(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        // The name comes through the custom argument type. Matching below uses String.equals, so
        // it is exact and case-sensitive.
        String newId =  CustomCarryArgumentType.getSave(commandContext,"Name");
        CustomCarries saves = ((PlayerEntityExt) player).getCustomCarries();
        for (int i = 0; i < saves.getSaves().size(); i++) {
            CustomCarrySave customCarry = saves.getSaves().get(i);
            // Empty slots are skipped before getId is called, so blank saves never take part in
            // name matching.
            if(!customCarry.isEmpty()) {
                if (customCarry.getId().equals(newId)) {

                        // The slot packet layout is name string, slot index int, then player UUID,
                        // the same order SaveCustomCarry writes. Here the name is written as an
                        // empty string for the cleared slot.
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10814("");
                        buf.writeInt(i);
                        buf.method_10797(player.method_5667());


                    ((PlayerEntityExt) player).setCustomCarrySave(i, new CustomCarrySave());
                    // Goes only to the owner, because the save list is per player. The local slot
                    // is reset just above, so server state already matches what the client is
                    // told.
                    ServerPlayNetworking.send((class_3222) player, ScopicClient.CARRY_SAVE_PACKET, buf);
                    player.method_7353(new class_2588("\"" + newId + "\" has been deleted").method_27692(class_124.field_1060), false);
                    return 51;

                }
            }

        }
        // Reached only after every slot has been checked without a match, which includes the case
        // where every slot is empty.
        player.method_7353(new class_2588("no save with name \""+newId+"\" found").method_27692(class_124.field_1061), false);
        return 50;
    }
    /**
     * Looks up a save by exact name, as DeleteCustomCarry does, copies its four values onto the
     * player's live carry offsets, and broadcasts them. Unlike setOffset and modifyOffset, it
     * neither checks nor updates the cooldown timestamp. Returns 53 on load, and 52 with a red
     * message when no slot matches.
     */
    public static int LoadCustomCarry(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        String newId =  CustomCarryArgumentType.getSave(commandContext,"Name");
        CustomCarries saves = ((PlayerEntityExt) player).getCustomCarries();
        for (int i = 0; i < saves.getSaves().size(); i++) {
            CustomCarrySave customCarry = saves.getSaves().get(i);
            if(!customCarry.isEmpty()) {
                if (customCarry.getId().equals(newId)) {

                    // The values are read once, so the same numbers go both to the player's
                    // setters and into the packet.
                    float dist = customCarry.getDist();
                    float rot = customCarry.getRot();
                    float height = customCarry.getHeight();
                    boolean invis =customCarry.getInvis();

                    ((CustomCarryOffsetSetter)player).setOffsetDistance(dist);
                    ((CustomCarryOffsetSetter)player).setRotationOffset(rot);
                    ((CustomCarryOffsetSetter)player).setHeightOffset(height);
                    ((CustomCarryOffsetSetter)player).setPassengerInvis(invis);
                    // Offset sync layout is distance, rotation and height floats, then the
                    // invisible-passenger boolean, then the UUID. setOffset and modifyOffset write
                    // the same order, so all three must change together.
                    class_2540 buf = PacketByteBufs.create();
                    buf.writeFloat(dist);
                    buf.writeFloat(rot);
                    buf.writeFloat(height);
                    buf.writeBoolean(invis);
                    buf.method_10797(player.method_5667());

                    // Broadcast to every player the server lists, the owner included, so each
                    // client receives the new offsets for this player.
                    for (class_3222 play : PlayerLookup.all(player.method_5682())) {
                        ServerPlayNetworking.send(play, ScopicClient.OFFSETSYNC_PACKET, buf);
                    }
                    player.method_7353(new class_2588("\"" + newId + "\" has been loaded").method_27692(class_124.field_1060), false);
                    return 53;

                }
            }

        }
        player.method_7353(new class_2588("no save with name \""+newId+"\" found").method_27692(class_124.field_1061), false);
        return 52;
    }

    /**
     * Stores the player's current carry offsets under a name. A slot already holding that name is
     * overwritten in place (returns 51); otherwise the first empty slot takes the save (returns
     * 52); if neither exists, nothing is stored and it returns 50 with a red message. Example:
     * with slots ["a", empty, "b"], the name "b" overwrites index 2 and the name "c" fills index
     * 1.
     */
    public static int SaveCustomCarry(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        String newId =  StringArgumentType.getString(commandContext,"Name");
        CustomCarries saves = ((PlayerEntityExt) player).getCustomCarries();

        float dist = ((CustomCarryOffsetSetter)player).getOffsetDistance();
        float rot = ((CustomCarryOffsetSetter)player).getRotationOffset();
        float height =((CustomCarryOffsetSetter)player).getHeightOffset();
        boolean invis =((CustomCarryOffsetSetter)player).getPassengerInvis();
        // Built before the search, so the overwrite path and the new-slot path store the same
        // object.
        CustomCarrySave newCarrySave = new CustomCarrySave(newId,dist,rot,height,invis);

        // One buffer serves whichever branch runs. Each branch writes name, slot index and UUID
        // before sending, matching the layout DeleteCustomCarry uses.
        class_2540 buf = PacketByteBufs.create();


        // This pass runs first so that a repeated name replaces its old slot instead of creating a
        // second slot with the same name.
        for (int i = 0; i < saves.getSaves().size(); i++) {
            CustomCarrySave customCarry = saves.getSaves().get(i);
            if(!customCarry.isEmpty()) {
                if (customCarry.getId().equals(newId)) {

                    ((PlayerEntityExt) player).setCustomCarrySave(i, newCarrySave);
                    buf.method_10814(newId);
                    buf.writeInt(i);
                        buf.method_10797(player.method_5667());
                    player.method_7353(new class_2588("\"" + newId + "\" has been overwritten").method_27692(class_124.field_1060), false);

                    ServerPlayNetworking.send((class_3222) player, ScopicClient.CARRY_SAVE_PACKET, buf);
                    return 51;

                }
            }

        }

                // Reached only when no slot already has the name. Takes the lowest-index empty
                // slot, so saves fill from the front and slots cleared by DeleteCustomCarry are
                // reused.
                for (int m = 0; m < saves.getSaves().size(); m++) {
                    if(saves.getSaves().get(m).isEmpty()) {
                        ((PlayerEntityExt) player).setCustomCarrySave(m, newCarrySave);
                        player.method_7353(new class_2588("carry offset saved as \"" + newId + "\"").method_27692(class_124.field_1060), false);
                        buf.method_10814(newId);
                        buf.writeInt(m);
                        buf.method_10797(player.method_5667());
                        ServerPlayNetworking.send((class_3222) player, ScopicClient.CARRY_SAVE_PACKET, buf);
                        return 52;
                    }
                }


        // Every slot is non-empty and none has this name. The player's live offsets stay in effect
        // but are not stored.
        player.method_7353(new class_2588("no more save slots").method_27692(class_124.field_1061), false);
        return 50;
    }

    /**
     * Flips the emote-destruction flag, tells the player, and broadcasts the new value with the
     * UUID to every player. The message is chosen from the old value, so a current true is
     * reported as disabled. The packet carries !current and is written before the setter runs, so
     * it already holds the new state.
     */
    public static int ToggleEmoteDestruct(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean current = ((EmoteDestruction)player).getEmoteDestroy();
        String string;
        if(current){
            string="disabled";
        }else{
            string="enabled";
        }
        player.method_7353(new class_2588("Emote Destruction has been "+string), false);

        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(!current);
        buf.method_10797(player.method_5667());

        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
            ServerPlayNetworking.send(play, ScopicClient.EMOTE_DESTROY_PACKET, buf);
        }
        ((EmoteDestruction)player).setEmoteDestroy(!current);

        return 46;
    }

    /**
     * Flips the flag behind getSafeDestruct for this player and confirms it in chat. No packet is
     * sent from here.
     */
    public static int ToggleSafeDestruct(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean current = ((PlayerEntityExt)player).getSafeDestruct();
        String string;
        if(current){
            string="disabled";
        }else{
            string="enabled";
        }
        player.method_7353(new class_2588("Safe Growth Destruction has been "+string), false);
        ((PlayerEntityExt)player).setSafeDestruct(!current);

        return 46;
    }

    /**
     * Flips the external-resizing flag and confirms it in chat. Like ToggleSafeDestruct, it sends
     * no packet from here.
     */
    public static int ToggleExternal(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean current = ((PlayerEntityExt)player).getExternalResizing();
        String string;
        if(current){
            string="disabled";
        }else{
            string="enabled";
        }
        player.method_7353(new class_2588("External resizing has been "+string), false);
        ((PlayerEntityExt)player).setExternalResizing(!current);

        return 47;
    }

    /**
     * The wording is the reverse of the other toggles. When the secret flag is currently false it
     * is about to become true, which is reported as private; true becoming false is reported as
     * public.
     */
    public static int ToggleSecretSize(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean current = ((PlayerEntityExt)player).getSecretSize();
        String string;
        if(!current){
            string="private";
        }else{
            string="public";
        }
        player.method_7353(new class_2588("Size is now "+string), false);
        ((PlayerEntityExt)player).setSecretSize(!current);

        return 48;
    }
    /**
     * Stores a new emote resizing factor and broadcasts it. The current on/off flag is read and
     * sent too, because the emote packet always carries both values: boolean, float, UUID, the
     * same layout EmoteToggle sends. The factor is not range-checked, so zero or negative input is
     * stored as given.
     */
    public static int EmoteSetFactor(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float factor = FloatArgumentType.getFloat(commandContext,"ResizingFactor");
        boolean current = ((EmoteResizing)player).getEmoteResizing();

        ((EmoteResizing)player).setResizingFactor(factor);
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(current);
        buf.writeFloat(factor);
        buf.method_10797(player.method_5667());

        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
            ServerPlayNetworking.send(play, ScopicClient.EMOTE_PACKET, buf);
        }
        return 60;
    }
    /**
     * Flips the emote resizing flag and broadcasts the new flag together with the stored factor.
     * Clients get the full emote state in one packet with the same layout as EmoteSetFactor.
     */
    public static int EmoteToggle(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean current = ((EmoteResizing)player).getEmoteResizing();
        String string;
        if(current){
            string="disabled";
        }else{
            string="enabled";
        }
        player.method_7353(new class_2588("EmoteResizer has been "+string), false);
        ((EmoteResizing)player).setEmote(!current);
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(!current);
        buf.writeFloat(((EmoteResizing)player).getResizingFactor());
        buf.method_10797(player.method_5667());

        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
            ServerPlayNetworking.send(play, ScopicClient.EMOTE_PACKET, buf);
        }
        return 60;
    }

    /**
     * Turns items from the main-hand stack into single spiked copies tagged with SpikedMultiplier.
     * Each copy costs one point of amplifying-serum durability. Always returns 82, whether or not
     * anything was spiked.
     */
    public static int SetSpikeFood(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float value = FloatArgumentType.getFloat(commandContext,"value");
        // Floors the multiplier at 0.0000001, so zero or negative input still gives a small
        // positive value: -3 becomes 0.0000001, while 2.5 stays 2.5.
        value = Math.max(value, 0.0000001f);

        int count = IntegerArgumentType.getInteger(commandContext,"count");
        // Clamps count to the range 1 to 64: 0 becomes 1 and 100 becomes 64.
        count = Math.min(count, 64);
        count = Math.max(count, 1);

        class_1661 inventory = player.method_31548();

        // Makes each failure message appear at most once, even though the loop below may fail on
        // several passes.
        boolean messageSent = false;

        int serumCount = 0;
        //check for how much serum you have

        for(int i=0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            // A serum stack's remaining durability is max damage minus current damage, and only
            // stacks with some left are counted. Example: two serums with max 10 and damage 4 and
            // 9 give 6 + 1 = 7.
            if (stack.method_31574(RegisterItems.AMPLIFYING_SERUM) && stack.method_7919() < stack.method_7936()) {
                serumCount += stack.method_7936() - stack.method_7919();
            }
        }

        // This is the same stack object that is shrunk below, so each pass sees the count left by
        // the previous pass.
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // Accepted when the held stack is food or matches one extra item constant. Anything else
        // gets the red refusal and no serum is touched.
        if (stack.method_19267() || stack.method_31574(class_1802.field_8574)) {
            // Each pass spikes at most one item. Example: count 3 with 2 food in hand and 7 serum
            // spikes two items; the third pass finds the stack empty and reports it once.
            for (int i =0; i < count; i++) {
                boolean itemFound = false;
                if (stack.method_7947() > 0) {

                    // Compares the total computed before the loop with the full requested count,
                    // not with the one item this pass makes. serumCount keeps its pre-loop value
                    // across passes.
                    if (serumCount >= count) {
                        //Take a single durability away from the first serum in the inventory
                        for (int j=0; j < inventory.method_5439(); j++) {
                            class_1799 serum = inventory.method_5438(j);
                            // itemFound makes only the first serum stack in slot order pay, and
                            // later serum stacks are passed over for this pass. It is reset to
                            // false at the start of each pass.
                            if (serum.method_31574(RegisterItems.AMPLIFYING_SERUM) && !itemFound) {
                                // Applies one point of damage. When the call reports the stack has
                                // broken, one item is removed from that serum stack.
                                if (serum.method_7970(1, player.field_6002.method_8409(), (class_3222) player)) {
                                    serum.method_7934(1);
                                }
                                itemFound = true;
                            }
                        }

                        //Check for existing nbt
                        class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();

                        //put the multiplier to be changed
                        nbt.method_10548("SpikedMultiplier", value);
                        //snag the original item
                        class_1799 stack2 = new class_1799(stack.method_7909());
                        //give the item the nbt
                        stack2.method_7980(nbt);

                        //reduce the original stack's count by one
                        stack.method_7934(1);

                        // The copy is a new one-item stack of the same item. Its tag is built from
                        // the original stack's tag, or from a new compound when there is none,
                        // plus SpikedMultiplier. When the inventory reports no empty slot (-1),
                        // the copy is dropped at the player instead of inserted.
                        if (inventory.method_7376() == -1) {
                            player.method_5775(stack2);
                        } else {
                            inventory.method_7394(stack2);
                        }
                    } else {
                        // On a serum shortage, the food stays untouched on this pass and on every
                        // later pass, because serumCount does not change inside the loop.
                        if (!messageSent) {
                            player.method_7353(new class_2588("Not enough amplifying serum to spike this food!").method_27692(class_124.field_1061), false);
                            messageSent = true;
                        }
                    }
                } else {
                    if (!messageSent) {
                        player.method_7353(new class_2588("Not enough food in inventory").method_27692(class_124.field_1061), false);
                        messageSent = true;
                    }
                }

            }


        }else {
            player.method_7353(new class_2588("You can only spike food items!").method_27692(class_124.field_1061), false);
        }


        return 82;
    }

    /**
     * Stores the crush-effect flag on the player exactly as given. No packet or chat message is
     * sent.
     */
    public static int SetCrushEffect(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean bol = BoolArgumentType.getBool(commandContext,"set");


        ((PlayerEntityExt)player).setCrushEffect(bol);


        return 81;
    }
    /**
     * Stores the rotation-sync flag and broadcasts the boolean, then the UUID, to every player, so
     * each client receives this player's setting.
     */
    public static int SetCarrySync(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean bol = BoolArgumentType.getBool(commandContext,"set");

        ((FeatureExt)player).setSyncrotation(bol);

        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(bol);
        buf.method_10797(player.method_5667());

        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
            ServerPlayNetworking.send(play, ScopicClient.ROTATIONSYNC_PACKET, buf);
        }
        return 80;
    }

    /**
     * Writes a Multiplier tag onto the size ray held in the main hand and leaves any
     * Multiplicative key as it was. Runs when the command ends after the Multiplier argument.
     */
    public static int SizeRaySettingsQuick(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float multiplier = FloatArgumentType.getFloat(commandContext,"Multiplier");

        // If the main hand holds something other than the ray, the player only gets a message. The
        // off hand is never checked.
        if(!player.method_5998(class_1268.field_5808).method_31574(RegisterItems.RAYGUNITEM)) {
            player.method_7353(new class_2588("Please hold your size ray in main hand").method_27692(class_124.field_1061), false);

        }else{

               // The lower bound is inclusive: 0.0000001 is accepted, while 0 or any negative
               // value gets the red message and the stack is left unchanged.
               if(multiplier >= 0.0000001f) {
                   //Retrieve the held stack
                   class_1799 stack = player.method_5998(class_1268.field_5808);
                   //Check for existing nbt
                   class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
                   // The tag is started from the existing one when present, so other keys already
                   // on the ray survive the rewrite.
                   nbt.method_10548("Multiplier",multiplier);

                   //add the nbt to the item stack
                   stack.method_7980(nbt);

               }else{
                   player.method_7353(new class_2588("please choose a multiplier larger than 0.0000001").method_27692(class_124.field_1061), false);
               }

        }

        return 70;
    }
    /**
     * Runs the same checks as SizeRaySettingsQuick, and also sets the Multiplicative boolean from
     * the second argument.
     */
    public static int SizeRaySettings(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float multiplier = FloatArgumentType.getFloat(commandContext,"Multiplier");
        boolean Multiplicative = BoolArgumentType.getBool(commandContext,"Multiplicative");

        if(!player.method_5998(class_1268.field_5808).method_31574(RegisterItems.RAYGUNITEM)) {
            player.method_7353(new class_2588("Please hold your size ray in main hand").method_27692(class_124.field_1061), false);

        }else{

            if(multiplier >= 0.0000001f) {
                //Retrieve the held stack
                class_1799 stack = player.method_5998(class_1268.field_5808);
                //Check for existing nbt
                class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
                nbt.method_10548("Multiplier",multiplier);
                nbt.method_10556("Multiplicative",Multiplicative);

                //add the nbt to the item stack
                stack.method_7980(nbt);

            }else{
                player.method_7353(new class_2588("please choose a multiplier larger than 0.0000001").method_27692(class_124.field_1061), false);
            }

        }

        return 70;
    }

    /**
     * Flips the box flag and reports the new state. No packet is sent here, unlike Box, which
     * always broadcasts the box as enabled.
     */
    public static int BoxToggle(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        boolean current = ((BoxMaker)player).getBox();
        String string;
        if(current){
            string="disabled";
        }else{
            string="enabled";
        }
        player.method_7353(new class_2588("Box has been "+string), false);
        ((BoxMaker)player).setBox(!current);
        return 60;
    }

    /**
     * Turns the box on with the given size and offsets and broadcasts all seven values. Sizes pass
     * through Math.abs, so -2 and 2 both store 2; the three offsets keep their sign.
     */
    public static int Box(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float sizeX = Math.abs(FloatArgumentType.getFloat(commandContext,"SizeX"));
        float sizeY=Math.abs(FloatArgumentType.getFloat(commandContext,"SizeY"));
        float sizeZ=Math.abs(FloatArgumentType.getFloat(commandContext,"SizeZ"));

        float OffsetDist =FloatArgumentType.getFloat(commandContext,"OffsetDistance");
        float OffsetRot =FloatArgumentType.getFloat(commandContext,"OffsetRotation");
        float OffsetHeight =FloatArgumentType.getFloat(commandContext,"OffsetHeight");

        ((BoxMaker)player).setBox(true);
        ((BoxMaker)player).setX(sizeX);
        ((BoxMaker)player).setY(sizeY);
        ((BoxMaker)player).setZ(sizeZ);
        ((BoxMaker)player).setDistance(OffsetDist);
        ((BoxMaker)player).setRotation(OffsetRot);
        ((BoxMaker)player).setHeight(OffsetHeight);



        // Box packet layout: enabled flag (always true here), sizeX, sizeY, sizeZ, offset
        // distance, rotation, height, then UUID.
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(true);
        buf.writeFloat(sizeX);
        buf.writeFloat(sizeY);
        buf.writeFloat(sizeZ);

        buf.writeFloat(OffsetDist);
        buf.writeFloat(OffsetRot);
        buf.writeFloat(OffsetHeight);
        buf.method_10797(player.method_5667());
        // Sent to every player the server lists, so each client receives this player's box values.
        for (class_3222 play : PlayerLookup.all(player.method_5682())) {
            ServerPlayNetworking.send(play, ScopicClient.BOX_PACKET, buf);
        }


        return 60;
    }

    /**
     * Adds the three arguments to the player's current carry offsets instead of replacing them,
     * and replaces the invisible-passenger flag. Example: a stored distance of 1.5 with argument
     * -0.5 becomes 1.0. Shares the cooldown and the packet layout with setOffset, and returns 50
     * whether or not the change was applied.
     */
    public static int modifyOffset(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float offsetDistance = FloatArgumentType.getFloat(commandContext,"offsetDistance");
        float offsetRotation = FloatArgumentType.getFloat(commandContext,"offsetRotation");
        float offsetHeight =  FloatArgumentType.getFloat(commandContext,"offsetHeight");
        boolean invisPassenger = BoolArgumentType.getBool(commandContext,"invisiblePassenger");

        // The sums are computed before the cooldown check but are written back only when the check
        // passes.
        float newDistance = ((CustomCarryOffsetSetter)player).getOffsetDistance()+offsetDistance;
        float newRotation = ((CustomCarryOffsetSetter)player).getRotationOffset()+offsetRotation;
        float newHeight = ((CustomCarryOffsetSetter)player).getHeightOffset()+offsetHeight;

        // Elapsed time must exceed 10000 ms, so exactly ten seconds is still refused. The
        // timestamp is refreshed only on success, so a refused attempt does not extend the wait.
        if(System.currentTimeMillis()-((CustomCarryOffsetSetter)player).getLastExecuteTime()>10000) {
            ((CustomCarryOffsetSetter)player).setLastExecuteTime();
            ((CustomCarryOffsetSetter)player).setOffsetDistance(newDistance);
            ((CustomCarryOffsetSetter)player).setRotationOffset(newRotation);
            ((CustomCarryOffsetSetter)player).setHeightOffset(newHeight);
            ((CustomCarryOffsetSetter)player).setPassengerInvis(invisPassenger);
            class_2540 buf = PacketByteBufs.create();

            buf.writeFloat(newDistance);
            buf.writeFloat(newRotation);
            buf.writeFloat(newHeight);
            buf.writeBoolean(invisPassenger);
            buf.method_10797(player.method_5667());

            for (class_3222 play : PlayerLookup.all(player.method_5682())) {
                ServerPlayNetworking.send(play, ScopicClient.OFFSETSYNC_PACKET, buf);
            }
        }else{
            // The remaining wait is 10000 minus the elapsed milliseconds, divided by 1000 for the
            // message. After 3500 ms have elapsed, the numerator is 6500.
            player.method_7353(new class_2588("please wait "+(10000-System.currentTimeMillis()+((CustomCarryOffsetSetter)player).getLastExecuteTime())/1000+" seconds!").method_27692(class_124.field_1061), false);
        }

        return 50;
    }
    /**
     * Replaces the player's carry offsets and invisible-passenger flag with the given absolute
     * values and broadcasts them. It uses the same cooldown as modifyOffset; both update one
     * shared timestamp, so using either one starts the wait for both.
     */
    public static int setOffset(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float offsetDistance = FloatArgumentType.getFloat(commandContext,"offsetDistance");
        float offsetRotation = FloatArgumentType.getFloat(commandContext,"offsetRotation");
        float offsetHeight =  FloatArgumentType.getFloat(commandContext,"offsetHeight");
        boolean invisPassenger = BoolArgumentType.getBool(commandContext,"invisiblePassenger");

        if(System.currentTimeMillis()-((CustomCarryOffsetSetter)player).getLastExecuteTime()>10000) {
            ((CustomCarryOffsetSetter)player).setLastExecuteTime();
            ((CustomCarryOffsetSetter)player).setOffsetDistance(offsetDistance);
            ((CustomCarryOffsetSetter)player).setRotationOffset(offsetRotation);
            ((CustomCarryOffsetSetter)player).setHeightOffset(offsetHeight);
            ((CustomCarryOffsetSetter)player).setPassengerInvis(invisPassenger);
            class_2540 buf = PacketByteBufs.create();

            buf.writeFloat(offsetDistance);
            buf.writeFloat(offsetRotation);
            buf.writeFloat(offsetHeight);
            buf.writeBoolean(invisPassenger);
            buf.method_10797(player.method_5667());

            for (class_3222 play : PlayerLookup.all(player.method_5682())) {
                ServerPlayNetworking.send(play, ScopicClient.OFFSETSYNC_PACKET, buf);
            }
        }else{
            player.method_7353(new class_2588("please wait "+(10000-System.currentTimeMillis()+((CustomCarryOffsetSetter)player).getLastExecuteTime())/1000+" seconds!").method_27692(class_124.field_1061), false);
        }

        return 50;
    }

    /**
     * Turns only the shoot flag off. The stored shoot chance is left as it was.
     */
    public static int ShootDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setShoot(false);


        return 46;


    }

    public static int ShootEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setShoot(true);






        return 45;


    }

    /**
     * Setting a chance also turns shooting on, so a separate enable is not needed. The chance is
     * stored without the 0 to 100 check that spurt applies.
     */
    public static int ShootSet(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        float chance = FloatArgumentType.getFloat(commandContext,"chance");
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setShootChance(chance);
        ((FeatureExt)player).setShoot(true);






        return 44;


    }

    /**
     * Sets the player's Pehkui base target scale to a random value between min and max. Example:
     * min 0.5, max 2 and a random draw of 0.4 give 0.5 + 0.4 * 1.5 = 1.1.
     */
    public static int RandomSet(CommandContext<class_2168> context) throws CommandSyntaxException{
        float min = FloatArgumentType.getFloat(context,"min");
        float max = FloatArgumentType.getFloat(context,"max");
        // Math.random is below 1, so when min <= max the raw value already lies in range. The
        // clamp keeps the result within min and max.
        float scale =class_3532.method_15363(min+(float)Math.random()*(max-min),min,max);
        ScaleData base=ScaleTypes.BASE.getScaleData(context.getSource().method_9207());
        base.setTargetScale(scale);
        return 43;
    }
    /**
     * Multiplies the current base scale by a random factor between min and max: a scale of 2 with
     * a factor of 1.1 targets 2.2. It reads getScale rather than a target value.
     */
    public static int RandomMultiply(CommandContext<class_2168> context) throws CommandSyntaxException{
        float min = FloatArgumentType.getFloat(context,"min");
        float max = FloatArgumentType.getFloat(context,"max");
        float scale =class_3532.method_15363(min+(float)Math.random()*(max-min),min,max);
        ScaleData base=ScaleTypes.BASE.getScaleData(context.getSource().method_9207());
        base.setTargetScale(base.getScale()*(scale));
        return 42;
    }
    /**
     * Adds the random value to the current base scale: 1.0 plus 0.3 targets 1.3. A negative min
     * can lower the scale.
     */
    public static int RandomAdd(CommandContext<class_2168> context) throws CommandSyntaxException{
        float min = FloatArgumentType.getFloat(context,"min");
        float max = FloatArgumentType.getFloat(context,"max");
        float scale =class_3532.method_15363(min+(float)Math.random()*(max-min),min,max);
        ScaleData base=ScaleTypes.BASE.getScaleData(context.getSource().method_9207());
        base.setTargetScale(base.getScale()+scale);
        return 41;
    }

    /**
     * Turns off the eight flags the single destruction subcommands control: run, grow, punch
     * (can), jump (jumpCan), shift (setSneak), walk, shoot and blow. Any new flag added to the
     * destruction branch must also be added here and in allEnable to be covered.
     */
    public static int allDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setRun(false);
        ((FeatureExt)player).growCan(false);
        ((FeatureExt)player).can(false);
        ((FeatureExt)player).jumpCan(false);
        ((FeatureExt)player).setSneak(false);
        ((FeatureExt)player).setWalk(false);
        ((FeatureExt)player).setShoot(false);
        ((FeatureExt)player).setBlowDestruction(false);






        return 30;


    }

    /**
     * Mirrors allDisable by setting the same eight flags to true. Punch power, percent and shoot
     * chance are left as they were.
     */
    public static int allEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setRun(true);
        ((FeatureExt)player).growCan(true);
        ((FeatureExt)player).can(true);
        ((FeatureExt)player).jumpCan(true);
        ((FeatureExt)player).setSneak(true);
        ((FeatureExt)player).setWalk(true);
        ((FeatureExt)player).setShoot(true);
        ((FeatureExt)player).setBlowDestruction(true);






        return 29;


    }

    /**
     * Like each single enable or disable handler below, this sets one flag on the player, sends no
     * message or packet, and returns a constant.
     */
    public static int blowEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setBlowDestruction(true);







        return 28;


    }
    public static int blowDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setBlowDestruction(false);





        return 28;


    }
    public static int walkDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setWalk(false);





        return 28;


    }
    public static int walkEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setWalk(true);







        return 27;


    }
    public static int shiftDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setSneak(false);






        return 28;


    }
    public static int shiftEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setSneak(true);







        return 27;


    }

    public static int runDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setRun(false);






        return 28;


    }
    public static int runEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        ((FeatureExt)player).setRun(true);







        return 27;


    }

    /**
     * The jump subcommand maps to jumpCan, just as grow maps to growCan.
     */
    public static int jumpDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((FeatureExt)player).jumpCan(false);



        return 26;
    }

    public static int jumpEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((FeatureExt)player).jumpCan(true);



        return 25;
    }
    public static int growDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((FeatureExt)player).growCan(false);



        return 24;
    }

    public static int growEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((FeatureExt)player).growCan(true);



        return 23;
    }
    /**
     * The punch enable and disable subcommands map to the setter named can, while the punch power
     * node maps to power and percent.
     */
    public static int punchDisable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((FeatureExt)player).can(false);



        return 22;
    }

    public static int punchEnable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((FeatureExt)player).can(true);



        return 21;
    }
    /**
     * Stores punch power and percent. Power is clamped to the range 0 to maxExplosionSize from the
     * server config, so with a limit of 10, an input of 25 stores 10 and -3 stores 0. Percent is
     * stored as given.
     */
    public static int power(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        float f = class_3532.method_15363(FloatArgumentType.getFloat(commandContext,"power"),0,ScopicConfig.SERVER.maxExplosionSize.get().floatValue());
        float perc = FloatArgumentType.getFloat(commandContext,"percent");
        ((FeatureExt)player).power(f);

        ((FeatureExt)player).percent(perc);
        return 20;
    }
    /**
     * Passes 2 to the player's type setter; multiplicative passes 1.
     */
    public static int additive(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((PlayerEntityExt)player).type(2);
        return 10;
    }

    public static int multiplicative(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((PlayerEntityExt)player).type(1);
        return 11;
    }

    /**
     * Looks up an item in the player's food list and reports the float stored at the same index in
     * the parallel value list.
     */
    public static int get(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();

        // Only the item is taken from the parsed argument, so the lookup ignores anything else
        // given with it.
        class_1792 item = class_2287.method_9777(commandContext,"item").method_9785();

        // This is the same item list that run appends to and remove deletes from.
        ArrayList<class_1792> items = ((PlayerEntityExt)player).GetArray();

        // indexOf returns the first match, and run only appends items not already present, so each
        // item has one index.
        if(items.contains(item)) {
            player.method_7353(new class_2588(item.toString() + " has and rp value of "+ Float.toString(((PlayerEntityExt)player).getFloatValue(items.indexOf(item)))), false);



        }else{
            player.method_7353(new class_2588("that Item has no rp value!"), false);
        }
            return 4;
    }

    /**
     * Turns spurt off without touching the stored min, max, chance and interval, so enable resumes
     * with the previous values.
     */
    public static int disable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((PlayerEntityExt)player).spurt(false);
        return -2;
    }

    public static int enable(CommandContext<class_2168> commandContext) throws CommandSyntaxException {
        class_1657 player = commandContext.getSource().method_9207();
        ((PlayerEntityExt)player).spurt(true);
        return 3;
    }

    /**
     * Checks the four spurt arguments and, only if all pass, stores them and turns spurt on. The
     * rules are 0 <= min <= max, 0 <= chance <= 100 and interval > 0. Returns 2 either way.
     */
    public static int spurt(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1657 player = context.getSource().method_9207();
        float min = FloatArgumentType.getFloat(context,"min");
        float max = FloatArgumentType.getFloat(context,"max");
        float chance = FloatArgumentType.getFloat(context,"chance");
        float interval = FloatArgumentType.getFloat(context,"interval");
        // min >= 0 together with min <= max already implies max >= 0, so max needs no separate
        // check.
        if(min <= max && min >= 0 && interval > 0 && chance >= 0 && chance <=100) {


            ((PlayerEntityExt)player).numberz(FloatArgumentType.getFloat(context,"min"),FloatArgumentType.getFloat(context,"max")
                    ,FloatArgumentType.getFloat(context, "chance"),FloatArgumentType.getFloat(context,"interval"));
            ((PlayerEntityExt)player).spurt(true);





        }else{
            // Only one message is shown, chosen in this order: min above max, then chance out of
            // range, then a non-positive interval, then a negative value. Example: min 5, max 2
            // and chance 150 report only the min/max problem.
            if(min > max){player.method_7353(new class_2588("please choose a minimum that is lower than me max!"), false);

            }else if(chance < 0 || chance > 100){
                player.method_7353(new class_2588("please choose a chance between 0 and 100"), false);
            }else if(interval <= 0){
                player.method_7353(new class_2588("interval cannot be lower than 0!"), false);
            }else if(min < 0 || max < 0){
                player.method_7353(new class_2588("please choose a positive number!"), false);
            }



    }
        return 2;
    }

    /**
     * Changes the value of an item already in the food list, and never adds unlisted items. A
     * listed item accepts any multiplier, negative included. For an unlisted item, a negative
     * value only changes which refusal message is shown.
     */
    public static int multiplier(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1657 player = context.getSource().method_9207();
        float multiplier = FloatArgumentType.getFloat(context,"multiplier");
        class_1792 item = class_2287.method_9777(context,"item").method_9785();
        ArrayList<class_1792> items = ((PlayerEntityExt)player).GetArray();
        if(items.contains(item)){

            // The value list is indexed in step with the item list, so the item's index also
            // addresses its multiplier.
            int k = items.indexOf(item);
            ((PlayerEntityExt)player).modifyFloatValue(k, multiplier);


        }
        else{
            if(multiplier < 0) {
                player.method_7353(new class_2588("please choose a positive number!"), false);
            }else{
                player.method_7353(new class_2588("this item has no rp value!"), false);
            }
        }
        return 0;
    }

    /**
     * Sets or adds a food item's multiplier. A listed item has its value replaced; an unlisted one
     * is appended to the item list and its value to the value list, keeping both lists the same
     * length. Non-food items are refused with a message.
     */
    public static int run(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1657 player = context.getSource().method_9207();
        float multiplier = FloatArgumentType.getFloat(context, "multiplier");
        class_1792 item = class_2287.method_9777(context,"item").method_9785();
        if(item.method_19263()) {
            ArrayList<class_1792> items = ((PlayerEntityExt)player).GetArray();
            // Both appends happen in the same branch so the two lists stay index-aligned.
            // Appending only one would shift every later item onto the wrong value.
            if(items.contains(item.method_8389())){

                int k = items.indexOf(item.method_8389());
                ((PlayerEntityExt)player).modifyFloatValue(k, multiplier);

            }else {
                ((PlayerEntityExt)player).addToList(item);
                ((PlayerEntityExt)player).addFloatToList(multiplier);
            }
        }else{
            player.method_7353(new class_2588("please choose a food Item!"), false);
        }

        return 1;
    }

    /**
     * Removes an item and its multiplier from the parallel lists, or reports that the item has no
     * value.
     */
    public static int remove(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1657 player= context.getSource().method_9207();
        class_1792 item = class_2287.method_9777(context,"item").method_9785();
        ArrayList<class_1792> items = ((PlayerEntityExt)player).GetArray();
        // The value is removed first because its index comes from indexOf on the item list, which
        // needs the item still present. Removing the item first would make indexOf return -1.
        if(items.contains(item)){
            ((PlayerEntityExt) player).RemoveFloatFromList(((PlayerEntityExt) player).GetArray().indexOf(item));
            ((PlayerEntityExt)player).RemoveFromList(item);
        }else{
            player.method_7353(new class_2588("That Item has no rp value!"), false);
        }
        return -1;
    }
}
