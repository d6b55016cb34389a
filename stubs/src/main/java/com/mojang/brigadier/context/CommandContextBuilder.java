// Stand-in for Brigadier's CommandContextBuilder: carries the command's source and its parsed arguments.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandContextBuilder<S> {
    private final S source;
    private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();

    /**
     * Takes only the source, while Brigadier's builder also takes the dispatcher, root node and
     * start position.
     */
    public CommandContextBuilder(S source) {
        this.source = source;
    }

    public S getSource() { return source; }

    public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) {
        arguments.put(name, argument);
        return this;
    }

    public Map<String, ParsedArgument<S, ?>> getArguments() { return arguments; }

    public CommandContext<S> build(String input) { return new CommandContext<>(source, input, Map.copyOf(arguments)); }
}
