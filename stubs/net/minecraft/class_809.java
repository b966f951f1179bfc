// Stand-in for Minecraft 1.18.2 (client/render/model/json/ModelTransformation): a plain type, no game logic.
package net.minecraft;

public class class_809 { // client/render/model/json/ModelTransformation
	/**
	 * No constants, unlike Minecraft's.
	 */
	public static enum class_811 { // client/render/model/json/ModelTransformation$Mode
	}
}
