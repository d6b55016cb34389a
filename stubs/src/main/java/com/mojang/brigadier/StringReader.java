// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

/**
 * Holds only the text, unlike Brigadier's StringReader, which also keeps a cursor and reading
 * methods.
 */
public class StringReader implements ImmutableStringReader {
    private final String string;

    public StringReader(String string) {
        this.string = string;
    }

    @Override
    public String getString() { return string; }
}
