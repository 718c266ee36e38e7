// Stand-in for the host's net.minecraft.command.IAdminCommand.
package net.minecraft.command;

public interface IAdminCommand {
    void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args); // notifyAdmins
}
