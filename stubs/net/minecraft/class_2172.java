// Stand-in for Minecraft 1.18.2 (command/CommandSource): a plain class that keeps state, no game logic.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface class_2172 { // command/CommandSource
	boolean method_9259(int arg0); // hasPermissionLevel

	default Collection<String> method_9262() { return List.of(); } // getPlayerNames

	/** Suggests each candidate that starts with what has been typed so far (ignoring case). */
	static CompletableFuture<Suggestions> method_9265(Iterable<String> arg0, SuggestionsBuilder arg1) { // suggestMatching
		String typed = arg1.getRemaining().toLowerCase(Locale.ROOT);
		for (String candidate : arg0) {
			// Prefix only; the game also matches after each underscore.
			if (candidate.toLowerCase(Locale.ROOT).startsWith(typed)) {
				arg1.suggest(candidate);
			}
		}
		return arg1.buildFuture();
	}
}
