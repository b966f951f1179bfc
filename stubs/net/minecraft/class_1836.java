// Stand-in for Minecraft 1.18.2 (client/item/TooltipContext): a plain type, no game logic.
package net.minecraft;

public interface class_1836 { // client/item/TooltipContext
}
