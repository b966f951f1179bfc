// Stand-in for Minecraft 1.18.2 (server/command/CommandManager): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 { // server/command/CommandManager
	public static LiteralArgumentBuilder<class_2168> method_9247(String arg0) { // literal
		return LiteralArgumentBuilder.literal(arg0);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String arg0, ArgumentType<T> arg1) { // argument
		return RequiredArgumentBuilder.argument(arg0, arg1);
	}
}
