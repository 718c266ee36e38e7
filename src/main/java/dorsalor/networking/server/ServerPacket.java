/*
 * Base type for messages handled on the server: the nested Handler checks that the effective side
 * is the server, takes the sending player from the play net handler and passes it to
 * handleServerSide.
 */
package dorsalor.networking.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import dorsalor.networking.Packet;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public abstract class ServerPacket extends Packet
{
    public abstract void handleServerSide(EntityPlayerMP player);

    public static class Handler implements IMessageHandler<ServerPacket, IMessage>
    {
        @Override
        public IMessage onMessage(ServerPacket message, MessageContext ctx)
        {
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
            {
                // The cast assumes the message arrived over a server play connection.
                message.handleServerSide(((NetHandlerPlayServer) ctx.netHandler).field_147369_b);
            }

            // No reply message is sent.
            return null;
        }
    }
}
