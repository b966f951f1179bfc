/*
 * Defines a Brigadier argument that takes everything left on the command line as a custom carry
 * save id. On the client it also suggests the ids of the player's non-empty saves. parse hands the
 * reader to fromCommandInput, which reads to the end of input, so this argument can only sit last
 * in a command. getSave later reads the parsed text back from the context under the name the
 * argument was registered with.
 */
package rallano.scopic.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v1.FabricClientCommandSource;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_2561;

import rallano.scopic.CustomCarries;
import rallano.scopic.CustomCarrySave;
import rallano.scopic.PlayerEntityExt;

public class CustomCarryArgumentType implements ArgumentType<String> {
    public static final Collection<String> EXAMPLES = Arrays.asList("id");
    /**
     * Builds the syntax error thrown by parse, with the offending text appended to the message.
     */
    public static final DynamicCommandExceptionType INVALID_TEXT = new DynamicCommandExceptionType((o) -> {
        return class_2561.method_30163("Invalid notation: " + o);
    });

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // fromCommandInput already leaves the cursor at the end of input; if nothing remains, it
        // returns an empty id, which is accepted here rather than rejected.
        String string = fromCommandInput(reader);

        try {
            reader.setCursor(reader.getString().length());
            return string;
        } catch (IllegalArgumentException e) {
            throw INVALID_TEXT.create(string);
        }
    }

    @Environment(EnvType.CLIENT)
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Suggestions are built only for a Fabric client command source; any other source gets an
        // empty suggestion set from builder.buildFuture().
        if(context.getSource() instanceof FabricClientCommandSource) {
            FabricClientCommandSource commandSource = (FabricClientCommandSource)context.getSource();
            class_1657 player = commandSource.getPlayer();
            // The cast needs the player object to implement PlayerEntityExt, or a
            // ClassCastException is thrown.
            CustomCarries carries = ((PlayerEntityExt)player).getCustomCarries();
            Collection<String> ids = new ArrayList<>();
            if(carries.getSaves().size() > 0) {
                for(int i = 0; i < carries.getSaves().size(); i++) {
                    CustomCarrySave save = carries.getSaves().get(i);
                    // Empty save slots are skipped, so only ids of saves that hold something are
                    // offered.
                    if(!save.isEmpty()) ids.add(save.getId());
                }
            }
            return class_2172.method_9265(ids, builder);
        } else  return builder.buildFuture();
    }

    public static CustomCarryArgumentType CarryArgument() {
        return new CustomCarryArgumentType();
    }

    /**
     * Returns the text stored by parse for the argument registered under name; context.getArgument
     * throws if the command has no argument of that name.
     */
    public static String getSave(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, String.class);
    }

    public Collection<String> getExamples() { return EXAMPLES; }

    // Consumes the rest of the input as the save id
    public static String fromCommandInput(StringReader reader) throws CommandSyntaxException {
        // Example: for input "carry load my save" with the cursor at 11, the loop skips to 18 and
        // "my save" is returned, spaces included.
        int i = reader.getCursor();

        while(reader.canRead()) {
            reader.skip();
        }

        return reader.getString().substring(i, reader.getCursor());
    }
}
