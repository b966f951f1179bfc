/*
 * Client-side setup for the scopic mod: at startup it registers an entity renderer, tinted
 * renderers for four fluids, an item color provider and thirteen key bindings. Each binding then
 * gets its own start-of-tick listener, which flips a public static flag, scales zoomLevel or
 * sensitivity, or sends a payload to the server. Incoming payloads, keyed by the identifier
 * constants at the bottom, are decoded in the networking callback. Their values are handed to
 * client.execute, which writes them onto the class_1657 found by UUID, through the interface it is
 * cast to. The public static fields are the state this class exposes to other classes.
 */
package rallano.scopic;

import java.util.Objects;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4057;
import net.minecraft.class_746;
import net.minecraft.class_953;
import org.lwjgl.glfw.GLFW;

import rallano.scopic.fluids.CustomFluids;
import rallano.scopic.interfaces.BoxMaker;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;
import rallano.scopic.interfaces.EmoteDestruction;
import rallano.scopic.interfaces.EmoteResizing;
import rallano.scopic.items.RegisterArmor;

/**
 * Implements ClientModInitializer, so Fabric calls onInitializeClient once when the client starts.
 */
public class ScopicClient implements ClientModInitializer  {
    /**
     * The binding fields are assigned only in onInitializeClient, and the tick listeners read
     * them, so they stay null until that method has run.
     */
    private static class_304 zoomKey;
    private static class_304 smoothCameraKey;
    private static class_304 zoomInKey;
    private static class_304 zoomOutKey;
    private static class_304 resetZoomKey;
    private static class_304 sensitivityUpKey;
    private static class_304 sensitivityDownKey;
    private static class_304 toggleKey;
    private static class_304 blowKey;
    private static class_304 carryToggleKey;
    private static class_304 toggleNamesKey;
    private static class_304 customCarryKey;
    private static class_304 crushKey;

    //keybind stuff
    public static double zoomLevel = 0.1;
    /**
     * Scaled by 1.1f or 0.9f per press and set back to 1 by the reset key; nothing here clamps it,
     * so repeated presses keep moving it in one direction.
     */
    public static double sensitivity = 1;
    /**
     * Overwritten at the start of every tick with zoomKey.method_1434(), so it follows that
     * binding tick by tick rather than toggling.
     */
    public static boolean zoooooooooom = false;
    /**
     * Starts true and is flipped by smoothCameraKey, with an on-screen message.
     */
    public static boolean smoothCamera = true;
    /**
     * Flipped by toggleKey with no message; an even number of presses handled in one tick leaves
     * it unchanged.
     */
    public static boolean tog = false;
    /**
     * Flipped by toggleNamesKey, which reports "Hidden" or "Shown".
     */
    public static boolean hiddenNames = false;

    /**
     * Only registers callbacks: no binding is polled and no payload is handled until later ticks
     * and arriving packets.
     */
    @Override
    public void onInitializeClient() {

        // class_953::new serves as the renderer factory for Scopic.laserentity.
        EntityRendererRegistry.register(Scopic.laserentity, class_953::new);
        // The still and flowing forms of each fluid get identical handlers with water's still,
        // flowing and overlay textures and one tint, so the two forms look alike: the shrinking
        // pair uses 0xAEF5F5 and the growing pair 0x66BAFA.
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.SHRINKING_FLUID_STILL, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0xAEF5F5));
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.SHRINKING_FLUID_FLOWING, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0xAEF5F5));
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.GROWING_FLUID_STILL, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0x66BAFA));
        FluidRenderHandlerRegistry.INSTANCE.register(CustomFluids.GROWING_FLUID_FLOWING, new SimpleFluidRenderHandler(SimpleFluidRenderHandler.WATER_STILL, SimpleFluidRenderHandler.WATER_FLOWING, SimpleFluidRenderHandler.WATER_OVERLAY, 0x66BAFA));

        // The tint comes from casting the stack's method_7909() result to class_4057 and calling
        // method_7800(stack); tintIndex is ignored, so every tint layer gets the same value, and
        // the provider is registered only for SOFT_SOCKS.
        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> ((class_4057)stack.method_7909()).method_7800(stack),
                RegisterArmor.SOFT_SOCKS
        );

        // All thirteen bindings share the category string "category.scopic.scopic"; the GLFW
        // constant is each binding's default key.
        zoomKey = new class_304("key.scopic.zoom", class_3675.class_307.field_1668, GLFW.GLFW_KEY_C, "category.scopic.scopic");
        smoothCameraKey = new class_304("key.scopic.smoothCam", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, "category.scopic.scopic");
        zoomInKey = new class_304("key.scopic.zoomin", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UP, "category.scopic.scopic");
        zoomOutKey = new class_304("key.scopic.zoomout", class_3675.class_307.field_1668, GLFW.GLFW_KEY_DOWN, "category.scopic.scopic");
        resetZoomKey = new class_304("key.scopic.resetzoom", class_3675.class_307.field_1668, GLFW.GLFW_KEY_PERIOD, "category.scopic.scopic");
        sensitivityUpKey = new class_304("key.scopic.sensitivityup", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT, "category.scopic.scopic");
        sensitivityDownKey = new class_304("key.scopic.sensitivitydown", class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT, "category.scopic.scopic");
        toggleKey = new class_304("key.scopic.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_Z, "category.scopic.scopic");
        blowKey = new class_304("key.scopic.blow", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.scopic.scopic");
        carryToggleKey = new class_304("key.scopic.carrytoggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, "category.scopic.scopic");
        toggleNamesKey = new class_304("key.scopic.toggleNames", class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "category.scopic.scopic");
        customCarryKey = new class_304("key.scopic.CustomCarry", class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, "category.scopic.scopic");
        crushKey = new class_304("key.scopic.Crush", class_3675.class_307.field_1668, GLFW.GLFW_KEY_B, "category.scopic.scopic");
        // Registering with KeyBindingHelper lets the game track these bindings; the listeners
        // below only poll them.
        KeyBindingHelper.registerKeyBinding(zoomKey);
        KeyBindingHelper.registerKeyBinding(smoothCameraKey);
        KeyBindingHelper.registerKeyBinding(zoomInKey);
        KeyBindingHelper.registerKeyBinding(zoomOutKey);
        KeyBindingHelper.registerKeyBinding(resetZoomKey);
        KeyBindingHelper.registerKeyBinding(sensitivityUpKey);
        KeyBindingHelper.registerKeyBinding(sensitivityDownKey);
        KeyBindingHelper.registerKeyBinding(toggleKey);
        KeyBindingHelper.registerKeyBinding(blowKey);
        KeyBindingHelper.registerKeyBinding(carryToggleKey);
        KeyBindingHelper.registerKeyBinding(toggleNamesKey);
        KeyBindingHelper.registerKeyBinding(customCarryKey);
        KeyBindingHelper.registerKeyBinding(crushKey);

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            zoooooooooom = zoomKey.method_1434();
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // Each pass handles one press and then calls method_23481(false) on the binding; the
            // while loop relies on that call to make method_1434 return false, so without it the
            // loop would not end.
            while (smoothCameraKey.method_1434()) {
                smoothCameraKey.method_23481(false);
                smoothCamera = !smoothCamera;
                String string = smoothCamera ? "enabled" : "disabled";
                class_310.method_1551().field_1724.method_7353(new class_2588("Smooth Camera " + string), true);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (zoomInKey.method_1434()) {
                // 0.9f widens to about 0.8999999762, so one press from 0.1 gives about 0.09, and
                // the message shows ceil(11.11) = 12.0x. Math.ceil returns a double, hence the
                // trailing .0.
                zoomLevel *= 0.9f;
                class_310.method_1551().field_1724.method_7353(new class_2585("Magnification = " + Math.ceil(1 / zoomLevel) + "x"), true);
                zoomInKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (zoomOutKey.method_1434()) {
                // One press from 0.1 gives about 0.11, and the message shows ceil(9.09) = 10.0x;
                // no bound is applied in either direction.
                zoomLevel *= 1.1f;
                class_310.method_1551().field_1724.method_7353(new class_2585("Magnification = " + Math.ceil(1 / zoomLevel) + "x"), true);
                zoomOutKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (resetZoomKey.method_1434()) {
                // Restores both values to their field initializers, 0.1 and 1.
                zoomLevel = 0.1;
                sensitivity = 1;
                resetZoomKey.method_23481(false);

                class_310.method_1551().field_1724.method_7353(new class_2585("ZoomLevel and Sensitivity has been reset"), true);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (sensitivityUpKey.method_1434()) {
                // 1.1f widens to 1.100000023841858, so the first press from 1 displays that full
                // unrounded double.
                sensitivity *= 1.1f;
                class_310.method_1551().field_1724.method_7353(new class_2585("Sensitivity = " + sensitivity), true);
                sensitivityUpKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (sensitivityDownKey.method_1434()) {
                // One press from 1 gives about 0.8999999762, shown unrounded in the same way.
                sensitivity *= 0.9f;
                class_310.method_1551().field_1724.method_7353(new class_2585("Sensitivity = " + sensitivity), true);
                sensitivityDownKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (toggleKey.method_1434()) {
                tog = !tog;
                toggleKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // Uses if instead of while and never calls method_23481, so a KEYBIND_PACKET with an
            // empty buffer is sent on every tick that method_1434 returns true.
            if (blowKey.method_1434()) {
                class_2540 buf = PacketByteBufs.create();
                ClientPlayNetworking.send(Scopic.KEYBIND_PACKET, buf);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (carryToggleKey.method_1434()) {
                // The payload is empty, so the STANCE_PACKET identifier alone carries the meaning.
                class_2540 buf = PacketByteBufs.create();
                ClientPlayNetworking.send(Scopic.STANCE_PACKET, buf);
                carryToggleKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (toggleNamesKey.method_1434()) {
                hiddenNames = !hiddenNames;
                String string = hiddenNames ? "Hidden" : "Shown";
                class_310.method_1551().field_1724.method_7353(new class_2588("names are now " + string), true);
                toggleNamesKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (customCarryKey.method_1434()) {
                class_2540 buf = PacketByteBufs.create();
                // Empty payload, as with the stance packet; only the CHEST_PACKET identifier
                // matters.
                ClientPlayNetworking.send(Scopic.CHEST_PACKET, buf);
                customCarryKey.method_23481(false);
            }
        });

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            while (crushKey.method_1434()) {
                // A packet goes out only when method_5782() and method_5715() both hold. Its sole
                // field is the int from method_31483().method_5628(), and Objects.requireNonNull
                // throws a NullPointerException if method_31483() returns null.
                class_746 player = class_310.method_1551().field_1724;
                assert player != null;
                if(player.method_5782() && player.method_5715()) {
                    int id = Objects.requireNonNull(player.method_31483()).method_5628();
                    class_2540 buf = PacketByteBufs.create();
                    buf.writeInt(id);
                    ClientPlayNetworking.send(Scopic.CRUSH_PACKET, buf);
                }
                // Called whether or not a packet was sent, so a press that fails the check is
                // still consumed.
                crushKey.method_23481(false);
            }
        });

        // Fields are read inside the handler in exactly the order the sender wrote them (here
        // UUID, then boolean); reading them in another order misparses the payload. Only the
        // decoded values are captured by the lambda given to client.execute, which applies the
        // update on the client thread.
        ClientPlayNetworking.registerGlobalReceiver(CARRY_PACKET, (client, handler, packetBuf, responseSender) -> {
            UUID uuid = packetBuf.method_10790();
            boolean carrying = packetBuf.readBoolean();

            client.execute(() -> {
                assert client.field_1687 != null;
                // method_18470 finds the class_1657 by UUID; the cast below throws
                // ClassCastException if that instance does not implement PlayerEntityExt.
                class_1657 carrier = client.field_1687.method_18470(uuid);
                assert carrier != null;
                ((PlayerEntityExt)carrier).setCarrying(carrying);
            });

        });
        // Same UUID-then-boolean layout as CARRY_PACKET, but it sets the chest-carry flag instead.
        ClientPlayNetworking.registerGlobalReceiver(CHESTCARRY_PACKET, (client, handler, packetBuf, responseSender) -> {
            UUID uuid = packetBuf.method_10790();
            boolean chestCarrying = packetBuf.readBoolean();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 carrier = client.field_1687.method_18470(uuid);
                assert carrier != null;
                ((PlayerEntityExt)carrier).setChestCarrying(chestCarrying);
            });

        });
        ClientPlayNetworking.registerGlobalReceiver(OFFSETSYNC_PACKET, (client, handler, packetBuf, responseSender) -> {
            // The layout is three floats, a boolean and then the UUID last, the reverse of the
            // carry packets' UUID-first order.
            float offsetDistance = packetBuf.readFloat();
            float offsetRotation = packetBuf.readFloat();
            float offsetHeight = packetBuf.readFloat();
            boolean invisiblePassenger = packetBuf.readBoolean();
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                assert client.field_1687 != null;
                // There is no null check on the looked-up player, so a null result makes the first
                // setter call throw a NullPointerException.
                class_1657 player = client.field_1687.method_18470(uuid);
                ((CustomCarryOffsetSetter)player).setOffsetDistance(offsetDistance);
                ((CustomCarryOffsetSetter)player).setRotationOffset(offsetRotation);
                ((CustomCarryOffsetSetter)player).setHeightOffset(offsetHeight);
                ((CustomCarryOffsetSetter)player).setPassengerInvis(invisiblePassenger);
            });

        });
        ClientPlayNetworking.registerGlobalReceiver(BOX_PACKET, (client, handler, packetBuf, responseSender) -> {
            // The layout is a boolean, six floats (size X, Y and Z, then distance, rotation and
            // height) and the UUID last.
            boolean box = packetBuf.readBoolean();
            float SizeX = packetBuf.readFloat();
            float SizeY = packetBuf.readFloat();
            float SizeZ = packetBuf.readFloat();
            float offsetDistance = packetBuf.readFloat();
            float offsetRotation = packetBuf.readFloat();
            float offsetHeight = packetBuf.readFloat();
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                ((BoxMaker)player).setBox(box);
                ((BoxMaker)player).setX(SizeX);
                ((BoxMaker)player).setY(SizeY);
                ((BoxMaker)player).setZ(SizeZ);
                ((BoxMaker)player).setDistance(offsetDistance);
                ((BoxMaker)player).setRotation(offsetRotation);
                ((BoxMaker)player).setHeight(offsetHeight);

                // the buffer is filled but never sent
                if(player.field_6002.field_9236) {
                    // buf2 holds the same fields in the same order as the incoming payload, with
                    // the UUID written last through method_10797.
                    class_2540 buf2 = PacketByteBufs.create();
                    buf2.writeBoolean(box);
                    buf2.writeFloat(SizeX);
                    buf2.writeFloat(SizeY);
                    buf2.writeFloat(SizeZ);
                    buf2.writeFloat(offsetDistance);
                    buf2.writeFloat(offsetRotation);
                    buf2.writeFloat(offsetHeight);
                    buf2.method_10797(uuid);
                }
            });

        });
        // Carries only a UUID; method_5848 is called on the matching player.
        ClientPlayNetworking.registerGlobalReceiver(DISMOUNT_PACKET, (client, handler, packetBuf, responseSender) -> {
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                assert client.field_1687 != null;
                class_1657 player = client.field_1687.method_18470(uuid);
                assert player != null;
               player.method_5848();
            });

        });

        // The layout is a boolean, then the UUID.
        ClientPlayNetworking.registerGlobalReceiver(ROTATIONSYNC_PACKET, (client, handler, packetBuf, responseSender) -> {
            boolean bol = packetBuf.readBoolean();
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                class_1657 player = client.field_1687.method_18470(uuid);
               ((FeatureExt)player).setSyncrotation(bol);
            });

        });

        // The layout is a boolean, a float factor and then the UUID; the factor is set before the
        // emote flag.
        ClientPlayNetworking.registerGlobalReceiver(EMOTE_PACKET, (client, handler, packetBuf, responseSender) -> {
            boolean bol = packetBuf.readBoolean();
            float factor = packetBuf.readFloat();
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                class_1657 player = client.field_1687.method_18470(uuid);
                 ((EmoteResizing)player).setResizingFactor(factor);
                ((EmoteResizing)player).setEmote(bol);
            });

        });

        // The layout is a boolean, then the UUID, applied through EmoteDestruction.
        ClientPlayNetworking.registerGlobalReceiver(EMOTE_DESTROY_PACKET, (client, handler, packetBuf, responseSender) -> {
            boolean bol = packetBuf.readBoolean();
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                class_1657 player = client.field_1687.method_18470(uuid);
               ((EmoteDestruction) player).setEmoteDestroy(bol);
            });

        });
        // The layout is a string id, an int index and the UUID, read in that order.
        ClientPlayNetworking.registerGlobalReceiver(CARRY_SAVE_PACKET, (client, handler, packetBuf, responseSender) -> {
            String id = packetBuf.method_19772();
            int index = packetBuf.readInt();
            UUID uuid = packetBuf.method_10790();

            client.execute(() -> {
                class_1657 player = client.field_1687.method_18470(uuid);
                // An empty id stores a CustomCarrySave built with no arguments at index, and any
                // other id stores one built from that id; the index is passed on as received.
                if (!id.isEmpty()) {
                    ((PlayerEntityExt)player).setCustomCarrySave(index, new CustomCarrySave(id));
                } else {
                    ((PlayerEntityExt)player).setCustomCarrySave(index, new CustomCarrySave());
                }
            });

        });

    }

    /**
     * Pairs the "scopic" namespace with path, so id("box") yields the box identifier used below.
     */
    public static class_2960 id(String path) {
        return new class_2960("scopic", path);
    }

    /**
     * Joins extra segments with slashes: id("a", "b", "c") passes "a/b/c" to the one-argument
     * form. A call with a single string resolves to the one-argument overload, because Java
     * prefers non-varargs methods, so the length check only matters for an explicit empty array.
     */
    public static class_2960 id(String path, String... paths) {
        return id(paths.length == 0 ? path : path + "/" + String.join("/", paths));
    }

    /**
     * These are the identifiers the receivers above listen on, and a payload reaches its handler
     * only if it is sent under the same identifier. Being static, they are set during class
     * initialization, before onInitializeClient registers them.
     */
    public static final class_2960 CARRY_PACKET = ScopicClient.id("gui");
    public static final class_2960 CHESTCARRY_PACKET = ScopicClient.id("chestp");
    public static final class_2960 OFFSETSYNC_PACKET = ScopicClient.id("offset");
    public static final class_2960 BOX_PACKET = ScopicClient.id("box");
    public static final class_2960 ROTATIONSYNC_PACKET = ScopicClient.id("rotsync");
    public static final class_2960 DISMOUNT_PACKET = ScopicClient.id("dismount");
    public static final class_2960 EMOTE_PACKET = ScopicClient.id("emote");
    public static final class_2960 EMOTE_DESTROY_PACKET = ScopicClient.id("emote_destory");
    public static final class_2960 CARRY_SAVE_PACKET = ScopicClient.id("carry_save");

}
