// Stand-in for the host's net.minecraft.network.NetHandlerPlayServer.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b; // playerEntity

    /**
     * Server and manager are dropped here, while the host keeps both and sets itself as the
     * manager's handler.
     */
    public NetHandlerPlayServer(MinecraftServer server, NetworkManager manager, EntityPlayerMP player) {
        field_147369_b = player;
        player.field_71135_a = this;
    }
}
