/*
 * Base type for messages that act on the client: each subclass supplies handleClientSide, and the
 * nested Handler calls it only when the effective side is the client, so the same message class
 * can be registered on both sides.
 */
package dorsalor.networking.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dorsalor.networking.Packet;

public abstract class ClientPacket extends Packet
{
    @SideOnly(Side.CLIENT)
    public abstract void handleClientSide();

    public static class Handler implements IMessageHandler<ClientPacket, IMessage>
    {
        @Override
        public IMessage onMessage(ClientPacket message, MessageContext ctx)
        {
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
            {
                message.handleClientSide();
            }

            // Returning null means no reply message is sent back.
            return null;
        }
    }
}
