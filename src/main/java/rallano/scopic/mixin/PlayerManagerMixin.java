/*
 * After onPlayerConnect returns on the server side, sends each non-empty save in the joining
 * player's CustomCarries to that player, one packet per save. Each packet carries the save id, its
 * list index and the player's method_5667 value, on ScopicClient.CARRY_SAVE_PACKET.
 */
package rallano.scopic.mixin;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.CustomCarries;
import rallano.scopic.CustomCarrySave;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.ScopicClient;

@Mixin(class_3324.class)
public class PlayerManagerMixin {
    @Inject(method = "onPlayerConnect", at = @At("RETURN"))
    private void onOnPlayerConnect(class_2535 connection, class_3222 player, CallbackInfo info) {
        if (player != null) {
            if (player.method_14220() != null) {
                // field_9236 must be false, so nothing is sent from a client-side world.
                if (!player.field_6002.field_9236) {
                    // Send every non-empty carry save to the player

                    CustomCarries saves = ((PlayerEntityExt) player).getCustomCarries();
                    // The index written is the position in the full list, so empty saves leave
                    // gaps. With slot 0 empty and slot 1 filled, one packet goes out with index 1.
                    for (int i = 0; i < saves.getSaves().size(); i++) {
                        CustomCarrySave save = saves.getSaves().get(i);
                        if (!save.isEmpty()) {
                            class_2540 buf = PacketByteBufs.create();
                            // The reader must take the fields in this same order: the method_10814
                            // value, then the int, then the method_10797 value.
                            buf.method_10814(save.getId());
                            buf.writeInt(i);
                            buf.method_10797(player.method_5667());
                            ServerPlayNetworking.send(player, ScopicClient.CARRY_SAVE_PACKET, buf);
                        }
                    }
                }
            }
        }
    }

}
