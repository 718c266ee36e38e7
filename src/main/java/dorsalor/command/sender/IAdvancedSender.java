package dorsalor.command.sender;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

/**
 * A sender with the later versions' position, server, entity and original sender.
 */
public interface IAdvancedSender extends ICommandSender
{
    /**
     * x, y and z.
     */
    double[] getPositionVector();

    MinecraftServer getServer();

    Entity getCommandSenderEntity();

    ICommandSender getCommandSender();
}
