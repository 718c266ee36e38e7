/*
 * Wraps the server as sender and hands back that same server from getServer, skipping the static
 * lookup.
 */
package dorsalor.command.sender;

import net.minecraft.server.MinecraftServer;

public class AdvancedSenderServer extends AdvancedSenderDef
{
    public AdvancedSenderServer(MinecraftServer server)
    {
        super(server);
    }

    @Override
    public MinecraftServer getServer()
    {
        return (MinecraftServer) this.sender;
    }
}
