/*
 * Sets up the mod on the loading side. In pre-initialization it registers the blocks, the command
 * block tile under a fixed id, a network channel whose one message is the GUI's command block
 * packet (handled on the server), and the world border handler. At each server start it adds the
 * clone command. The channel is kept in a static field that the client GUI sends through.
 */
package dorsalor;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import dorsalor.command.commands.CommandClone;
import dorsalor.events.WorldBorderEventHandler;
import dorsalor.init.Blocks;
import dorsalor.networking.server.PacketCommandBlock;
import dorsalor.tileentity.TileEntityCommandBlock;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "dorsalor", name = "DorsaLor")
public class DorsaLor
{
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        Blocks.init();
        GameRegistry.registerTileEntity(TileEntityCommandBlock.class, "dorsalor:command_block");
        network = NetworkRegistry.INSTANCE.newSimpleChannel("dorsalor");
        // Discriminator 0 tags this packet on the channel, so any further message would need
        // another number.
        network.registerMessage(new PacketCommandBlock.Handler(), PacketCommandBlock.class, 0, Side.SERVER);
        MinecraftForge.EVENT_BUS.register(new WorldBorderEventHandler());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new CommandClone());
    }
}
