// Stand-in for Minecraft 1.18.2 (client/render/VertexConsumerProvider): a plain class that keeps state, no game logic.
package net.minecraft;

public interface class_4597 { // client/render/VertexConsumerProvider
}
