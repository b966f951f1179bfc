/*
 * Defines a Brigadier argument that accepts one of a fixed list of metric prefix names, and maps
 * such a name to a unit suffix for display. EXAMPLES serves three roles: the whitelist checked in
 * parse, the suggestion list and the example list. The three suffix maps split the same 22 names
 * into groups that getSuffixFromNotation consults in turn.
 */
package rallano.scopic.command.argument;

import com.google.common.collect.ImmutableMap;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class NotationArgumentType implements ArgumentType<String> {
    /**
     * Ordered from the smallest prefix to the largest, with "None" in the middle; matching in
     * parse is exact and case-sensitive, so "kilo" is rejected.
     */
    public static final Collection<String> EXAMPLES = Arrays.asList("Quecto",
            "Ronto", "Yocto", "Zepto", "Atto", "Femto",
            "Pico", "Nano", "Micro", "Milli", "Centi", "Deci",
            "None", "Deca", "Hecto", "Kilo", "Mega", "Giga", "Terra",
            "Peta", "Exa", "Zetta");
    public static final ImmutableMap<String, String> SUFFIXES_SUBATOMIC = ImmutableMap.of("Quecto", "qm", "Ronto", "rm");
    public static final ImmutableMap<String, String> SUFFIXES_SMALL = ImmutableMap.of("Deci", "dm", "Centi", "cm", "Milli", "mm",
            "Micro", "μm", "Nano", "nm", "Pico", "pm", "Femto", "fm", "Atto", "am", "Zepto", "zm", "Yocto", "ym");
    /**
     * Together with the two maps above, this covers every name in EXAMPLES, so the fallback in
     * getSuffixFromNotation is reached only for other strings; "None" maps to " meters" with a
     * leading space, unlike the unit symbols.
     */
    public static final ImmutableMap<String, String> SUFFIXES_BIG = ImmutableMap.of("Zetta", "Zm", "Exa", "Em",
            "Peta", "Pm", "Terra", "Tm", "Giga", "Gm", "Mega", "Mm", "Kilo", "km", "Hecto", "hm", "Deca", "dam",
            "None", " meters");
    public static final DynamicCommandExceptionType INVALID_TEXT = new DynamicCommandExceptionType((o) -> {
        return class_2561.method_30163("Invalid notation: " + o);
    });

    public NotationArgumentType() {
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // The accepted text is whatever reader.getRemaining() returns after this call; the value
        // returned here is used only in the error message.
        class_2960 identifier = class_2960.method_12835(reader);
        String string = reader.getRemaining();

        try {
            if(EXAMPLES.contains(string)) {
                // Moves the cursor past the matched text so Brigadier sees the argument as fully
                // consumed.
                reader.setCursor(reader.getCursor() + string.length());
                return string;
            }
        } catch (IllegalArgumentException ignored) {

        }

        // Reached whenever the remaining text is not exactly one of the EXAMPLES entries.
        throw INVALID_TEXT.create(identifier);


    }

    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return class_2172.method_9265(EXAMPLES,builder);
    }

    public static NotationArgumentType notationArgument() {
        return new NotationArgumentType();
    }

    public static String getNotation(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, String.class);
    }

    /**
     * Looks the name up in the subatomic, small and big maps in that order; for example, "Micro"
     * gives "μm", "Deca" gives "dam", and a name outside the maps, such as "kilo", falls back to "
     * meters".
     */
    public static String getSuffixFromNotation(String notation) {
        if(SUFFIXES_SUBATOMIC.containsKey(notation)) {
            return SUFFIXES_SUBATOMIC.get(notation);
        } else if(SUFFIXES_SMALL.containsKey(notation)) {
            return SUFFIXES_SMALL.get(notation);
        } else if(SUFFIXES_BIG.containsKey(notation)) {
            return SUFFIXES_BIG.get(notation);
        } else return " meters";
    }

    public Collection<String> getExamples() {
        return EXAMPLES;
    }
}
