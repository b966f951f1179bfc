/*
 * A consumable that, where world.method_8608() is true, sends a random very large scale on
 * Scopic.RESCALE_PACKET, then returns user.method_18866 on the stack.
 */
package rallano.scopic.items;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;

import rallano.scopic.Scopic;

public class RedKeg extends class_1792 {
    public RedKeg(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {

        if (world.method_8608()) {
            // Math.random()*1000+1 lies in [1, 1001): a roll of 0.5 gives 501.0.
            float NewScale = (float) (Math.random()*1000)+1;


            class_2540 buf = PacketByteBufs.create();
            buf.writeFloat(NewScale);
            ClientPlayNetworking.send(Scopic.RESCALE_PACKET, buf);




        }
        return user.method_18866(world, stack);


    }}
