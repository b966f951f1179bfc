// Stand-in for Minecraft 1.18.2 (client/gui/Element): a plain type, no game logic.
package net.minecraft;

/**
 * Empty here, while Minecraft's Element declares mouse and key handlers.
 */
public interface class_364 { // client/gui/Element
}
