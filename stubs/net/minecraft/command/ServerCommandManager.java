// Stand-in for the host's net.minecraft.command.ServerCommandManager.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class ServerCommandManager extends CommandHandler implements IAdminCommand {
    /**
     * No commands are registered here, unlike the real manager, whose constructor registers the
     * built-in server commands.
     */
    public ServerCommandManager() { CommandBase.func_71529_a(this); }

    public void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args) {
        for (Object o : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            if (player != sender && player.func_70003_b(1, command.func_71517_b()))
                player.func_145747_a(new ChatComponentTranslation("chat.type.admin", sender.func_70005_c_(), new ChatComponentTranslation(key, args)));
        }
    }
}
