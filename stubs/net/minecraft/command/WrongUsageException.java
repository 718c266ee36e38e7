// Stand-in for the host's net.minecraft.command.WrongUsageException.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String key, Object... args) { super(key, args); }
}
