// Stand-in for Minecraft 1.18.2 (client/render/entity/model/ModelWithHead): a plain class that keeps state, no game logic.
package net.minecraft;

/**
 * Empty here, while Minecraft's ModelWithHead declares getHead.
 */
public interface class_3882 { // client/render/entity/model/ModelWithHead
}
