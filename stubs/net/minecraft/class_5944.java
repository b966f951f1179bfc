// Stand-in for Minecraft 1.18.2 (client/render/Shader): a plain class that keeps state, no game logic.
package net.minecraft;

public class class_5944 { // client/render/Shader
}
