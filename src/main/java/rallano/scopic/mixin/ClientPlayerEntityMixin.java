/*
 * Each client tick of class_746 looks for a player riding a field_6055 vehicle that passes
 * method_24828, with field_3904 input set. If the vehicle passes method_6181 and its method_6177
 * equals the player, an empty JUMP_PACKET is sent.
 */
package rallano.scopic.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_2540;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.Scopic;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin{
    /**
     * cd drops once per tick and is set to 10 after a send, so sends are at least ten ticks apart.
     */
    private int cd=0;

    @Inject(method={"tick"},at=@At("HEAD"))
    public void sendPackets(CallbackInfo ci){
        class_746 player=(class_746)(Object)this;
        {if(cd<=0&&player.method_5765()&&player.method_5854().method_24828()&&player.field_3913.field_3904&&player.method_5854().method_5864()==class_1299.field_6055){
            // The cast to class_1493 runs only after the vehicle type has matched field_6055.
            class_1493 wolf=(class_1493)player.method_5854();{if(wolf.method_6181()&&player.equals(wolf.method_6177())){
                class_2540 buf=PacketByteBufs.create();
                ClientPlayNetworking.send(Scopic.JUMP_PACKET,buf);
                cd=10;
            }}}
        }
        if(cd>0){
            cd--;
        }
    }

}
