// Stand-in for the host's net.minecraft.command.NumberInvalidException.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String key, Object... args) { super(key, args); }
}
