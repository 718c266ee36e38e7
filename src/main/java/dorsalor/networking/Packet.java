package dorsalor.networking;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;

/**
 * A message that reads and writes through a PacketBuffer over the channel's buffer.
 */
public abstract class Packet implements IMessage
{
    public abstract void fromBytes(PacketBuffer buf);

    public abstract void toBytes(PacketBuffer buf);

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.fromBytes(new PacketBuffer(buf));
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        this.toBytes(new PacketBuffer(buf));
    }
}
