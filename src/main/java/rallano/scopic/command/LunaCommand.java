/*
 * Registers a "LunaCommand toggle" command that flips the player's Luna flag, kept through
 * PlayerEntityExt, and reports the new value to that player with method_7353. Only three fixed
 * names from method_7334 are acted on. Anyone else who passes the level-2 requirement sees no
 * change and gets no message, and the handler returns 0 in both cases.
 */
package rallano.scopic.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2588;

import rallano.scopic.PlayerEntityExt;

public class LunaCommand {
	// {@code dedicated} indicates if it's a dedicated server.
	public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated) {
		register(commandDispatcher);
	}

	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("LunaCommand")
					 .requires(source -> source.method_9259(2))
				 .then(class_2170.method_9247("toggle")
				 .executes(context -> {
					 class_1657 player = context.getSource().method_9207();
					 if (player.method_7334().getName().equals("DevUserAlpha") || player.method_7334().getName().equals("DevUserBeta") || player.method_7334().getName().equals("DevUserGamma")) {
						 // The flag is read once, so the value stored and the value reported are
						 // both its negation.
						 boolean bol = ((PlayerEntityExt)player).getLuna();
						 ((PlayerEntityExt)player).setLuna(!bol);
						 player.method_7353(new class_2588("toggled to " + !bol), false);
					 }
					 return 0;
				 })));
	}
}
