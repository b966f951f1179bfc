// Stand-in for Minecraft 1.18.2 (world/WorldAccess): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.List;

public interface class_1936 extends class_4538 { // world/WorldAccess
	public default void method_8396(class_1657 arg0, class_2338 arg1, class_3414 arg2, class_3419 arg3, float arg4, float arg5) {  } // playSound
	public default class_5217 method_8401() { return null; } // getLevelProperties
	public default void method_8406(class_2394 arg0, double arg1, double arg2, double arg3, double arg4, double arg5, double arg6) {  } // addParticle
	/**
	 * A new Random each call, where a game world keeps one; class_1937 overrides it.
	 */
	public default java.util.Random method_8409() { return new java.util.Random(); } // getRandom
	public default net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer
	public default void method_32888(class_1297 arg0, class_5712 arg1, class_2338 arg2) {  } // emitGameEvent
	// EntityView
	public default List<class_1297> method_8335(class_1297 arg0, class_238 arg1) { return List.of(); } // getOtherEntities
	/**
	 * These lookups and removeBlock find or change nothing unless overridden, as class_1937 does.
	 */
	public default <T extends class_1297> List<T> method_8390(Class<T> arg0, class_238 arg1, java.util.function.Predicate<? super T> arg2) { return List.of(); } // getEntitiesByClass
	public default <T extends class_1297> List<T> method_18467(Class<T> arg0, class_238 arg1) { return List.of(); } // getNonSpectatingEntities
	public default List<? extends class_1657> method_18456() { return List.of(); } // getPlayers
	public default class_1657 method_18459(double arg0, double arg1, double arg2, double arg3, boolean arg4) { return null; } // getClosestPlayer
	public default class_1657 method_18470(java.util.UUID arg0) { return null; } // getPlayerByUuid
	// ModifiableWorld
	public default boolean method_8649(class_1297 arg0) { return false; } // spawnEntity
	public default boolean method_8650(class_2338 arg0, boolean arg1) { return false; } // removeBlock
}
