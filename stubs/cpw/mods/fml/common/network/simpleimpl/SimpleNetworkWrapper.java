// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channel) {}

    /**
     * Discriminator and side are ignored; handlers are keyed by message class alone.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        handlers.put(type, handler);
    }

    @SuppressWarnings("unchecked")
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try {
            received = message.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        received.fromBytes(buf);
        MinecraftServer server = MinecraftServer.func_71276_C();
        EntityPlayerMP player = server.func_71203_ab().func_152612_a(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
        // The handler's reply is dropped, unlike FML, which sends a non-null reply back.
        server.func_152344_a(() -> handlers.get(received.getClass()).onMessage(received, new MessageContext(player.field_71135_a, Side.SERVER)));
    }
}
