// Stand-in for the host's net.minecraft.command.ICommand.
package net.minecraft.command;

import java.util.List;

public interface ICommand extends Comparable {
    String func_71517_b(); // getCommandName

    String func_71518_a(ICommandSender sender); // getCommandUsage

    void func_71515_b(ICommandSender sender, String[] args); // processCommand

    boolean func_71519_b(ICommandSender sender); // canCommandSenderUseCommand

    List func_71516_a(ICommandSender sender, String[] args); // addTabCompletionOptions
}
