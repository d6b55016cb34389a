// Stand-in for Brigadier's ImmutableStringReader: the text of a command being read.
package com.mojang.brigadier;

public interface ImmutableStringReader {
    String getString();
}
