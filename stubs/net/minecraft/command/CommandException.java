// Stand-in for the host's net.minecraft.command.CommandException.
package net.minecraft.command;

/**
 * This stub is unchecked, while the real class extends Exception, so callers here need not declare
 * it.
 */
public class CommandException extends RuntimeException {
    private final Object[] args;

    public CommandException(String key, Object... args) {
        super(key);
        this.args = args;
    }

    public Object[] func_74844_a() { return args; } // getErrorOjbects
}
