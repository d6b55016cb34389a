// Stand-in for Brigadier's CommandSyntaxException: a command that cannot run as written, with its message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
